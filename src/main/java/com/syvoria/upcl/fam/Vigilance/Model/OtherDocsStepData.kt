/*
 * Holds two file-name and doc-uuid pairs, siteEvid and insRep, and any field may be null.
 */
package com.syvoria.upcl.fam.Vigilance.Model

data class OtherDocsStepData(
    val siteEvidFileName: String?,
    val siteEvidDocUuid: String?,
    val insRepFileName: String?,
    val insRepDocUuid: String?
)
