/*
 * Gson model of a disconnection response, reading status and message under both upper-case and
 * lower-case JSON keys.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Keys differing only in case fill separate properties.
 */
data class DisconnectionResponseModel(

	@field:SerializedName("STATUS")
	val STATUS: String,

	@field:SerializedName("STATUSMSG")
	val STATUSMSG: String,

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("statusmsg")
	val statusmsg: String
)
