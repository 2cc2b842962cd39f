/*
 * Middle layer that unwraps the JSON object under the key "data" into the list payload.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class PermanentDiscoonectionUserList(
    @SerializedName("data")
    val `data`: PendingDisconnectionListData
)
