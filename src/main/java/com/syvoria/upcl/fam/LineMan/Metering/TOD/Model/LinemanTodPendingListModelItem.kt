/*
 * Defines an immutable record that Gson fills from one JSON object; each property takes the value
 * of the key named in its SerializedName annotation. Nothing here parses, checks or changes the
 * data, so any meaning of these values lives in the code that reads them. Being a data class, two
 * items are equal only when every property matches, and copy can produce an edited item without
 * changing the original.
 */
package com.syvoria.upcl.fam.LineMan.Metering.TOD.Model

import com.google.gson.annotations.SerializedName

/**
 * Every SerializedName key matches its property name, so the annotations pin the JSON key if a
 * property is renamed. Only id and rowStatus are Int; every other property is a String, so
 * readings, dates and amounts come through as text and callers must parse them. Gson's String
 * adapter also takes a JSON number or boolean as text. The constructor has no defaults and no
 * no-argument form, so Gson builds items without calling it. A key missing from the JSON therefore
 * leaves its property null even though the type is declared non-null.
 */
data class LinemanTodPendingListModelItem(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("addlRemarks")
    val addlRemarks: String,
    @SerializedName("adpCTR1")
    val adpCTR1: String,
    @SerializedName("adpPTR1")
    val adpPTR1: String,
    @SerializedName("assessed10")
    val assessed10: String,
    @SerializedName("assessed11")
    val assessed11: String,
    @SerializedName("assessed12")
    val assessed12: String,
    @SerializedName("assessed13")
    val assessed13: String,
    @SerializedName("avCTR")
    val avCTR: String,
    @SerializedName("avPTR")
    val avPTR: String,
    @SerializedName("averageUnit0")
    val averageUnit0: String,
    @SerializedName("averageUnit1")
    val averageUnit1: String,
    @SerializedName("averageUnit2")
    val averageUnit2: String,
    @SerializedName("averageUnit3")
    val averageUnit3: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("changeDate")
    val changeDate: String,
    @SerializedName("cmdkva")
    val cmdkva: String,
    @SerializedName("cmdkw")
    val cmdkw: String,
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumptionUnit")
    val consumptionUnit: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("ctptFrntSeal1")
    val ctptFrntSeal1: String,
    @SerializedName("ctptFrntSeal2")
    val ctptFrntSeal2: String,
    @SerializedName("ctptFrntSeal3")
    val ctptFrntSeal3: String,
    @SerializedName("ctptFrntSeal4")
    val ctptFrntSeal4: String,
    @SerializedName("ctptFrntSeal5")
    val ctptFrntSeal5: String,
    @SerializedName("cumkva0")
    val cumkva0: String,
    @SerializedName("cumkvah0")
    val cumkvah0: String,
    @SerializedName("cumkw0")
    val cumkw0: String,
    @SerializedName("cumkwh0")
    val cumkwh0: String,
    @SerializedName("cumlkvahunits")
    val cumlkvahunits: String,
    @SerializedName("cumlkvaunits")
    val cumlkvaunits: String,
    @SerializedName("cumlkwhunits")
    val cumlkwhunits: String,
    @SerializedName("cumlkwunits")
    val cumlkwunits: String,
    @SerializedName("cumultiveAvg0")
    val cumultiveAvg0: String,
    @SerializedName("cumultiveAvg1")
    val cumultiveAvg1: String,
    @SerializedName("cumultiveAvg2")
    val cumultiveAvg2: String,
    @SerializedName("cumultiveAvg3")
    val cumultiveAvg3: String,
    @SerializedName("currentCapacity")
    val currentCapacity: String,
    @SerializedName("deisgName")
    val deisgName: String,
    @SerializedName("finalReadingDate")
    val finalReadingDate: String,
    @SerializedName("forwardTo")
    val forwardTo: String,
    @SerializedName("hologramSeal")
    val hologramSeal: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("inkvah0")
    val inkvah0: String,
    @SerializedName("inkvah1")
    val inkvah1: String,
    @SerializedName("inkvah2")
    val inkvah2: String,
    @SerializedName("inkvah3")
    val inkvah3: String,
    @SerializedName("inkwh0")
    val inkwh0: String,
    @SerializedName("inkwh1")
    val inkwh1: String,
    @SerializedName("inkwh2")
    val inkwh2: String,
    @SerializedName("inkwh3")
    val inkwh3: String,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("kvah")
    val kvah: String,
    @SerializedName("kvahc0")
    val kvahc0: String,
    @SerializedName("kvahc1")
    val kvahc1: String,
    @SerializedName("kvahc2")
    val kvahc2: String,
    @SerializedName("kvahc3")
    val kvahc3: String,
    @SerializedName("kvahf0")
    val kvahf0: String,
    @SerializedName("kvahf1")
    val kvahf1: String,
    @SerializedName("kvahf2")
    val kvahf2: String,
    @SerializedName("kvahf3")
    val kvahf3: String,
    @SerializedName("kwh")
    val kwh: String,
    @SerializedName("kwhc0")
    val kwhc0: String,
    @SerializedName("kwhc1")
    val kwhc1: String,
    @SerializedName("kwhc2")
    val kwhc2: String,
    @SerializedName("kwhc3")
    val kwhc3: String,
    @SerializedName("kwhf0")
    val kwhf0: String,
    @SerializedName("kwhf1")
    val kwhf1: String,
    @SerializedName("kwhf2")
    val kwhf2: String,
    @SerializedName("kwhf3")
    val kwhf3: String,
    @SerializedName("laserSeal")
    val laserSeal: String,
    @SerializedName("linemanRequestAssignDate")
    val linemanRequestAssignDate: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanRequestUpdateDate")
    val linemanRequestUpdateDate: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("linemaneRemarks")
    val linemaneRemarks: String,
    @SerializedName("mbMfgSeal")
    val mbMfgSeal: String,
    @SerializedName("mbSeal1")
    val mbSeal1: String,
    @SerializedName("mbSeal2")
    val mbSeal2: String,
    @SerializedName("mcSeal1")
    val mcSeal1: String,
    @SerializedName("mcSeal2")
    val mcSeal2: String,
    @SerializedName("mcSeal3")
    val mcSeal3: String,
    @SerializedName("mcSeal4")
    val mcSeal4: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("metrchangeRequest")
    val metrchangeRequest: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("mriportSeal1")
    val mriportSeal1: String,
    @SerializedName("mtrchngReqId")
    val mtrchngReqId: String,
    @SerializedName("mtrid")
    val mtrid: String,
    @SerializedName("mtrtbSeal1")
    val mtrtbSeal1: String,
    @SerializedName("mtrtbSeal2")
    val mtrtbSeal2: String,
    @SerializedName("mtrtpSeal1")
    val mtrtpSeal1: String,
    @SerializedName("mwSeal1")
    val mwSeal1: String,
    @SerializedName("mwSeal2")
    val mwSeal2: String,
    @SerializedName("mwSeal3")
    val mwSeal3: String,
    @SerializedName("newMeterBox")
    val newMeterBox: String,
    @SerializedName("newMeterMake")
    val newMeterMake: String,
    @SerializedName("newMfKwh")
    val newMfKwh: String,
    @SerializedName("mtrNumber")
    val mtrNumber: String,
    @SerializedName("newMtrcap")
    val newMtrcap: String,
    @SerializedName("newMtrphase")
    val newMtrphase: String,
    @SerializedName("newmtrConnectionType")
    val newmtrConnectionType: String,
    @SerializedName("newmtrType")
    val newmtrType: String,
    @SerializedName("newsealingdate")
    val newsealingdate: String,
    @SerializedName("newsealingrefno")
    val newsealingrefno: String,
    @SerializedName("paidAmount")
    val paidAmount: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("plasticSeal")
    val plasticSeal: String,
    @SerializedName("prevcumkva0")
    val prevcumkva0: String,
    @SerializedName("prevcumkvah0")
    val prevcumkvah0: String,
    @SerializedName("prevcumkw0")
    val prevcumkw0: String,
    @SerializedName("prevcumkwh0")
    val prevcumkwh0: String,
    @SerializedName("previousReadingDate")
    val previousReadingDate: String,
    @SerializedName("previousStatus")
    val previousStatus: String,
    @SerializedName("previousStatus2")
    val previousStatus2: String,
    @SerializedName("previousdgdt")
    val previousdgdt: String,
    @SerializedName("prevmdkva")
    val prevmdkva: String,
    @SerializedName("prstcumkva0")
    val prstcumkva0: String,
    @SerializedName("prstcumkvah0")
    val prstcumkvah0: String,
    @SerializedName("prstcumkw0")
    val prstcumkw0: String,
    @SerializedName("prstcumkwh0")
    val prstcumkwh0: String,
    @SerializedName("prstcummdkva0")
    val prstcummdkva0: String,
    @SerializedName("prstcummdkw0")
    val prstcummdkw0: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("totalAssessed10")
    val totalAssessed10: String,
    @SerializedName("totalAssessed11")
    val totalAssessed11: String,
    @SerializedName("totalAssessed12")
    val totalAssessed12: String,
    @SerializedName("totalAssessed13")
    val totalAssessed13: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String
)
