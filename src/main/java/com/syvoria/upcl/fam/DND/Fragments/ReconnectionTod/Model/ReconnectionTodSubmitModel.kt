/*
 * Holds one set of reconnection readings and details as plain strings, with Gson annotations that
 * fix the JSON key each property is written under and read from. Every property is a non-null
 * String, so numeric readings and dates travel as text, with no parsing or checking here.
 */
package com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names often differ from the JSON keys: entSno maps to mtrNumbr and drMtrNo to
 * oldMtrNumbr. A property can be renamed without changing the JSON, but editing an annotation
 * changes the key. Gson matches properties by key, so constructor order does not affect the JSON.
 */
data class ReconnectionTodSubmitModel(
    @SerializedName("mdKva")
    val mdKVA: String,

    @SerializedName("meterStatus")
    val drMtrSts: String,

    @SerializedName("mtrNumbr")
    val entSno: String,

    @SerializedName("oldMtrNumbr")
    val drMtrNo: String,

    @SerializedName("prstCmdKw")
    val reconRdgKw: String,

    @SerializedName("prstcumkva")
    val reconRdgKva: String,

    @SerializedName("prstcumkvah")
    val reconRdgKvahBlk13: String,

    @SerializedName("prstcumkwh")
    val reconRdgKwhBlk13: String,

    @SerializedName("reconnDate")
    val reconDate: String,

    @SerializedName("reconnReason")
    val reconReason: String,

    @SerializedName("recordedMdKva")
    val recordedMdKva: String,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("scno")
    val scno: String,

    @SerializedName("todEpPrstRdgKva")
    val todEpKva: String,

    @SerializedName("todEpPrstRdgKvah")
    val todEpKvah: String,

    @SerializedName("todEpPrstRdgKwh")
    val todEpKwh: String,

    @SerializedName("todMpPrstRdgKva")
    val todMpKva: String,

    @SerializedName("todMpPrstRdgKvah")
    val todMpKvah: String,

    @SerializedName("todMpPrstRdgKwh")
    val todMpKwh: String,

    @SerializedName("todNhPrstRdgKva")
    val todNhKva: String,

    @SerializedName("todNhPrstRdgKvah")
    val todNhKvah: String,

    @SerializedName("todNhPrstRdgKwh")
    val todNhKwh: String,

    @SerializedName("todOpPrstRdgKva")
    val todOpKva: String,

    @SerializedName("todOpPrstRdgKvah")
    val todOpKvah: String,

    @SerializedName("todOpPrstRdgKwh")
    val todOpKwh: String,

    @SerializedName("userId")
    val userId: String
)
