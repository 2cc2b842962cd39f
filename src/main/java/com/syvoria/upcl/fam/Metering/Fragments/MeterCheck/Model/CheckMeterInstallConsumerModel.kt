/*
 * Holds one consumer's meter record, such as account, meter number, last reading, load and seal
 * numbers, as Gson decodes it from JSON. The class has no logic of its own; callers read its
 * properties after deserialization.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class CheckMeterInstallConsumerModel(
    @SerializedName("account_no"              ) val accountNo              : String,
    @SerializedName("actual_LastReading"      ) val actualLastReading      : Double,
    @SerializedName("actual_lastreading_date" ) val actualLastreadingDate  : String,
    @SerializedName("actual_meter_status"     ) val actualMeterStatus      : String,
    @SerializedName("address"                 ) val address                : String,
    @SerializedName("atual_metermake"         ) val atualMetermake         : String,
    @SerializedName("BodySeal1"               ) val bodySeal1              : String,
    @SerializedName("BodySeal2"               ) val bodySeal2              : String,
    @SerializedName("category"                ) val category               : String,
    @SerializedName("consumption"             ) val consumption            : String,
    @SerializedName("CoverSeal1"              ) val coverSeal1             : String,
    @SerializedName("CoverSeal2"              ) val coverSeal2             : String,
    @SerializedName("load"                    ) val load                   : Double,
    @SerializedName("meter_number"            ) val meterNumber            : String,
    @SerializedName("name"                    ) val name                   : String,
    @SerializedName("phase"                   ) val phase                  : String,
    @SerializedName("scno"                    ) val scno                   : String,
    @SerializedName("status"                  ) val status                 : String,
    @SerializedName("statusMessage"           ) val statusMessage          : String,
    @SerializedName("TerminalSeal1"           ) val terminalSeal1          : String,
    @SerializedName("TerminalSeal2"           ) val terminalSeal2          : String
)
