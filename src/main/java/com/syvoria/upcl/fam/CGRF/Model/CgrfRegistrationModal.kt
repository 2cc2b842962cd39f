/*
 * Holds one CGRF registration record as Gson reads it from or writes it to JSON, with each
 * property bound to the JSON key of the same spelling through @SerializedName, so renaming a
 * property leaves its key unchanged.
 */
package com.syvoria.upcl.fam.CGRF.Model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson's default object adapter builds for that key: a JSON
 * number arrives as a Double, a string as a String, an object as a map, and null stays null.
 * Callers must check the runtime type before using them. Gson fills fields by reflection rather
 * than through this constructor, so a key absent from the JSON can leave even a non-null String or
 * Int property unset.
 */
data class CgrfRegistrationModal(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("assignedBy")
    val assignedBy: String,
    @SerializedName("assignedTo")
    val assignedTo: String,
    @SerializedName("caseNumber")
    val caseNumber: String,
    @SerializedName("cgrfId")
    val cgrfId: Any,
    @SerializedName("circleId")
    val circleId: Any,
    @SerializedName("city")
    val city: String,
    @SerializedName("complaintDescription")
    val complaintDescription: String,
    @SerializedName("complaintType")
    val complaintType: String,
    @SerializedName("complaintTypeId")
    val complaintTypeId: Any,
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("district")
    val district: Any,
    @SerializedName("divisionId")
    val divisionId: Any,
    @SerializedName("earlierApplied")
    val earlierApplied: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("hearing")
    val hearing: String,
    @SerializedName("hearingDate")
    val hearingDate: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("loginid")
    val loginid: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("otherDescription")
    val otherDescription: String,
    @SerializedName("pinCode")
    val pinCode: String,
    @SerializedName("refCaseNumber")
    val refCaseNumber: Any,
    @SerializedName("registerBy")
    val registerBy: String,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("remarks")
    val remarks: Any,
    @SerializedName("roleId")
    val roleId: Any,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusId")
    val statusId: Any,
    @SerializedName("taluka")
    val taluka: Any,
    @SerializedName("transferTo")
    val transferTo: Any,
    @SerializedName("typeOfConsumer")
    val typeOfConsumer: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("userId")
    val userId: Any
)
