/*
 * Holds one consumer's reconnection details as a single JSON response object that Gson builds by
 * reflection, matching each key to a field through its annotation. It has no logic of its own, so
 * callers read its properties directly after parsing.
 */
package com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its property name, which pins the JSON key, so renaming a Kotlin
 * property does not change which key it reads. STATUS and STATUSMSG keep upper-case keys that must
 * match the response exactly. The four Any fields take whatever JSON type arrives, so Gson yields
 * a String, a Double or a map or list. Callers must check the type before using them. The twelve
 * tod readings come from four prefixes (Ep, Mp, Nh, Op), each with Kva, Kvah and Kwh parsed as
 * Double.
 */
data class ReconnectionTodConsumerDetailModel(

    @SerializedName("accountNo")
    val accountNo: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("amountPaid")
    val amountPaid: Any,

    @SerializedName("amountReceiptNo")
    val amountReceiptNo: Any,

    @SerializedName("billAmount")
    val billAmount: String,

    @SerializedName("billIssueDate")
    val billIssueDate: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("cin")
    val cin: String,

    @SerializedName("collectionDate")
    val collectionDate: String,

    @SerializedName("consumerName")
    val consumerName: String,

    @SerializedName("disconnectionDate")
    val disconnectionDate: String,

    @SerializedName("disconnectionReason")
    val disconnectionReason: String,

    @SerializedName("load")
    val load: String,

    @SerializedName("meterMake")
    val meterMake: String,

    @SerializedName("meterNo")
    val meterNo: String,

    @SerializedName("meterStatus")
    val meterStatus: String,

    @SerializedName("multpF")
    val multpF: Double,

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

    @SerializedName("rcFee")
    val rcFee: Any,

    @SerializedName("rcFeeReceiptNo")
    val rcFeeReceiptNo: Any,

    @SerializedName("requestNo")
    val requestNo: String,

    @SerializedName("requestRaisedDate")
    val requestRaisedDate: String,

    @SerializedName("STATUS")
    val STATUS: String,

    @SerializedName("STATUSMSG")
    val STATUSMSG: String,

    @SerializedName("scno")
    val scno: String,

    @SerializedName("todEpPrevRdgKva")
    val todEpPrevRdgKva: Double,

    @SerializedName("todEpPrevRdgKvah")
    val todEpPrevRdgKvah: Double,

    @SerializedName("todEpPrevRdgKwh")
    val todEpPrevRdgKwh: Double,

    @SerializedName("todMpPrevRdgKva")
    val todMpPrevRdgKva: Double,

    @SerializedName("todMpPrevRdgKvah")
    val todMpPrevRdgKvah: Double,

    @SerializedName("todMpPrevRdgKwh")
    val todMpPrevRdgKwh: Double,

    @SerializedName("todNhPrevRdgKva")
    val todNhPrevRdgKva: Double,

    @SerializedName("todNhPrevRdgKvah")
    val todNhPrevRdgKvah: Double,

    @SerializedName("todNhPrevRdgKwh")
    val todNhPrevRdgKwh: Double,

    @SerializedName("todOpPrevRdgKva")
    val todOpPrevRdgKva: Double,

    @SerializedName("todOpPrevRdgKvah")
    val todOpPrevRdgKvah: Double,

    @SerializedName("todOpPrevRdgKwh")
    val todOpPrevRdgKwh: Double
)
