package com.syvoria.upcl.fam.CSC.Model

import com.google.gson.annotations.SerializedName

/**
 * Account-number search reply: the complaint list sits under "data".
 */
data class SearchByAcNoModel(
    @SerializedName("data")
    val data: Data
)
