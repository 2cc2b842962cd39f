/*
 * Gson reply listing meter numbers with their ids, plus a status code and message under upper-case
 * keys.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class CheckMeterInstallListModel(

    @SerializedName("CheckMeterNumberList")
    val checkMeterNumberList: List<CheckMeterNumber>,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
