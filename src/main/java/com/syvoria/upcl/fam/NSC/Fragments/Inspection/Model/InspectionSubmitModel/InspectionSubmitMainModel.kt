/*
 * Holds one flat record of inspection-related values that Gson converts to and from JSON, with
 * each property's @SerializedName key identical to its Kotlin name. Almost every value, including
 * amounts, distances, readings, dates and yes/no style answers, is carried as a String, so this
 * type does no parsing, range checking or unit conversion. Callers must format those strings
 * themselves before building the object and interpret them after reading it. The two exceptions
 * are flag, an Int, and defaulterConsumersList, a nested list whose element type
 * DefaulterConsumers Gson maps in turn.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionSubmitModel

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy all cover every constructor property, so
 * two instances compare equal only when all fields, including the nested list, match. Gson
 * normally creates this class without running its constructor, because the class has no
 * no-argument constructor. A JSON key that is missing or null therefore leaves its property null
 * despite the non-null Kotlin type, and the failure only appears later when that property is used.
 * When an instance is written out, Gson's default settings leave null properties out of the JSON.
 * flag falls back to 0 when its key is absent on read.
 */
data class InspectionSubmitMainModel(

    @SerializedName("actionOnNetwork")
    val actionOnNetwork: String,
    @SerializedName("additionalAmount")
    val additionalAmount: String,
    @SerializedName("ageNetworkByUtility")
    val ageNetworkByUtility: String,
    @SerializedName("ageNetworkGisDate")
    val ageNetworkGisDate: String,
    @SerializedName("bookNumber")
    val bookNumber: String,
    @SerializedName("bracJunBoxNum")
    val bracJunBoxNum: String,
    @SerializedName("buildingId")
    val buildingId: String,
    @SerializedName("conditionOfWiring")
    val conditionOfWiring: String,
    @SerializedName("connLoad")
    val connLoad: String,
    @SerializedName("connPhaseType")
    val connPhaseType: String,
    @SerializedName("defaulterConsumersList")
    val defaulterConsumersList: List<DefaulterConsumers>,
    @SerializedName("depreciationCost")
    val depreciationCost: String,
    @SerializedName("descriptionOfHouse")
    val descriptionOfHouse: String,
    @SerializedName("desiginspector")
    val desiginspector: String,
    @SerializedName("disconnConsNo")
    val disconnConsNo: String,
    @SerializedName("dtrCapacity")
    val dtrCapacity: String,
    @SerializedName("dtrId")
    val dtrId: String,
    @SerializedName("dtrMaxConnLoad")
    val dtrMaxConnLoad: String,
    @SerializedName("dtrMaxCurrent")
    val dtrMaxCurrent: String,
    @SerializedName("dtrMaxLoad")
    val dtrMaxLoad: String,
    @SerializedName("dueBal")
    val dueBal: String,
    @SerializedName("dueBalConsNum")
    val dueBalConsNum: String,
    @SerializedName("enhancedNetwork")
    val enhancedNetwork: String,
    @SerializedName("estReqFlag")
    val estReqFlag: String,
    @SerializedName("fdpAmount")
    val fdpAmount: String,
    @SerializedName("fdpDetails")
    val fdpDetails: String,
    @SerializedName("fdpEstNo")
    val fdpEstNo: String,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("group")
    val group: String,
    @SerializedName("hdistHMLine")
    val hdistHMLine: String,
    @SerializedName("hdistance")
    val hdistance: String,
    @SerializedName("hdistanceU")
    val hdistanceU: String,
    @SerializedName("hdistuHMLine")
    val hdistuHMLine: String,
    @SerializedName("highMedLineVoltage")
    val highMedLineVoltage: String,
    @SerializedName("hvdsRequired")
    val hvdsRequired: String,
    @SerializedName("inspectedOn")
    val inspectedOn: String,
    @SerializedName("inspectorId")
    val inspectorId: String,
    @SerializedName("isAnyHmvLines")
    val isAnyHmvLines: String,
    @SerializedName("isAnyrisk")
    val isAnyrisk: String,
    @SerializedName("isBracJunBoxRequ")
    val isBracJunBoxRequ: String,
    @SerializedName("isCablePassNeig")
    val isCablePassNeig: String,
    @SerializedName("isDcDeposited")
    val isDcDeposited: String,
    @SerializedName("isDcSufficient")
    val isDcSufficient: String,
    @SerializedName("isDtloadEnterByGis")
    val isDtloadEnterByGis: String,
    @SerializedName("isDtrOverload")
    val isDtrOverload: String,
    @SerializedName("isDueBal")
    val isDueBal: String,
    @SerializedName("isDuesOnPremise")
    val isDuesOnPremise: String,
    @SerializedName("isEarthingCompleted")
    val isEarthingCompleted: String,
    @SerializedName("isHouseOld")
    val isHouseOld: String,
    @SerializedName("isInstalled")
    val isInstalled: String,
    @SerializedName("isLeftOutPocket")
    val isLeftOutPocket: String,
    @SerializedName("isLineDisconnected")
    val isLineDisconnected: String,
    @SerializedName("isMeterAvail")
    val isMeterAvail: String,
    @SerializedName("isMeterRequired")
    val isMeterRequired: String,
    @SerializedName("isNameAddCorrect")
    val isNameAddCorrect: String,
    @SerializedName("isPoleRequired")
    val isPoleRequired: String,
    @SerializedName("isRoleRequired")
    val isRoleRequired: String,
    @SerializedName("isServCablePassNeig")
    val isServCablePassNeig: String,
    @SerializedName("isServCablePassVolt")
    val isServCablePassVolt: String,
    @SerializedName("isServicelineReq")
    val isServicelineReq: String,
    @SerializedName("isShutdownImmediately")
    val isShutdownImmediately: String,
    @SerializedName("isSiteDefects")
    val isSiteDefects: String,
    @SerializedName("isStayLinePassNeig")
    val isStayLinePassNeig: String,
    @SerializedName("isStayRequired")
    val isStayRequired: String,
    @SerializedName("loadApproved")
    val loadApproved: String,
    @SerializedName("loadMetric")
    val loadMetric: String,
    @SerializedName("ltMain")
    val ltMain: String,
    @SerializedName("ltMainNumber")
    val ltMainNumber: String,
    @SerializedName("maxConsumptionLoad")
    val maxConsumptionLoad: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("mtrConsNo")
    val mtrConsNo: String,
    @SerializedName("networkId")
    val networkId: String,
    @SerializedName("networkInstDT")
    val networkInstDT: String,
    @SerializedName("networkPeriod")
    val networkPeriod: String,
    @SerializedName("networkSubId")
    val networkSubId: String,
    @SerializedName("networkType")
    val networkType: String,
    @SerializedName("noFloors")
    val noFloors: String,
    @SerializedName("noMeters")
    val noMeters: String,
    @SerializedName("noOfAc")
    val noOfAc: String,
    @SerializedName("noOfPoles")
    val noOfPoles: String,
    @SerializedName("phase1EarthRes")
    val phase1EarthRes : String,
    @SerializedName("phase2EarthRes")
    val phase2EarthRes : String,
    @SerializedName("phase3EarthRes")
    val phase3EarthRes : String,
    @SerializedName("phaseLineInArea")
    val phaseLineInArea: String,
    @SerializedName("placeOfConn")
    val placeOfConn: String,
    @SerializedName("placeOfMeterInstal")
    val placeOfMeterInstal: String,
    @SerializedName("placeOfWallBracket")
    val placeOfWallBracket: String,
    @SerializedName("poleNum")
    val poleNum: String,
    @SerializedName("projectArea")
    val projectArea: String,
    @SerializedName("prstConsumptionLoad")
    val prstConsumptionLoad: String,
    @SerializedName("prstRdgKva")
    val prstRdgKva: String,
    @SerializedName("prstRdgKvah")
    val prstRdgKvah: String,
    @SerializedName("prstRdgKwh")
    val prstRdgKwh: String,
    @SerializedName("reasonReinspection")
    val reasonReinspection: String,
    @SerializedName("reasonReinspection1")
    val reasonReinspection1: String,
    @SerializedName("receiptAmount")
    val receiptAmount: String,
    @SerializedName("receiptDt")
    val receiptDt: String,
    @SerializedName("receiptNo")
    val receiptNo: String,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("reinsReq")
    val reinsReq: String,
    @SerializedName("reinspection")
    val reinspection: String,
    @SerializedName("serviceLine")
    val serviceLine: String,
    @SerializedName("shuntCap")
    val shuntCap: String,
    @SerializedName("shuntCapSize")
    val shuntCapSize: String,
    @SerializedName("shuntCapacitorAvail")
    val shuntCapacitorAvail: String,
    @SerializedName("shutdownCharges")
    val shutdownCharges: String,
    @SerializedName("siteDefects")
    val siteDefects: String,
    @SerializedName("solarCapacity")
    val solarCapacity: String,
    @SerializedName("stayNum")
    val stayNum: String,
    @SerializedName("surveyStatus")
    val surveyStatus: String,
    @SerializedName("tempConsId")
    val tempConsId: String,
    @SerializedName("transTypeId")
    val transTypeId: String,
    @SerializedName("typeOfLine")
    val typeOfLine: String,
    @SerializedName("typeOfLineW")
    val typeOfLineW: String,
    @SerializedName("typeOfWire")
    val typeOfWire: String,
    @SerializedName("typeOfWireToConnect")
    val typeOfWireToConnect: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("vdistHMLine")
    val vdistHMLine: String,
    @SerializedName("vdistance")
    val vdistance: String,
    @SerializedName("vdistuHMLine")
    val vdistuHMLine: String,
    @SerializedName("voltage")
    val voltage: String
)
