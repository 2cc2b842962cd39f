/*
 * Gson fills this data class from one JSON object, binding each annotated key, upper-case or
 * camelCase, to a string property of the same meaning.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model

import com.google.gson.annotations.SerializedName

/**
 * STATUS and status are bound to separate properties because Gson matches key names
 * case-sensitively, and every property is a String, so values such as registeredOn arrive as text.
 */
data class PartialModel(
    @SerializedName("payment")
    val payment: String,

    @SerializedName("applicationStatus")
    val applicationStatus: String,

    @SerializedName("consumerName")
    val consumerName: String,

    @SerializedName("desigId")
    val desigId: String,

    @SerializedName("newRegId")
    val newRegId: String,

    @SerializedName("referenceNo")
    val referenceNo: String,

    @SerializedName("registeredOn")
    val registeredOn: String,

    @SerializedName("registrationNo")
    val registrationNo: String,

    @SerializedName("STATUS")
    val sTATUS: String,

    @SerializedName("STATUSMSG")
    val sTATUSMSG: String,

    @SerializedName("sfFlag")
    val sfFlag: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("subBranchOffice")
    val subBranchOffice: String,

    @SerializedName("typeOfService")
    val typeOfService: String
)
