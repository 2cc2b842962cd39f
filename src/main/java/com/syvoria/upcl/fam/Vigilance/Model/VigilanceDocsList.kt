/*
 * Pairs a document's display name with its docUuid.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class VigilanceDocsList(
    val docName:String,
    val docUuid:String,
)
