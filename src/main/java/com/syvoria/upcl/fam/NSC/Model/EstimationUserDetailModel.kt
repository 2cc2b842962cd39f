/*
 * Gson maps an applicant's estimation details, plus STATUS and STATUSMSG, from one JSON object.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

/**
 * Most keys end in spaces, which Gson matches exactly, so they must equal the payload keys; load,
 * the only Int, rejects non-integer values.
 */
data class EstimationUserDetailModel(

	@field:SerializedName("ApplicantName ")
	val applicantName: String,

	@field:SerializedName("CatCode ")
	val catCode: String,

	@field:SerializedName("CatName ")
	val catName: String,

	@field:SerializedName("DivisionName")
	val divisionName: String,

	@field:SerializedName("Load ")
	val load: Int,

	@field:SerializedName("Phase ")
	val phase: String,

	@field:SerializedName("RegisteredOn  ")
	val registeredOn: String,

	@field:SerializedName("RegistrationNo ")
	val registrationNo: String,

	@field:SerializedName("STATUS")
	val sTATUS: String,

	@field:SerializedName("STATUSMSG")
	val sTATUSMSG: String,

	@field:SerializedName("SupplyType  ")
	val supplyType: String
)
