/*
 * Mirrors PaymentList for metering: Meter rows under "meterList", plus STATUS and STATUSMSG
 * strings read alongside them.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel

import com.google.gson.annotations.SerializedName

data class IdfAsOnDataMeteringList(
    @SerializedName("meterList")
    val meterList: List<Meter>,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String
)
