/*
 * Holds a two-field status reply that Gson reads from the upper-case STATUS and STATUSMSG keys.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model

import com.google.gson.annotations.SerializedName

data class DocsResponseModel (

    @SerializedName("STATUS") val staus : String,
    @SerializedName("STATUSMSG") val statusmsg : String,

)
