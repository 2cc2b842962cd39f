/*
 * Describes one feeder by id and name; checked is its only mutable property, so it can change
 * after parsing.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class Feeders(

	@field:SerializedName("checked")
	var checked: Boolean = false,

	@field:SerializedName("feederId")
	val feederId: String,

	@field:SerializedName("feederName")
	val feederName: String
)
