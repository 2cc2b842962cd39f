/*
 * Carries six parallel meter status slots, slot n made of codeN, IdN and meterStatusN strings,
 * mapped by Gson from a flat JSON object.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Slots are separate properties rather than a list, so a seventh slot needs three new properties
 * with matching case-sensitive keys. Under Gson's reflective creation, a missing key leaves its
 * property null despite the non-null String type.
 */
data class MeterStatus(
    @SerializedName("code0")
    val code0: String,
    @SerializedName("code1")
    val code1: String,
    @SerializedName("code2")
    val code2: String,
    @SerializedName("code3")
    val code3: String,
    @SerializedName("code4")
    val code4: String,
    @SerializedName("code5")
    val code5: String,
    @SerializedName("Id0")
    val id0: String,
    @SerializedName("Id1")
    val id1: String,
    @SerializedName("Id2")
    val id2: String,
    @SerializedName("Id3")
    val id3: String,
    @SerializedName("Id4")
    val id4: String,
    @SerializedName("Id5")
    val id5: String,
    @SerializedName("meterStatus0")
    val meterStatus0: String,
    @SerializedName("meterStatus1")
    val meterStatus1: String,
    @SerializedName("meterStatus2")
    val meterStatus2: String,
    @SerializedName("meterStatus3")
    val meterStatus3: String,
    @SerializedName("meterStatus4")
    val meterStatus4: String,
    @SerializedName("meterStatus5")
    val meterStatus5: String
)
