/*
 * Holds meter readings read through Gson, and keys such as CMD(KVA) contain parentheses, so
 * SerializedName maps them onto valid Kotlin property names.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

data class CumulativeReadings(

	@SerializedName("CMD(KVA)")
	val CMDKVA: String,

	@SerializedName("CMD(KW)")
	val CMDKW: String,

	@SerializedName("KVAH")
	val KVAH: String,

	@SerializedName("KWH")
	val KWH: String,

	@SerializedName("MD(KVA)")
	val mDKVA: String,

	@SerializedName("MD(KW)")
	val mDKW: String
)
