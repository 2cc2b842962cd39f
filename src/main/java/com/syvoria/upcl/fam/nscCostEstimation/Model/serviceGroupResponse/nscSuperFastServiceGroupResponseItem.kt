/*
 * One entry of a service group list, read from JSON key serviceGroup.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse

import com.google.gson.annotations.SerializedName

data class nscSuperFastServiceGroupResponseItem(
    @SerializedName("serviceGroup")
    val serviceGroup: String
)
