/*
 * Gson fills one list entry from two nested JSON objects: office details and PD record.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

data class PDListSDOModelItem(
    @SerializedName("jeOfficeDetails")
    val jeOfficeDetails: JeOfficeDetails,
    @SerializedName("pdDetails")
    val pdDetails: PdDetails
)
