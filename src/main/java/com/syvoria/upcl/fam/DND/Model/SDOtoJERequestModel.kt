package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Request model for SDO to JE forwarding request
 */
data class SDOtoJERequestModel(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("forwardRemarks")
    val forwardRemarks: String,

    @SerializedName("jeOfficeId")
    val jeOfficeId: String,  // JE office ID

    @SerializedName("pdDate")
    val pdDate: String,  // PD Date

    @SerializedName("sdoEmpId")
    val sdoEmpId: String,  // SDO Employee ID

    @SerializedName("sdoUserId")
    val sdoUserId: String   // SDO User ID

)
