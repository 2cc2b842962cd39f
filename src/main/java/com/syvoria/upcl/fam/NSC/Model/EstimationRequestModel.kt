/*
 * Bundles a registration id, forward date and reason for Gson to serialize under the names shown.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

data class EstimationRequestModel(

	@field:SerializedName("forwardDate")
	val forwardDate: String,

	@field:SerializedName("reason")
	val reason: String,

	@field:SerializedName("registrationId")
	val registrationId: String
)
