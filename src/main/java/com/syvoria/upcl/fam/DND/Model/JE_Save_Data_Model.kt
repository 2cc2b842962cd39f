/*
 * Save payload that ties an account and ceilingRefNum to the jeEmpId, jeOfficeId and jeUserId ids,
 * a disconnection reason, the pd date, meter status and remarks.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

data class JE_Save_Data_Model(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("ceilingRefNum")
    val ceilingRefNum: String,
    @SerializedName("jeEmpId")
    val jeEmpId: String,
    @SerializedName("disconReason")
    val disconReason: String,
    @SerializedName("jeOfficeId")
    val jeOfficeId: String,
    @SerializedName("jeUserId")
    val jeUserId: String,
    @SerializedName("pdDate")
    val pdDate: String,
    @SerializedName("pdFinalKvaReading")
    val pdFinalKvaReading: String,
    @SerializedName("pdFinalKvahReading")
    val pdFinalKvahReading: String,
    @SerializedName("pdFinalKwhReading")
    val pdFinalKwhReading: String,
    @SerializedName("pdMeterStatus")
    val pdMeterStatus: String,
    @SerializedName("pdRemarks")
    val pdRemarks: String
)
