/*
 * Holds a search reply as a status string, a message string and a list of Data entries.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model

data class statusSearchByNameResponse(
    val STATUS: String,
    val STATUSMSG: String,
    val data: List<Data>
)
