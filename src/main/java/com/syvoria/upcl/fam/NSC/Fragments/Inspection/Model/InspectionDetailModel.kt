/*
 * Holds one JSON response that Gson deserializes. Each constructor property is bound to a JSON key
 * by its SerializedName annotation, so the annotation string decides which value lands where, not
 * the Kotlin name. Every scalar value arrives as a String, including yes/no style flags, loads,
 * capacities and date-like fields, so any arithmetic or boolean test has to parse it first. The
 * lists ending in DDList and the nested ReturnDetails object are built as their own model types;
 * prjAreaDDList and nonprjAreaDDList share the element type PrjAreaDD. groupDetailsDDList is typed
 * List<Any>, so Gson gives its elements as generic maps, strings or Double numbers.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so the capitalized keys House, SCNO, STATUS, STATUSMSG,
 * VDistHMLine, VDistance and VDistuHMLine must keep their exact spelling in the annotations even
 * though the properties use lower camel case. Renaming a property is harmless, but editing an
 * annotation string changes which JSON key feeds it. Gson builds instances by reflection rather
 * than through this constructor, so a key absent from the response leaves its property null at
 * runtime despite the non-null Kotlin type. The generated equals, hashCode and copy cover every
 * property, including the lists and returnDetails.
 */
data class InspectionDetailModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("actionOnNetworkDDList")
    val actionOnNetworkDDList: List<ActionOnNetworkDD>,
    @SerializedName("additionalReducedLoad")
    val additionalReducedLoad: String,
    @SerializedName("ageNetworkByUtility")
    val ageNetworkByUtility: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("bookNumber")
    val bookNumber: String,
    @SerializedName("bookdetailsDDList")
    val bookdetailsDDList: List<BookdetailsDD>,
    @SerializedName("buildingId")
    val buildingId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("colonyArea")
    val colonyArea: String,
    @SerializedName("connLoad")
    val connLoad: String,
    @SerializedName("consname")
    val consname: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("currentCategory")
    val currentCategory: String,
    @SerializedName("currentSupplyType")
    val currentSupplyType: String,
    @SerializedName("depreciationCost")
    val depreciationCost: String,
    @SerializedName("desiginspector")
    val desiginspector: String,
    @SerializedName("desiginspector2")
    val desiginspector2: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("dtrCapacity")
    val dtrCapacity: String,
    @SerializedName("dtrMaxConnLoad")
    val dtrMaxConnLoad: String,
    @SerializedName("dtrMaxCurrent")
    val dtrMaxCurrent: String,
    @SerializedName("dtrMaxLoad")
    val dtrMaxLoad: String,
    @SerializedName("enhancedNetwork")
    val enhancedNetwork: String,
    @SerializedName("estReqFlag")
    val estReqFlag: String,
    @SerializedName("estReqFlagNoDisabled")
    val estReqFlagNoDisabled: String,
    @SerializedName("estReqFlagYesDisabled")
    val estReqFlagYesDisabled: String,
    @SerializedName("existingLoad")
    val existingLoad: String,
    @SerializedName("groupDetailsDDList")
    val groupDetailsDDList: List<Any>,
    @SerializedName("House")
    val house: String,
    @SerializedName("houseNumber")
    val houseNumber: String,
    @SerializedName("inspectedOn")
    val inspectedOn: String,
    @SerializedName("inspectedOn2")
    val inspectedOn2: String,
    @SerializedName("inspectorId")
    val inspectorId: String,
    @SerializedName("inspectorId2")
    val inspectorId2: String,
    @SerializedName("isAnyrisk")
    val isAnyrisk: String,
    @SerializedName("isAppBelongsToProjArea")
    val isAppBelongsToProjArea: String,
    @SerializedName("isBookAndGroupDisabled")
    val isBookAndGroupDisabled: String,
    @SerializedName("isCatchangeRequired")
    val isCatchangeRequired: String,
    @SerializedName("isDtrOverload")
    val isDtrOverload: String,
    @SerializedName("isDuesOnPremise")
    val isDuesOnPremise: String,
    @SerializedName("isEarthingCompleted")
    val isEarthingCompleted: String,
    @SerializedName("isInstalled")
    val isInstalled: String,
    @SerializedName("isLeftOutPocket")
    val isLeftOutPocket: String,
    @SerializedName("isMeterRequired")
    val isMeterRequired: String,
    @SerializedName("isMeterRequiredNoDisabled")
    val isMeterRequiredNoDisabled: String,
    @SerializedName("isMeterRequiredYesDisabled")
    val isMeterRequiredYesDisabled: String,
    @SerializedName("isNameAddCorrect")
    val isNameAddCorrect: String,
    @SerializedName("isServicelineReq")
    val isServicelineReq: String,
    @SerializedName("isServicelineReqNoDisabled")
    val isServicelineReqNoDisabled: String,
    @SerializedName("isServicelineReqYesDisabled")
    val isServicelineReqYesDisabled: String,
    @SerializedName("isShuntCapAvail")
    val isShuntCapAvail: String,
    @SerializedName("isSiteDefects")
    val isSiteDefects: String,
    @SerializedName("isUtilEmployee")
    val isUtilEmployee: String,
    @SerializedName("loadPhase")
    val loadPhase: String,
    @SerializedName("ltMain")
    val ltMain: String,
    @SerializedName("ltMainDDList")
    val ltMainDDList: List<LtMainDD>,
    @SerializedName("metricdetailsDDList")
    val metricdetailsDDList: List<MetricdetailsDD>,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("networkInstDT")
    val networkInstDT: String,
    @SerializedName("networkPeriod")
    val networkPeriod: String,
    @SerializedName("networkSubId")
    val networkSubId: String,
    @SerializedName("networkSubTypeDDList")
    val networkSubTypeDDList: List<NetworkSubTypeDD>,
    @SerializedName("networkType")
    val networkType: String,
    @SerializedName("networkTypeDDList")
    val networkTypeDDList: List<NetworkTypeDD>,
    @SerializedName("noOfAc")
    val noOfAc: String,
    @SerializedName("nonprjAreaDDList")
    val nonprjAreaDDList: List<PrjAreaDD>,
    @SerializedName("defaultNetworkId")
    val defaultNetworkId: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("phase1EarthRes")
    val phase1EarthRes: String,
    @SerializedName("phase2EarthRes")
    val phase2EarthRes: String,
    @SerializedName("phase3EarthRes")
    val phase3EarthRes: String,
    @SerializedName("poleNumber")
    val poleNumber: String,
    @SerializedName("prjAreaDDList")
    val prjAreaDDList: List<PrjAreaDD>,
    @SerializedName("reasonReinspection")
    val reasonReinspection: String,
    @SerializedName("registeredOn")
    val registeredOn: String,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("reinspection")
    val reinspection: String,
    @SerializedName("reinspectionFlag")
    val reinspectionFlag: String,
    @SerializedName("residencePhone")
    val residencePhone: String,
    @SerializedName("returnDetails")
    val returnDetails: ReturnDetails,
    @SerializedName("SCNO")
    val sCNO: String,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String,
    @SerializedName("serviceLine")
    val serviceLine: String,
    @SerializedName("serviceLineDDList")
    val serviceLineDDList: List<ServiceLineDD>,
    @SerializedName("serviceNumber")
    val serviceNumber: String,
    @SerializedName("shuntCap")
    val shuntCap: String,
    @SerializedName("shuntCapSize")
    val shuntCapSize: String,
    @SerializedName("siteDefects")
    val siteDefects: String,
    @SerializedName("solarCapacity")
    val solarCapacity: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("streetName")
    val streetName: String,
    @SerializedName("subDivOfficeId")
    val subDivOfficeId: String,
    @SerializedName("supplyReqDate")
    val supplyReqDate: String,
    @SerializedName("supplyReqDuration")
    val supplyReqDuration: String,
    @SerializedName("supplyType")
    val supplyType: String,
    @SerializedName("surveyStatus")
    val surveyStatus: String,
    @SerializedName("tempConn")
    val tempConn: String,
    @SerializedName("tempConsId")
    val tempConsId: String,
    @SerializedName("typeCode")
    val typeCode: String,
    @SerializedName("typeOfLineDDList")
    val typeOfLineDDList: List<TypeOfLineDD>,
    @SerializedName("VDistHMLine")
    val vDistHMLine: String,
    @SerializedName("VDistance")
    val vDistance: String,
    @SerializedName("VDistuHMLine")
    val vDistuHMLine: String
)
