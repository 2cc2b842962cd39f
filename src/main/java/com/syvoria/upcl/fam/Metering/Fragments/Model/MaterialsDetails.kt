/*
 * One Gson-parsed material entry whose id, value and flag1 are all kept as strings.
 */
package com.syvoria.upcl.fam.Metering.Fragments.Model

import com.google.gson.annotations.SerializedName

data class MaterialsDetails (
    @SerializedName("id"    ) val id    : String,
    @SerializedName("value" ) val value : String,
    @SerializedName("flag1" ) val flag1 : String
)
