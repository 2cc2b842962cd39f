/*
 * Holds the values of one step as a plain value object: every field is a nullable String, so
 * numeric readings and ratios stay unparsed text and any of them may be absent.
 */
package com.syvoria.upcl.fam.Vigilance.Model

/**
 * As a data class, its equality, hashCode and copy cover all 31 properties; several properties
 * come in pairs where a name is repeated with a Found suffix.
 */
data class BasicInfoStepData(
    val irregularity: String?,
    val typeOfUnauthUse: String?,
    val otherUnauthUse: String?,
    val amountReceived: String?,
    val typeOfTheft: String?,
    val meterDisplay: String?,
    val mtrSerialNo: String?,
    val meterMake: String?,
    val meterNo: String?,
    val readingKwh: String?,
    val readingKvah: String?,
    val readingKvarh: String?,
    val mdi: String?,
    val powerFactor: String?,
    val meterCapacity: String?,
    val meterType: String?,
    val ctRatio: String?,
    val ctboxSealno: String?,
    val ctboxSealnoFound: String?,
    val mtrboxSealno: String?,
    val mtrboxSealnoFound: String?,
    val mtrterSealno: String?,
    val mtrterSealnoFound: String?,
    val halfSealno: String?,
    val halfSealnoFound: String?,
    val bodySealno: String?,
    val bodySealnoFound: String?,
    val accucheck: String?,
    val accucheckSize: String?,
    val cableStatus: String?,
    val cableStatusFound: String?
)
