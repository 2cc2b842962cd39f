/*
 * Holds one record of a server response in which a meter reading and a check meter reading are set
 * side by side for a single account, with their readings, dates, seals, deviation, adjusted values
 * and the request status and dates kept for each user role. Gson fills the class by reflection,
 * matching each JSON key to the property named in its annotation. The keys are written out
 * explicitly, so renaming a property leaves the wire format unchanged, while changing a key string
 * breaks the mapping.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field except id and rowStatus is typed String, so readings, consumptions and dates arrive
 * as text and must be parsed before any arithmetic or date comparison. Gson's String adapter also
 * accepts a JSON number in these fields and keeps its text, so a reading sent as 1234.5 becomes
 * "1234.5". A non-integer or out-of-range value in id or rowStatus makes parsing fail instead.
 * Gson sets fields without going through the Kotlin constructor, so a key missing from the JSON
 * leaves that property null at runtime despite its non-null type, and the first access to it
 * throws. The generated equals, hashCode and copy cover every property listed here.
 */
data class MeterFinalizationUserListinResponseItem(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("actualInitialReading")
    val actualInitialReading: String,
    @SerializedName("actualInitialReadingDate")
    val actualInitialReadingDate: String,
    @SerializedName("actualLastReading")
    val actualLastReading: String,
    @SerializedName("actualLastReadingDate")
    val actualLastReadingDate: String,
    @SerializedName("actualMeterConsumption")
    val actualMeterConsumption: String,
    @SerializedName("actualMeterMake")
    val actualMeterMake: String,
    @SerializedName("actualMeterMf")
    val actualMeterMf: String,
    @SerializedName("actualMeterNumber")
    val actualMeterNumber: String,
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("actualMeterStatus")
    val actualMeterStatus: String,
    @SerializedName("actualMeterType")
    val actualMeterType: String,
    @SerializedName("actualPresentReading")
    val actualPresentReading: String,
    @SerializedName("actualPresentReadingDate")
    val actualPresentReadingDate: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("bodySeal1")
    val bodySeal1: String,
    @SerializedName("bodySeal2")
    val bodySeal2: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("checkMeterConsumption")
    val checkMeterConsumption: String,
    @SerializedName("checkMeterId")
    val checkMeterId: String,
    @SerializedName("checkMeterInitialReading")
    val checkMeterInitialReading: String,
    @SerializedName("checkMeterInitialReadingDate")
    val checkMeterInitialReadingDate: String,
    @SerializedName("checkMeterMake")
    val checkMeterMake: String,
    @SerializedName("checkMeterMf")
    val checkMeterMf: String,
    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,
    @SerializedName("checkMeterPresentReading")
    val checkMeterPresentReading: String,
    @SerializedName("checkMeterPresentReadingDate")
    val checkMeterPresentReadingDate: String,
    @SerializedName("checkMeterType")
    val checkMeterType: String,
    @SerializedName("checkMeterstatus")
    val checkMeterstatus: String,
    @SerializedName("coverSeal1")
    val coverSeal1: String,
    @SerializedName("coverSeal2")
    val coverSeal2: String,
    @SerializedName("deviation")
    val deviation: String,
    @SerializedName("ecAdjusted")
    val ecAdjusted: String,
    @SerializedName("edAdjusted")
    val edAdjusted: String,
    @SerializedName("finalActualMeterConsumption")
    val finalActualMeterConsumption: String,
    @SerializedName("finalActualMeterPresentReading")
    val finalActualMeterPresentReading: String,
    @SerializedName("finalCheckMeterConsumption")
    val finalCheckMeterConsumption: String,
    @SerializedName("finalCheckMeterPresentReading")
    val finalCheckMeterPresentReading: String,
    @SerializedName("finalCheckMeterPresentReadingDate")
    val finalCheckMeterPresentReadingDate: String,
    @SerializedName("finalDeviation")
    val finalDeviation: String,
    @SerializedName("finalEcAdjusted")
    val finalEcAdjusted: String,
    @SerializedName("finalEdAdjusted")
    val finalEdAdjusted: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("linemanRemarks")
    val linemanRemarks: String,
    @SerializedName("linemanRequestAssignDate")
    val linemanRequestAssignDate: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanRequestUpdateDate")
    val linemanRequestUpdateDate: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scNo")
    val scNo: String,
    @SerializedName("serviceLoad")
    val serviceLoad: String,
    @SerializedName("terminalSeal1")
    val terminalSeal1: String,
    @SerializedName("terminalSeal2")
    val terminalSeal2: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String
)
