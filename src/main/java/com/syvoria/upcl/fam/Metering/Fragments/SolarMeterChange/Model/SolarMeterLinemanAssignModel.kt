/*
 * Carries one solar meter change record as Gson reads it from JSON: the lineman and je user ids,
 * statuses and remarks, the consumer and category details, the old meter's details and previous
 * import and export readings, and the new meter's details. Each property is bound to the JSON key
 * named in its SerializedName annotation, so a property can be renamed in Kotlin without changing
 * the wire format. The class has no logic of its own; data only flows from the parsed JSON into
 * read-only properties.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through Kotlin's null checks, so a key
 * missing from the JSON can leave a property typed String holding null. meterPhase is an Int: a
 * JSON value of 3 or "3" both read as 3, while text such as "three" makes parsing fail.
 * newMeterTerminalSeal and solarFlag are typed Any, so Gson picks the type from the JSON value:
 * true becomes a Boolean, 1 becomes the Double 1.0, and "Y" stays a String. Being a data class,
 * equals and copy cover all of these properties.
 */
data class SolarMeterLinemanAssignModel(
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("consumerAccountNumber")
    val consumerAccountNumber: String,
    @SerializedName("consumerName")
    val consumerName: String,
    @SerializedName("consumerNumber")
    val consumerNumber: String,
    @SerializedName("currentCapacity")
    val currentCapacity: String,
    @SerializedName("load")
    val load: String,
    @SerializedName("meterBox")
    val meterBox: String,
    @SerializedName("meterMake")
    val meterMake: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: Int,
    @SerializedName("meterSealingDate")
    val meterSealingDate: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("newMeterBodySeal")
    val newMeterBodySeal: String,
    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,
    @SerializedName("newMeterClassOfAccuracy")
    val newMeterClassOfAccuracy: String,
    @SerializedName("newMeterConstant")
    val newMeterConstant: String,
    @SerializedName("newMeterDigit")
    val newMeterDigit: String,
    @SerializedName("newMeterInitialReadingCmd")
    val newMeterInitialReadingCmd: String,
    @SerializedName("newMeterInitialReadingkvah")
    val newMeterInitialReadingkvah: String,
    @SerializedName("newMeterInitialReadingkwh")
    val newMeterInitialReadingkwh: String,
    @SerializedName("newMeterManufacturer")
    val newMeterManufacturer: String,
    @SerializedName("newMeterMf")
    val newMeterMf: String,
    @SerializedName("newMeterNumber")
    val newMeterNumber: String,
    @SerializedName("newMeterPhase")
    val newMeterPhase: String,
    @SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: Any,
    @SerializedName("newMeterType")
    val newMeterType: String,
    @SerializedName("newMeterVoltage")
    val newMeterVoltage: String,
    @SerializedName("previousCMDexport")
    val previousCMDexport: String,
    @SerializedName("previousCMDimport")
    val previousCMDimport: String,
    @SerializedName("previousReadingDate")
    val previousReadingDate: String,
    @SerializedName("previousReadingKVAHexport")
    val previousReadingKVAHexport: String,
    @SerializedName("previousReadingKVAHimport")
    val previousReadingKVAHimport: String,
    @SerializedName("previousReadingKVAexport")
    val previousReadingKVAexport: String,
    @SerializedName("previousReadingKVAimport")
    val previousReadingKVAimport: String,
    @SerializedName("previousReadingKWHexport")
    val previousReadingKWHexport: String,
    @SerializedName("previousReadingKWHimport")
    val previousReadingKWHimport: String,
    @SerializedName("solarFlag")
    val solarFlag: Any
)
