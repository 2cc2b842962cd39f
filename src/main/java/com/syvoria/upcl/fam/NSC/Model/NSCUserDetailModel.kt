/*
 * Holds one record of estimate, sanction and charge details for an applicant, decoded from JSON by
 * Gson, with each property bound to its JSON key through SerializedName. Many keys end in spaces,
 * such as "ApplicantName " or "RegisteredOn  " with two, and Gson matches them exactly, so a
 * payload key without those spaces leaves the property unfilled.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

/**
 * Amount types are mixed: lakh figures arrive as String or Double, while load, the chargeable
 * fields and totalCostOfEstimate are Int, so a fractional JSON number there makes Gson's int
 * parsing fail.
 */
data class NSCUserDetailModel(

    @SerializedName("AmountOfSanction(in Lakh) ")
    val amountOfSanctioninLakh: String,
    @SerializedName("ApplicantName ")
    val applicantName: String,
    @SerializedName("CashAmountforlocalexpenditureInLakh ")
    val cashAmountforlocalexpenditureInLakh: Double,

    @SerializedName("CatCode ")
    val catCode: String,
    @SerializedName("CatName ")
    val catName: String,
    @SerializedName("ChargeableToConsumer")
    val chargeableToConsumer: Int,

    @SerializedName("ChargeableToUPCL")
    val chargeableToUPCL: Int,
    @SerializedName("DivisionName")
    val divisionName: String,
    @SerializedName("EstimationDate ")
    val estimationDate: String,

    @SerializedName("EstimationNo ")
    val estimationNo: String,
    @SerializedName("Load ")
    val load: Int,
    @SerializedName("NameOfEstimate")
    val nameOfEstimate: String,

    @SerializedName("NetCostMaterialsInLakh")
    val netCostMaterialsInLakh: String,
    @SerializedName("Phase ")
    val phase: String,
    @SerializedName("RegisteredOn  ")
    val registeredOn: String,

    @SerializedName("RegistrationNo ")
    val registrationNo: String,
    @SerializedName("SanctionDate")
    val sanctionDate: String,
    @SerializedName("SanctionedNo")
    val sanctionedNo: String,

    @SerializedName("SupervisionChargesInLakh")
    val supervisionChargesInLakh: String,
    @SerializedName("SupplyType  ")
    val supplyType: String,
    @SerializedName("totalCostOfEstimate")
    val totalCostOfEstimate: Int,

    @SerializedName("totalNetChargeExpenditure ")
    val totalNetChargeExpenditure: Double
)
