/*
 * Gson fills this class from a JSON reply; JSON keys are case-sensitive, so "STATUS" and "status"
 * land in separate fields.
 */
package com.syvoria.upcl.fam.Metering.Model.ImageUpload

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(

	@SerializedName("MESSAGE")
	val mESSAGE: String,

	@SerializedName("STATUS")
	val STATUS: String,

	@SerializedName("statusmsg")
	val statusmsg: String,

	@SerializedName("status")
	val status: String
)
