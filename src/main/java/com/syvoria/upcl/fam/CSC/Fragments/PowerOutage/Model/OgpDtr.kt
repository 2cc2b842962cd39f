/*
 * Holds a single DTR identifier, which Gson reads from the dtrId key.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class OgpDtr(

	@field:SerializedName("dtrId")
	val dtrId: String
)
