/*
 * Holds a document type, a meter sealing certificate string and a reference number, each bound by
 * Gson to the JSON key in its annotation.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.Model

import com.google.gson.annotations.SerializedName

data class MeterSealingUploadSubmit(
    @SerializedName("docType")
val docType: String,
@SerializedName("MeterSealingCertificate")
val meterSealingCertificate: String,
@SerializedName("refrenceNumber")
val refrenceNumber: String
)
