/*
 * Holds a financial year and an office id, which Gson maps to JSON keys of the same names.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class CollectionFetchModel(
    @SerializedName("finYear")
    val finYear: String,
    @SerializedName("officeId")
    val officeId: String
)
