/*
 * Holds one consumer record parsed from JSON by Gson, where each property is filled from the JSON
 * key named in its SerializedName annotation rather than from the property name. The record mixes
 * account, bill, notice and meter details with meter readings. Each reading has a previous value
 * typed Double and a present value typed Any. STATUS and STATUSMSG are carried as plain strings
 * beside the consumer data in the same object.
 */
package com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model

import com.google.gson.annotations.SerializedName

data class TODConusmerDetailModel(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("asdAmount")
    val asdAmount: String,
    @SerializedName("asdDate")
    val asdDate: String,
    @SerializedName("billAmount")
    val billAmount: String,
    @SerializedName("billIssueDate")
    val billIssueDate: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("cin")
    val cin: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("load")
    val load: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNo")
    val meterNo: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("multpF")
    val multpF: Double,
    @SerializedName("noticeDate")
    val noticeDate: String,
    @SerializedName("noticeNo")
    val noticeNo: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("prevCmdKw")
    val prevCmdKw: Double,
    @SerializedName("prevcumkva")
    val prevcumkva: Double,
    @SerializedName("prevcumkvah")
    val prevcumkvah: Double,
    @SerializedName("prevcumkwh")
    val prevcumkwh: Double,
    @SerializedName("prstCmdKw")
    val prstCmdKw: Any,
    @SerializedName("prstcumkva")
    val prstcumkva: Any,
    @SerializedName("prstcumkvah")
    val prstcumkvah: Any,
    @SerializedName("prstcumkwh")
    val prstcumkwh: Any,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("todEpPrevRdgKva")
    val todEpPrevRdgKva: Double,
    @SerializedName("todEpPrevRdgKvah")
    val todEpPrevRdgKvah: Double,
    @SerializedName("todEpPrevRdgKwh")
    val todEpPrevRdgKwh: Double,
    @SerializedName("todEpPrstRdgKva")
    val todEpPrstRdgKva: Any,
    @SerializedName("todEpPrstRdgKvah")
    val todEpPrstRdgKvah: Any,
    @SerializedName("todEpPrstRdgKwh")
    val todEpPrstRdgKwh: Any,
    @SerializedName("todMpPrevRdgKva")
    val todMpPrevRdgKva: Double,
    @SerializedName("todMpPrevRdgKvah")
    val todMpPrevRdgKvah: Double,
    @SerializedName("todMpPrevRdgKwh")
    val todMpPrevRdgKwh: Double,
    @SerializedName("todMpPrstRdgKva")
    val todMpPrstRdgKva: Any,
    @SerializedName("todMpPrstRdgKvah")
    val todMpPrstRdgKvah: Any,
    @SerializedName("todMpPrstRdgKwh")
    val todMpPrstRdgKwh: Any,
    @SerializedName("todNhPrevRdgKva")
    val todNhPrevRdgKva: Double,
    @SerializedName("todNhPrevRdgKvah")
    val todNhPrevRdgKvah: Double,
    @SerializedName("todNhPrevRdgKwh")
    val todNhPrevRdgKwh: Double,
    @SerializedName("todNhPrstRdgKva")
    val todNhPrstRdgKva: Any,
    @SerializedName("todNhPrstRdgKvah")
    val todNhPrstRdgKvah: Any,
    @SerializedName("todNhPrstRdgKwh")
    val todNhPrstRdgKwh: Any,
    @SerializedName("todOpPrevRdgKva")
    val todOpPrevRdgKva: Double,
    @SerializedName("todOpPrevRdgKvah")
    val todOpPrevRdgKvah: Double,
    @SerializedName("todOpPrevRdgKwh")
    val todOpPrevRdgKwh: Double,
    @SerializedName("todOpPrstRdgKva")
    val todOpPrstRdgKva: Any,
    @SerializedName("todOpPrstRdgKvah")
    val todOpPrstRdgKvah: Any,
    @SerializedName("todOpPrstRdgKwh")
    val todOpPrstRdgKwh: Any
)
