/*
 * Bundles five String fields, each bound through Gson's SerializedName to a JSON key spelled the
 * same as the property.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model

import com.google.gson.annotations.SerializedName

data class AccuModel(

    @SerializedName("empId")
    val empId: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("reqIds")
    val reqIds: String,
    @SerializedName("reasons")
    val reasons: String,
    @SerializedName("desigId")
    val desigId: String

)
