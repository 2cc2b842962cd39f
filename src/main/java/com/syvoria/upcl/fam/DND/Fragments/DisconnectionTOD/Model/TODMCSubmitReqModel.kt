/*
 * Holds a flat set of text values that Gson can write to or read from JSON, with each property
 * bound to a fixed key by its @SerializedName annotation. It has no methods or shared state, so a
 * caller must supply every value when it builds the instance.
 */
package com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model

import com.google.gson.annotations.SerializedName

/**
 * Each of the 27 properties is a non-null String with no default, so every value must be given and
 * any number is sent as a JSON string. Each annotation repeats its property name, so renaming a
 * property keeps its JSON key, but editing an annotation value changes it. When Gson reads JSON
 * with a key missing, it can leave that field null despite its type.
 */
data class TODMCSubmitReqModel(

    @SerializedName("disconnType")
    val disconnType: String,
    @SerializedName("disconnectionDate")
    val disconnectionDate: String,
    @SerializedName("disconnectionMode")
    val disconnectionMode: String,
    @SerializedName("mdKva")
    val mdKva: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("mtrNumbr")
    val mtrNumbr: String,
    @SerializedName("oldMtrNumbr")
    val oldMtrNumbr: String,
    @SerializedName("prstCmdKw")
    val prstCmdKw: String,
    @SerializedName("prstcumkva")
    val prstcumkva: String,
    @SerializedName("prstcumkvah")
    val prstcumkvah: String,
    @SerializedName("prstcumkwh")
    val prstcumkwh: String,
    @SerializedName("recordedMdKva")
    val recordedMdKva: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("todEpPrstRdgKva")
    val todEpPrstRdgKva: String,
    @SerializedName("todEpPrstRdgKvah")
    val todEpPrstRdgKvah: String,
    @SerializedName("todEpPrstRdgKwh")
    val todEpPrstRdgKwh: String,
    @SerializedName("todMpPrstRdgKva")
    val todMpPrstRdgKva: String,
    @SerializedName("todMpPrstRdgKvah")
    val todMpPrstRdgKvah: String,
    @SerializedName("todMpPrstRdgKwh")
    val todMpPrstRdgKwh: String,
    @SerializedName("todNhPrstRdgKva")
    val todNhPrstRdgKva: String,
    @SerializedName("todNhPrstRdgKvah")
    val todNhPrstRdgKvah: String,
    @SerializedName("todNhPrstRdgKwh")
    val todNhPrstRdgKwh: String,
    @SerializedName("todOpPrstRdgKva")
    val todOpPrstRdgKva: String,
    @SerializedName("todOpPrstRdgKvah")
    val todOpPrstRdgKvah: String,
    @SerializedName("todOpPrstRdgKwh")
    val todOpPrstRdgKwh: String,
    @SerializedName("userId")
    val userId: String,


    )
