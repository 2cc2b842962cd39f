/*
 * Gson-parsed reply to a counter login: a status and its message.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model

import com.google.gson.annotations.SerializedName

data class CounterLoginModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
