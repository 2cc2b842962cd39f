/*
 * Holds one consumer record read from JSON through Gson, with each upper-case,
 * underscore-separated JSON key bound to a property by its SerializedName annotation, so the
 * Kotlin names can differ from the keys. Every property is a nullable var that defaults to null.
 * Most values, including the dates, flags and GIS coordinates, stay as raw strings with no parsing
 * or validation here. Only CONTRACTED_LOAD, AMR and MTR_RDG are typed as Int, and
 * SYS_METER_CHANGE_DATE is typed as Any.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can build the object and any key absent from the JSON simply stays null. For the Int
 * fields, Gson accepts a whole number such as 12 or a numeric string such as "12", but a value
 * such as 12.5 fails. SYS_METER_CHANGE_DATE keeps whatever JSON type arrives: a string stays a
 * String, a number becomes a Double, and an object becomes a map. As a data class, equality,
 * hashCode and copy cover all thirty properties.
 */
data class ConsumerAmrDetails(@SerializedName("LOG_MSG")
                              var LOGMSG: String? = null,
                              @SerializedName("CATEGORY_NAME")
                              var CATEGORYNAME: String? = null,
                              @SerializedName("CAT_CODE")
                              var CATCODE: String? = null,
                              @SerializedName("BILLING_STATUS")
                              var BILLINGSTATUS: String? = null,
                              @SerializedName("CT_TYPE")
                              var CTTYPE: String? = null,
                              @SerializedName("CONTRACTED_LOAD")
                              var CONTRACTEDLOAD: Int? = null,
                              @SerializedName("ACCOUNT_NUMBER")
                              var ACCOUNTNUMBER: String? = null,
                              @SerializedName("AMR")
                              var AMR: Int? = null,
                              @SerializedName("SOLAR_FLAG")
                              var SOLARFLAG: String? = null,
                              @SerializedName("METER_CHANGE_DATE")
                              var METERCHANGEDATE: String? = null,
                              @SerializedName("SMART_METER_CHANGE")
                              var SMARTMETERCHANGE: String? = null,
                              @SerializedName("NEW_METER_NUMBER")
                              var NEWMETERNUMBER: String? = null,
                              @SerializedName("MTR_RDG")
                              var MTRRDG: Int? = null,
                              @SerializedName("CONS_TYPE")
                              var CONSTYPE: String? = null,
                              @SerializedName("LOAD_UNIT")
                              var LOADUNIT: String? = null,
                              @SerializedName("VENDOR_ID")
                              var VENDORID: String? = null,
                              @SerializedName("SYS_METER_CHANGE_DATE")
                              var SYSMETERCHANGEDATE: Any? = null,
                              @SerializedName("DIVISION")
                              var DIVISION: String? = null,
                              @SerializedName("SYS_MTR_NUMBER")
                              var SYSMTRNUMBER: String? = null,
                              @SerializedName("SUPPLY_TYPE")
                              var SUPPLYTYPE: String? = null,
                              @SerializedName("CONSUMER_NAME")
                              var CONSUMERNAME: String? = null,
                              @SerializedName("STATUS_FLAG")
                              var STATUSFLAG: String? = null,
                              @SerializedName("SCNO")
                              var SCNO: String? = null,
                              @SerializedName("SUBDIVISION_NAME")
                              var SUBDIVISIONNAME: String? = null,
                              @SerializedName("AMR_DATE_TIME")
                              var AMR_DATE_TIME :String ? =null,
                              @SerializedName("NEW_MF")
                              var NEW_MF :String ? =null,
                              @SerializedName("BLISSUE_DT")
                              var BLISSUE_DT :String ? =null,
                              @SerializedName("PREPAID_FLAG")
                              var PREPAID_FLAG :String ? =null,
                              @SerializedName("GIS_LAT")
                              var GIS_LAT :String ? =null,
                              @SerializedName("GIS_LONG")
                              var GIS_LONG :String ? =null)
