/*
 * Holds one power outage response that Gson reads from JSON: a STATUS code and STATUSMSG text, two
 * English and two Hindi messages, subdivision and substation identifiers, and lists of divisions,
 * subdivisions, substations and OGP substations, feeders, DTRs and poles.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

data class DivisionPowerOutageModel(

	@field:SerializedName("englishMsg1")
	val englishMsg1: String,

	@field:SerializedName("englishMsg2")
	val englishMsg2: String,

	@field:SerializedName("hindiMsg1")
	val hindiMsg1: String,

	@field:SerializedName("hindiMsg2")
	val hindiMsg2: String,

	@field:SerializedName("STATUS")
	val STATUS: String,

	@field:SerializedName("STATUSMSG")
	val STATUSMSG: String,

	@field:SerializedName("subdivisionId")
	val subdivisionId: String,

	@field:SerializedName("subdivisionName")
	val subdivisionName: String,

	@field:SerializedName("substationId")
	val substationId: String,

	@field:SerializedName("substationList")
	val substationList: List<Substation>,

	@field:SerializedName("subdivisionsList")
	val subdivisionsList: List<SubDivisionListModel>,

	@field:SerializedName("divisionsList")
	val divisionsList: List<DivisionListModel>,

	@field:SerializedName("ogpSubstationList")
	val ogpSubstationList: List<OgpSubstation>,

	@field:SerializedName("ogpFeederList")
	val ogpFeederList: List<OgpFeeder>,

	@field:SerializedName("ogpDtrList")
	val ogpDtrList: List<OgpDtr>,

	@field:SerializedName("ogpPoleList")
	val ogpPoleList: List<OgpPole>
)
