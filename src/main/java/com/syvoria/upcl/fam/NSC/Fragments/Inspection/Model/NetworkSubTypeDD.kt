/*
 * Holds an id and value pair plus a networkType string, each read from its own JSON key.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class NetworkSubTypeDD(
    @SerializedName("id")
    val id: String,
    @SerializedName("networkType")
    val networkType: String,
    @SerializedName("value")
    val value: String
)
