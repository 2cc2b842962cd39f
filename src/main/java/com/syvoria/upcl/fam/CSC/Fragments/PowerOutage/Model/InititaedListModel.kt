/*
 * Wraps a list of OutageData entries; unlike the other responses, its status keys are lower case:
 * status and statusMsg.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class InititaedListModel(

	@field:SerializedName("status")
	val status: String,

	@field:SerializedName("statusMsg")
	val statusMsg: String,

	@field:SerializedName("outageDataList")
	val outageDataList: List<OutageData>
)
