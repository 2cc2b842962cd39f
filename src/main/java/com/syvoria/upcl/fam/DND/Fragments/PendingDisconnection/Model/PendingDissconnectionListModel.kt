/*
 * Outer wrapper; with no @SerializedName, the JSON key comes from the field name.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

data class PendingDissconnectionListModel(
    val PermanentDiscoonectionUserList: PermanentDiscoonectionUserList
)
