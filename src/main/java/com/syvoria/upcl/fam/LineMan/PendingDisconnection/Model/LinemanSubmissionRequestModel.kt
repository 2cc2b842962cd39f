/*
 * Holds a lineman's final disconnection report for an account; Gson writes it as JSON under the
 * keys named in each SerializedName.
 */
package com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

  /**
   * All seven fields are non-null strings, so readings and dates are sent as text.
   */
  data class LinemanSubmissionRequestModel(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("finalDisconKwhReading") val finalDisconKwhReading: String,
    @SerializedName("finalDisconnDate") val finalDisconnDate: String,
    @SerializedName("finalDisconnMode") val finalDisconnMode: String,
    @SerializedName("finalDisconnRemarks") val finalDisconnRemarks: String,
    @SerializedName("finalMeterNumber") val finalMeterNumber: String,
    @SerializedName("finalMeterStatus") val finalMeterStatus: String
 )
