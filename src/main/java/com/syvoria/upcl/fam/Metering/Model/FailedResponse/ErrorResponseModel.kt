/*
 * Gson maps an error reply's status and statusmsg JSON keys onto this class.
 */
package com.syvoria.upcl.fam.Metering.Model.FailedResponse

import com.google.gson.annotations.SerializedName

data class ErrorResponseModel(

	@SerializedName("status")
	val status: String,

	@SerializedName("statusmsg")
	val statusmsg: String
)
