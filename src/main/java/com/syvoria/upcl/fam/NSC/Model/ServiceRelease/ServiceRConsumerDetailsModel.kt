/*
 * Holds one consumer's service-release details read from JSON by Gson, with each property bound to
 * the exact key in its @SerializedName annotation rather than to its own name. Meter readings,
 * digit count, phase and multiplying factor are parsed as numbers, while load, capacity, dates and
 * codes stay strings. The dtr, feeder, pole and substation-branch-office data arrive as nested
 * lists of their own model types.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection rather than through this constructor, so a key absent from
 * the response leaves a String or List property null and an Int property 0, even though the Kotlin
 * types are declared non-null.
 */
data class ServiceRConsumerDetailsModel(
    @SerializedName("ApplicantName ")
    val applicantName: String,
    @SerializedName("CatCode ")
    val catCode: String,
    @SerializedName("CatName ")
    val catName: String,
    @SerializedName("dailFactor")
    val dailFactor: String,
    @SerializedName("dtrDetails")
    val dtrDetails: List<DtrDetail>,
    @SerializedName("feederDetails")
    val feederDetails: List<FeederDetail>,
    @SerializedName("initialReadingKVA")
    val initialReadingKVA: Int,
    @SerializedName("initialReadingKVAH")
    val initialReadingKVAH: Int,
    @SerializedName("initialReadingKWH")
    val initialReadingKWH: Int,
    @SerializedName("Load ")
    val load: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterId")
    val meterId: String,
    @SerializedName("bookNumber")
    val bookNumber: String,
    @SerializedName("bookId")
    val bookId: String,

    @SerializedName("meterConnPhaseType")
    val meterConnPhaseType: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterSealingDocNo")
    val meterSealingDocNo: String,
    @SerializedName("meterTestLabNumber")
    val meterTestLabNumber: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("mtrDigit")
    val mtrDigit: Int,
    @SerializedName("mtrPhase")
    val mtrPhase: Int,
    @SerializedName("MultiplyingFactor")
    val multiplyingFactor: Int,
    @SerializedName("Phase ")
    val phase: String,
    @SerializedName("poleDetails")
    val poleDetails: List<PoleDetail>,
    @SerializedName("RegisteredOn  ")
    val registeredOn: String,
    @SerializedName("RegistrationNo ")
    val registrationNo: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("substationBranchOfficeName")
    val substationBranchOfficeName: List<SubstationBranchOfficeName>,
    @SerializedName("SupplyType  ")
    val supplyType: String,
    @SerializedName("billingCycle")
    val billingCycle: String,
    @SerializedName("billingMonthYear")
    val billingMonthYear: String
)
