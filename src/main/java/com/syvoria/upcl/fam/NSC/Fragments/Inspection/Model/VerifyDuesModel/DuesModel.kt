/*
 * Holds a response: Gson fills defaulterConsumersList with DefaulterConsumers items and reads the
 * upper-case STATUS and STATUSMSG keys as strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel

import com.google.gson.annotations.SerializedName

data class DuesModel(
    @SerializedName("defaulterConsumersList")
    val defaulterConsumersList: List<DefaulterConsumers>,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
