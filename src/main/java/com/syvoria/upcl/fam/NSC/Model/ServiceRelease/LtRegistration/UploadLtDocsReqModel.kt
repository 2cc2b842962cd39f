/*
 * Holds a reference number and twenty document strings that Gson turns into one JSON object, each
 * property written under a key that matches its own name exactly.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String with no default, so a caller must pass all twenty-one values
 * to build one; the data class copy() lets a single field be replaced while the others are kept.
 */
data class UploadLtDocsReqModel(
    @SerializedName("applicantImage")
    val applicantImage: String,
    @SerializedName("applicantSignature")
    val applicantSignature: String,
    @SerializedName("authorityLetter")
    val authorityLetter: String,
    @SerializedName("certificate")
    val certificate: String,
    @SerializedName("decleration")
    val decleration: String,
    @SerializedName("demandNotice")
    val demandNotice: String,
    @SerializedName("drivingLicense")
    val drivingLicense: String,
    @SerializedName("electoralId")
    val electoralId: String,
    @SerializedName("govtPhotoID")
    val govtPhotoID: String,
    @SerializedName("khasra")
    val khasra: String,
    @SerializedName("khatauni")
    val khatauni: String,
    @SerializedName("leaseDeed")
    val leaseDeed: String,
    @SerializedName("letterOfAllotment")
    val letterOfAllotment: String,
    @SerializedName("noc")
    val noc: String,
    @SerializedName("nscForm")
    val nscForm: String,
    @SerializedName("other")
    val other: String,
    @SerializedName("passport")
    val passport: String,
    @SerializedName("powerOfAttorney")
    val powerOfAttorney: String,
    @SerializedName("rationCard")
    val rationCard: String,
    @SerializedName("referenceNumber")
    val referenceNumber: String,
    @SerializedName("saleDeed")
    val saleDeed: String
)
