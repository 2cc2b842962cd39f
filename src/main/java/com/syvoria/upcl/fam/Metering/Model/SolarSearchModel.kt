/*
 * Holds one record of consumer, meter and previous-reading fields that Gson fills from JSON by
 * matching each @SerializedName key, plus a status and status message.
 */
package com.syvoria.upcl.fam.Metering.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets each property from the JSON key named in its annotation, so renaming a Kotlin property
 * is safe but changing a key string is not. With no no-argument constructor, Gson skips the Kotlin
 * constructor, so an absent key leaves a String property null despite its non-null type and a
 * numeric one at 0. Export readings and previousCMDexport are String while their import
 * counterparts are Double, so comparing the two needs a conversion first.
 */
data class SolarSearchModel (

	@SerializedName("category") val category : String,
	@SerializedName("categoryCode") val categoryCode : String,
	@SerializedName("categoryId") val categoryId : String,
	@SerializedName("categoryName") val categoryName : String,
	@SerializedName("consumerAccountNumber") val consumerAccountNumber : String,
	@SerializedName("consumerName") val consumerName : String,
	@SerializedName("consumerNumber") val consumerNumber : String,
	@SerializedName("currentCapacity") val currentCapacity : String,
	@SerializedName("load") val load : Double,
	@SerializedName("meterBox") val meterBox : String,
	@SerializedName("meterMake") val meterMake : String,
	@SerializedName("meterNumber") val meterNumber : String,
	@SerializedName("meterPhase") val meterPhase : Int,
	@SerializedName("meterSealingDate") val meterSealingDate : String,
	@SerializedName("meterStatus") val meterStatus : String,
	@SerializedName("meterType") val meterType : String,
	@SerializedName("mf") val mf : Double,
	@SerializedName("previousCMDexport") val previousCMDexport : String,
	@SerializedName("previousCMDimport") val previousCMDimport : Double,
	@SerializedName("previousReadingDate") val previousReadingDate : String,
	@SerializedName("previousReadingKVAHexport") val previousReadingKVAHexport : String,
	@SerializedName("previousReadingKVAHimport") val previousReadingKVAHimport : Double,
	@SerializedName("previousReadingKVAexport") val previousReadingKVAexport : String,
	@SerializedName("previousReadingKVAimport") val previousReadingKVAimport : Double,
	@SerializedName("previousReadingKWHexport") val previousReadingKWHexport : String,
	@SerializedName("previousReadingKWHimport") val previousReadingKWHimport : Double,
	@SerializedName("status") val status : String,
	@SerializedName("statusMessage") val statusMessage : String,

	)
