/*
 * Holds one registration record as Gson parses it, mapping each JSON key onto a property; sTATUS
 * and sTATUSMSG read the upper-case STATUS and STATUSMSG keys.
 */
package com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.Model

import com.google.gson.annotations.SerializedName

data class NscDocsUploadModel(
    @SerializedName("applicationStatus")
    val applicationStatus: String,
    @SerializedName("consumerName")
    val consumerName: String,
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
    @SerializedName("typeOfService")
    val typeOfService: String
)
