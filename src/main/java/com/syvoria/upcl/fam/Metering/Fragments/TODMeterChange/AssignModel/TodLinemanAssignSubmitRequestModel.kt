/*
 * Groups the values for one lineman assignment request into a single immutable Kotlin value that
 * Gson can turn into JSON. It has no logic of its own. Each property carries a Gson
 * @SerializedName annotation, so the JSON key comes from the annotation string and not from the
 * Kotlin property name. As a data class, it also gets equals, hashCode, toString and copy. With
 * copy, a caller can change one field of a built request and keep the rest.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.AssignModel

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so a caller must supply all of them in one constructor call. Every
 * property is a non-null String except contractedLoad, which is an Int. Gson therefore writes
 * contractedLoad as a JSON number, while readings that look numeric, such as kwh or inkvah0, are
 * written as JSON strings. Each annotation value matches its property name as written. If a
 * property is renamed, its annotation string must stay unchanged to keep the same JSON key.
 * Several values come in numbered sets: averageUnit, cumultiveAvg, inkvah and inkwh use 0 to 3,
 * and totalAssessed uses 10 to 13.
 */
data class TodLinemanAssignSubmitRequestModel(
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("newMtrNumber")
    val newMtrNumber: String,
    @SerializedName("accountNo")
    val accountNo: String,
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
    @SerializedName("cmdkva")
    val cmdkva: String,
    @SerializedName("cmdkw")
    val cmdkw: String,
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerNo")
    val consumerNo: String,
    @SerializedName("forwardTo")
    val forwardTo: String,
    @SerializedName("consumptionUnit")
    val consumptionUnit: String,
    @SerializedName("contractedLoad")
    val contractedLoad: Int,
    @SerializedName("cumkva0")
    val cumkva0: String,
    @SerializedName("cumkvah0")
    val cumkvah0: String,
    @SerializedName("cumkwh0")
    val cumkwh0: String,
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
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("kvah")
    val kvah: String,
    @SerializedName("kvahep")
    val kvahep: String,
    @SerializedName("kvahmp")
    val kvahmp: String,
    @SerializedName("kvahnh")
    val kvahnh: String,
    @SerializedName("kvahop")
    val kvahop: String,
    @SerializedName("kwh")
    val kwh: String,
    @SerializedName("kwhep")
    val kwhep: String,
    @SerializedName("kwhmp")
    val kwhmp: String,
    @SerializedName("kwhnh")
    val kwhnh: String,
    @SerializedName("kwhop")
    val kwhop: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("mtrid")
    val mtrid: String,
    @SerializedName("newMfKwh")
    val newMfKwh: String,
    @SerializedName("newMtrcap")
    val newMtrcap: String,
    @SerializedName("newMtrmake")
    val newMtrmake: String,
    @SerializedName("newMtrphase")
    val newMtrphase: String,
    @SerializedName("newmtrConnectionType")
    val newmtrConnectionType: String,
    @SerializedName("newmtrType")
    val newmtrType: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("previousReadingDate")
    val previousReadingDate: String,
    @SerializedName("previousStatus")
    val previousStatus: String,
    @SerializedName("totalAssessed10")
    val totalAssessed10: String,
    @SerializedName("totalAssessed11")
    val totalAssessed11: String,
    @SerializedName("totalAssessed12")
    val totalAssessed12: String,
    @SerializedName("totalAssessed13")
    val totalAssessed13: String
)
