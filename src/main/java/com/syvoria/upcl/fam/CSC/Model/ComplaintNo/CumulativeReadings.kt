package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Keys contain parentheses, so the annotations do the mapping; readings stay unparsed strings.
 */
data class CumulativeReadings(

	@SerializedName("CMD(KVA)")
	val cMDKVA: String,

	@SerializedName("CMD(KW)")
	val cMDKW: String,

	@SerializedName("KVAH")
	val kVAH: String,

	@SerializedName("KWH")
	val kWH: String,

	@SerializedName("MD(KVA)")
	val mDKVA: String,

	@SerializedName("MD(KW)")
	val mDKW: String
)
