/*
 * Gson maps a response holding a list of DetailsRegistration records plus status and statusMessage
 * strings.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

data class DetailRegListModel(

        @SerializedName("detailsRegistrationList")
        val detailsRegistrationList: List<DetailsRegistration>,

        @SerializedName("status")
        val status: String,

        @SerializedName("statusMessage")
        val statusMessage: String
)
