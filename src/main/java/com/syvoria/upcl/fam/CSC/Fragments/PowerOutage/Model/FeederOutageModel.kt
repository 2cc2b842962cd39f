/*
 * Carries a list of feeders along with the STATUS and STATUSMSG strings of the response.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class FeederOutageModel(

	@field:SerializedName("feedersList")
	val feedersList: List<Feeders>,

	@field:SerializedName("STATUS")
	val STATUS: String,

	@field:SerializedName("STATUSMSG")
	val STATUSMSG: String
)
