/*
 * One entry of a service description list, read from JSON key serviceDescription.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription

import com.google.gson.annotations.SerializedName

data class nscSuperFastServiceDescriptionResponseItem(
    @SerializedName("serviceDescription")
    val serviceDescription: String
)
