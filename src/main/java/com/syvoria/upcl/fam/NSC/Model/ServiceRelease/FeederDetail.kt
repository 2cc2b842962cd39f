/*
 * Gson fills this immutable record from the feederId, feederName and subStationId keys, and
 * feederId is the same field that DtrDetail carries.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

data class FeederDetail(
    @SerializedName("feederId")
    val feederId: String,
    @SerializedName("feederName")
    val feederName: String,
    @SerializedName("subStationId")
    val subStationId: String
)
