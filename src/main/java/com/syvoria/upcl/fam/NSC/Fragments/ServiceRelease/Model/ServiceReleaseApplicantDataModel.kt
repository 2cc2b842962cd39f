/*
 * Holds one service release record as Gson builds it from a JSON answer. Each property is bound to
 * its JSON key by @SerializedName, so a Kotlin property can be renamed without changing the key it
 * reads, while editing an annotation string changes which key is read. The values cover the
 * applicant and registration, the billing setup, where the connection sits today (substation,
 * feeder, DTR and pole, each as an id with a name or number), and the meter with its initial
 * readings. Nested Book and Substation lists come with it. Dates, loads and readings are all kept
 * as strings, so any conversion to numbers or dates is left to the code that reads them.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

/**
 * jsonObjectData and supplyReqDuration are typed Any, so Gson fills them with whatever the JSON
 * holds there: an object becomes a map, a number becomes a Double (a duration of 12 arrives as
 * 12.0), and text stays a String. Readers therefore have to check the runtime type before casting
 * either one. Being a data class, equals and copy compare or copy every property, including both
 * lists.
 */
data class ServiceReleaseApplicantDataModel(
    // The agency details the release form shows, as a JSON object (agencyName and the rest).
    @SerializedName("jsonObjectData")
    val jsonObjectData: Any? = null,
    @SerializedName("poNumber")
    val poNumber: String,
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("supplyReqDt")
    val supplyReqDt: String,
    @SerializedName("supplyReqDuration")
    val supplyReqDuration: Any,
    @SerializedName("meterAllocationDate")
    val meterAllocationDate: String,
    @SerializedName("bookNumber")
    val bookNumber: String,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("billBasis")
    val billBasis: String,
    @SerializedName("billingCycle")
    val billingCycle: String,
    @SerializedName("bookList")
    val bookList: List<Book>,
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("existingDtrId")
    val existingDtrId: String,
    @SerializedName("existingDtrName")
    val existingDtrName: String,
    @SerializedName("existingFeederId")
    val existingFeederId: String,
    @SerializedName("existingFeederName")
    val existingFeederName: String,
    @SerializedName("existingPoleId")
    val existingPoleId: String,
    @SerializedName("existingPoleNumber")
    val existingPoleNumber: String,
    @SerializedName("existingSubstationId")
    val existingSubstationId: String,
    @SerializedName("existingSubstationName")
    val existingSubstationName: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterDialFactor")
    val meterDialFactor: String,
    @SerializedName("meterDigit")
    val meterDigit: String,
    @SerializedName("meterId")
    val meterId: String,
    @SerializedName("meterInitialReadingKwh")
    val meterInitialReadingKwh: String,
    @SerializedName("meterInitialReadingKvah")
    val meterInitialReadingKvah: String,
    @SerializedName("meterInitialReadingCmd")
    val meterInitialReadingCmd: String,
    @SerializedName("meterBodySealNumber")
    val meterBodySealNumber: String,
    @SerializedName("meterTestLabNumber")
    val meterTestLabNumber: String,
    @SerializedName("meterMF")
    val meterMF: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("monthYear")
    val monthYear: String,
    @SerializedName("pendingAt")
    val pendingAt: String,
    @SerializedName("pendingFor")
    val pendingFor: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("projectArea")
    val projectArea: String,
    @SerializedName("registeredOn")
    val registeredOn: String,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("substationList")
    val substationList: List<Substation>,
    @SerializedName("supplyType")
    val supplyType: String
)

/**
 * The service release fetch answer under the name the release form reads it by.
 */
typealias ServiceReleaseModel = ServiceReleaseApplicantDataModel
