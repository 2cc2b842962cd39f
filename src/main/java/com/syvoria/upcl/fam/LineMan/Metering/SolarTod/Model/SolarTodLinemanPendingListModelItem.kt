/*
 * Holds one JSON object decoded by Gson as an immutable Kotlin value, with each @SerializedName
 * naming the exact key read into its property and written back on serialization. Because each key
 * is pinned by its annotation, renaming a Kotlin property leaves the JSON key unchanged, while
 * editing an annotation string changes which key is read. The class has no logic of its own; code
 * that uses it reads the properties directly and parses them where it needs to.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model

import com.google.gson.annotations.SerializedName

/**
 * All properties are declared non-null, and all but id and rowStatus are String, so readings,
 * dates and flags keep the exact text of the JSON and any numeric or date handling must parse it.
 * Gson builds an instance of a class like this, which has no no-argument constructor, without
 * running its constructor, so a key missing from the JSON or set to null leaves that property null
 * at runtime despite its type. For id and rowStatus, Gson accepts a JSON number or a numeric
 * string such as "7", but a non-numeric string throws JsonSyntaxException and fails the whole
 * decode. As a data class, its equals and hashCode compare every one of these properties, and
 * copy() can change a single field while keeping the rest.
 */
data class SolarTodLinemanPendingListModelItem(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("changeDate")
    val changeDate: String,
    @SerializedName("chkMtrFlag")
    val chkMtrFlag: String,
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("cumkva0")
    val cumkva0: String,
    @SerializedName("cumkvah0")
    val cumkvah0: String,
    @SerializedName("cumkwh0")
    val cumkwh0: String,
    @SerializedName("currentCapacity")
    val currentCapacity: String,
    @SerializedName("desigid")
    val desigid: String,
    @SerializedName("diffUnits")
    val diffUnits: String,
    @SerializedName("diffUnitscmd")
    val diffUnitscmd: String,
    @SerializedName("diffUnitskvah")
    val diffUnitskvah: String,
    @SerializedName("diffepunits")
    val diffepunits: String,
    @SerializedName("diffmpunits")
    val diffmpunits: String,
    @SerializedName("diffnhunits")
    val diffnhunits: String,
    @SerializedName("diffopunits")
    val diffopunits: String,
    @SerializedName("expdiffUnits")
    val expdiffUnits: String,
    @SerializedName("expdiffUnitscmd")
    val expdiffUnitscmd: String,
    @SerializedName("expdiffUnitskvah")
    val expdiffUnitskvah: String,
    @SerializedName("expnewmeterKvahreading")
    val expnewmeterKvahreading: String,
    @SerializedName("expnewmeterKvareading")
    val expnewmeterKvareading: String,
    @SerializedName("expnewmeterKwhreading")
    val expnewmeterKwhreading: String,
    @SerializedName("expoldmeterKvahreading")
    val expoldmeterKvahreading: String,
    @SerializedName("expoldmeterKwhreading")
    val expoldmeterKwhreading: String,
    @SerializedName("expoldmetercmdreading")
    val expoldmetercmdreading: String,
    @SerializedName("finaleprdg")
    val finaleprdg: String,
    @SerializedName("finalmprdg")
    val finalmprdg: String,
    @SerializedName("finalnhrdg")
    val finalnhrdg: String,
    @SerializedName("finaloprdg")
    val finaloprdg: String,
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
    @SerializedName("lastmeterStatuswc")
    val lastmeterStatuswc: String,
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
    @SerializedName("meterBox")
    val meterBox: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("meterchange")
    val meterchange: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("mtrid")
    val mtrid: String,
    @SerializedName("newBodySealno1")
    val newBodySealno1: String,
    @SerializedName("newBodySealno2")
    val newBodySealno2: String,
    @SerializedName("newCoverSealno1")
    val newCoverSealno1: String,
    @SerializedName("newCoverSealno2")
    val newCoverSealno2: String,
    @SerializedName("newMf")
    val newMf: String,
    @SerializedName("newMtrcap")
    val newMtrcap: String,
    @SerializedName("newMtrmake")
    val newMtrmake: String,
    @SerializedName("newMtrno")
    val newMtrno: String,
    @SerializedName("newMtrphase")
    val newMtrphase: String,
    @SerializedName("newTerminalSealno1")
    val newTerminalSealno1: String,
    @SerializedName("newTerminalSealno2")
    val newTerminalSealno2: String,
    @SerializedName("newmeterKvahreading")
    val newmeterKvahreading: String,
    @SerializedName("newmeterKvareading")
    val newmeterKvareading: String,
    @SerializedName("newmeterKwhreading")
    val newmeterKwhreading: String,
    @SerializedName("newmtrConnectionType")
    val newmtrConnectionType: String,
    @SerializedName("newmtrType")
    val newmtrType: String,
    @SerializedName("newmtrrdg0")
    val newmtrrdg0: String,
    @SerializedName("newmtrrdg1")
    val newmtrrdg1: String,
    @SerializedName("newmtrrdg2")
    val newmtrrdg2: String,
    @SerializedName("newmtrrdg3")
    val newmtrrdg3: String,
    @SerializedName("offid")
    val offid: String,
    @SerializedName("oldLoad")
    val oldLoad: String,
    @SerializedName("oldmeterKvahreading")
    val oldmeterKvahreading: String,
    @SerializedName("oldmeterKwhreading")
    val oldmeterKwhreading: String,
    @SerializedName("oldmetercmdreading")
    val oldmetercmdreading: String,
    @SerializedName("prevRdgDt")
    val prevRdgDt: String,
    @SerializedName("previousStatus")
    val previousStatus: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("serviceno")
    val serviceno: String,
    @SerializedName("shortname")
    val shortname: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String,
    @SerializedName("userId")
    val userId: String
)
