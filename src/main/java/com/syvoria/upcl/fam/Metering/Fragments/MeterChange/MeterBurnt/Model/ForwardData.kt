/*
 * Holds one record parsed from JSON by Gson, with each property filled from the key named in its
 * SerializedName annotation rather than from the property name.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so the Kotlin non-null types are not checked against
 * the JSON: an absent key is not rejected at parse time. Load and status must arrive as JSON
 * numbers or numeric strings. Being a data class, equality, hashCode and copy cover every
 * property, so two records are equal only if all fields match.
 */
data class ForwardData(
    @SerializedName("address")
    val address: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("compPhoneNo")
    val compPhoneNo: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("load")
    val load: Double,
    @SerializedName("mtrChngReqId")
    val mtrChngReqId: String,
    @SerializedName("mtrNo")
    val mtrNo: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNo")
    val phoneNo: String,
    @SerializedName("registrationDate")
    val registrationDate: String,
    @SerializedName("registrationNO")
    val registrationNO: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("reqNatureId")
    val reqNatureId: String,
    @SerializedName("reqRegBy")
    val reqRegBy: String,
    @SerializedName("requestDetails")
    val requestDetails: String,
    @SerializedName("requestNature")
    val requestNature: String,
    @SerializedName("returnFlag")
    val returnFlag: String,
    @SerializedName("returnReason")
    val returnReason: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("unDate")
    val unDate: String,
    @SerializedName("unFlag")
    val unFlag: String,
    @SerializedName("unId")
    val unId: String,
    @SerializedName("unNo")
    val unNo: String,
    @SerializedName("unType")
    val unType: String
)
