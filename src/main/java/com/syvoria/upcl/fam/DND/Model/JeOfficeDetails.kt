/*
 * Holds the office id and name, designation code and first and last names. Gson matches each JSON
 * key exactly as written, including the case of jefirstName and jelastName.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

data class JeOfficeDetails(
    @SerializedName("jeDesigCode")
    val jeDesigCode: String,
    @SerializedName("jeOfficeId")
    val jeOfficeId: String,
    @SerializedName("jeOfficeName")
    val jeOfficeName: String,
    @SerializedName("jefirstName")
    val jefirstName: String,
    @SerializedName("jelastName")
    val jelastName: String
)
