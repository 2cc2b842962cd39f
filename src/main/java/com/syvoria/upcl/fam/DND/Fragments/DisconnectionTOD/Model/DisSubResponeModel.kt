/*
 * Holds a status code and message that Gson fills from the JSON keys STATUS and STATUSMSG.
 */
package com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model

import com.google.gson.annotations.SerializedName

data class DisSubResponeModel (
		@SerializedName("STATUS")
		val STATUS: String,
		@SerializedName("STATUSMSG")
		val STATUSMSG: String
)
