/*
 * Describes one consumer entry that Gson builds from JSON, binding each property to the key named
 * in its @SerializedName annotation: address lines, billing status, identifiers and two amounts.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two entries with equal values compare equal, and dues and produes are read from
 * JSON numbers into Double.
 */
data class DefaulterConsumers(
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("address3")
    val address3: String,
    @SerializedName("billingStatus")
    val billingStatus: String,
    @SerializedName("billingStatusDesc")
    val billingStatusDesc: String,
    @SerializedName("chkType")
    val chkType: String,
    @SerializedName("cin")
    val cin: String,
    @SerializedName("consumerDetails")
    val consumerDetails: String,
    @SerializedName("dues")
    val dues: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("produes")
    val produes: Double,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("stat")
    val stat: String
)
