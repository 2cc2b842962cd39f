/*
 * Gson maps a JSON object with the keys dtrId, dtrName and feederId onto this immutable record.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

data class DtrDetail(
    @SerializedName("dtrId")
    val dtrId: String,
    @SerializedName("dtrName")
    val dtrName: String,
    @SerializedName("feederId")
    val feederId: String
)
