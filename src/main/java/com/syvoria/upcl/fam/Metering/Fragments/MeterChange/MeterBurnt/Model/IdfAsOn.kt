/*
 * Holds one IDF record read from JSON. Each @SerializedName fixes the wire key, so a Kotlin
 * property can be renamed without changing what Gson reads.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including counts, months, years and dates, so callers must parse them.
 * Only accountNo is camel case. The other keys are upper case with underscores, which the property
 * names drop.
 */
data class IdfAsOn(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("BILL_BASIS")
    val BILLBASIS: String,
    @SerializedName("BILLING_STATUS")
    val BILLINGSTATUS: String,
    @SerializedName("BILLMONTH")
    val BILLMONTH: String,
    @SerializedName("BILL_TYPE")
    val BILLTYPE: String,
    @SerializedName("BILLYEAR")
    val BILLYEAR: String,
    @SerializedName("CAT")
    val CAT: String,
    @SerializedName("CAT_CODE")
    val CATCODE: String,
    @SerializedName("CHANGE_DATE")
    val CHANGEDATE: String,
    @SerializedName("CONS_NUMBER")
    val CONSNUMBER: String,
    @SerializedName("CONTRACTED_LOAD")
    val CONTRACTEDLOAD: String,
    @SerializedName("CREATE_DATE")
    val CREATEDATE: String,
    @SerializedName("CSC_REQ")
    val CSCREQ: String,
    @SerializedName("FIRST_IDF")
    val FIRSTIDF: String,
    @SerializedName("ID")
    val ID: String,
    @SerializedName("IDF_COUNT")
    val IDFCOUNT: String,
    @SerializedName("LAST_IDF")
    val LASTIDF: String,
    @SerializedName("NAME")
    val NAME: String,
    @SerializedName("SCNO")
    val SCNO: String
)
