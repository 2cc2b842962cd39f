/*
 * Maps one status record with capitalized JSON keys onto camelCase Kotlin properties through
 * SerializedName, so wire names and field names can differ.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model

import com.google.gson.annotations.SerializedName

/**
 * Each of the eleven fields is kept as a String, including the amount and the dates.
 */
data class StatusMsg
    (@SerializedName("AmountPaid") val amountPaid : String,
     @SerializedName("ConsumerNo") val consumerNo : String,
     @SerializedName("MeterNo") val meterNo : String,
     @SerializedName("Name") val name : String,
     @SerializedName("ChkMtrReqId") val chkMtrReqId : String,
     @SerializedName("PRNo") val pRNo : String,
     @SerializedName("PaymentDate") val paymentDate : String,
     @SerializedName("PhoneNo") val phoneNo : String,
     @SerializedName("RegistrationDate") val registrationDate : String,
     @SerializedName("RegistrationNO") val registrationNO : String,
     @SerializedName("Remarks") val remarks : String)
