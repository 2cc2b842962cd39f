/*
 * Gson target for the "RESPONSE" object: consumer detail rows plus status text.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys keep these defaults.
 */
data class RESPONSE (

  @SerializedName("ConsumerDetails") var consumerDetails : ArrayList<ConsumerAmrDetails> = arrayListOf(),
  @SerializedName("STATUS"          ) var STATUS           : String?               = null,
  @SerializedName("statusMessage"   ) var statusMessage    : String?               = null

)
