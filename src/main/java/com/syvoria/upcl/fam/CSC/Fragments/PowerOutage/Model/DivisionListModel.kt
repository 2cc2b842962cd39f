/*
 * Holds one division's name and id, which Gson maps from the divisionName and divisionId JSON
 * keys.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model

import com.google.gson.annotations.SerializedName

class DivisionListModel(
    @SerializedName("divisionName")
    val divisionName:String,
    @SerializedName("divisionId")
    val divisionId:String
)
