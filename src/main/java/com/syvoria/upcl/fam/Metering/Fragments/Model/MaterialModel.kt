/*
 * Gson-mapped response holding a list of id/value/flag1 material entries, together with a status
 * string and a status message.
 */
package com.syvoria.upcl.fam.Metering.Fragments.Model

import com.google.gson.annotations.SerializedName

data class MaterialModel (
    @SerializedName("materialsDetailsList"  ) val materialsDetailsList : List<MaterialsDetails>,
    @SerializedName("status"                ) val status               : String,
    @SerializedName("statusmsg"             ) val statusmsg            : String,
)
