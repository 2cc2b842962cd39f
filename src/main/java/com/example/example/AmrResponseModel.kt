/*
 * Gson maps a reply's top-level "RESPONSE" JSON object into this wrapper.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class AmrResponseModel (

  @SerializedName("RESPONSE") var RESPONSE : RESPONSE? = RESPONSE()

)
