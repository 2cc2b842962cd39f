/*
 * Holds the values of a check-meter finalization submission as one immutable object that Gson can
 * write as JSON, with each property stored under the key named in its SerializedName annotation.
 * Every property is a non-null String, so readings, dates, consumption figures, deviations and
 * seal numbers travel as text, and callers must format them before building the object. Values are
 * fixed at construction, and the data class copy function is the way to change one field. No
 * property has a default, so each one must be supplied.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter.Model.Request

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key from the annotation, not from the property name. Renaming a property
 * therefore leaves the JSON output unchanged, while editing an annotation string changes it. Keys
 * keep their exact spelling and case, such as checkMeterstatus and CheckMeterInitialReadingDate.
 * Because no parameter has a default, adding a field breaks every existing constructor call until
 * that call supplies it.
 */
data class LinamamMtrFinalizationSubmissionRequest(

    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("scName")
    val scName: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("phase")
    val phase: String,

    @SerializedName("checkMeterId")
    val checkMeterId: String,

    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,

    @SerializedName("checkMeterMake")
    val checkMeterMake: String,

    @SerializedName("checkMeterstatus")
    val checkMeterstatus: String,

    @SerializedName("checkMeterType")
    val checkMeterType: String,

    @SerializedName("checkMeterMf")
    val checkMeterMf: String,

    @SerializedName("checkMeterInitialReading")
    val checkMeterInitialReading: String,

    @SerializedName("CheckMeterInitialReadingDate")
    val CheckMeterInitialReadingDate: String,

    @SerializedName("checkMeterConsumption")
    val checkMeterConsumption: String,

    @SerializedName("actualMeterNumber")
    val actualMeterNumber: String,

    @SerializedName("actualInitialReading")
    val actualInitialReading: String,

    @SerializedName("actualInitialReadingDate")
    val actualInitialReadingDate: String,

    @SerializedName("actualMeterConsumption")
    val actualMeterConsumption: String,

    @SerializedName("actualLastReading")
    val actualLastReading: String,

    @SerializedName("actualLastReadingDate")
    val actualLastReadingDate: String,

    @SerializedName("bodySeal1")
    val bodySeal1: String,

    @SerializedName("bodySeal2")
    val bodySeal2: String,

    @SerializedName("coverSeal1")
    val coverSeal1: String,

    @SerializedName("coverSeal2")
    val coverSeal2: String,

    @SerializedName("terminalSeal1")
    val terminalSeal1: String,

    @SerializedName("terminalSeal2")
    val terminalSeal2: String,

    @SerializedName("checkMeterPresentReading")
    val checkMeterPresentReading: String,

    @SerializedName("checkMeterPresentReadingDate")
    val checkMeterPresentReadingDate: String,

    @SerializedName("deviation")
    val deviation: String,

    @SerializedName("actualMeterStatus")
    val actualMeterStatus: String,

    @SerializedName("actualMeterMake")
    val actualMeterMake: String,

    @SerializedName("actualMeterType")
    val actualMeterType: String,

    @SerializedName("scNo")
    val scNo: String,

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
    val finalEdAdjusted: String
)
