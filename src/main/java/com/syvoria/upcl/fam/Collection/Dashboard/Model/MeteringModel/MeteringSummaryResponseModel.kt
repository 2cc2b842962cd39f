/*
 * Top-level wrapper: Gson maps the "idfAsOnDataMeteringList" key to the object holding the Meter
 * rows.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel

import com.google.gson.annotations.SerializedName

data class MeteringSummaryResponseModel(
    @SerializedName("idfAsOnDataMeteringList")
    val idfAsOnDataMeteringList: IdfAsOnDataMeteringList
)
