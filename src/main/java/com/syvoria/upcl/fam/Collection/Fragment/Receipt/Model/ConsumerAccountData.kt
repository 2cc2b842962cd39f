/*
 * Holds one account line of a receipt; Gson maps each JSON key onto a same-named String property.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model

import com.google.gson.annotations.SerializedName

data class ConsumerAccountData (

    @SerializedName("accAmount")
    val accAmount: String,

    @SerializedName("accCode")
    val accCode: String,

    @SerializedName("accName")
    val accName: String

)
