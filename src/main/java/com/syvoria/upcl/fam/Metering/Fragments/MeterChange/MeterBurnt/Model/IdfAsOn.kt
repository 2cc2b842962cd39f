package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so properties can be renamed without affecting parsing. Gson
 * skips Kotlin null checks: a key missing from the response leaves its String field null.
 */
data class IdfAsOn(
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("BILL_BASIS")
    val bILLBASIS: String,
    @SerializedName("BILLING_STATUS")
    val bILLINGSTATUS: String,
    @SerializedName("BILLMONTH")
    val bILLMONTH: String,
    @SerializedName("BILL_TYPE")
    val bILLTYPE: String,
    @SerializedName("BILLYEAR")
    val bILLYEAR: String,
    @SerializedName("CAT")
    val cAT: String,
    @SerializedName("CAT_CODE")
    val cATCODE: String,
    @SerializedName("CHANGE_DATE")
    val cHANGEDATE: String,
    @SerializedName("CONS_NUMBER")
    val cONSNUMBER: String,
    @SerializedName("CONTRACTED_LOAD")
    val cONTRACTEDLOAD: String,
    @SerializedName("CREATE_DATE")
    val cREATEDATE: String,
    @SerializedName("CSC_REQ")
    val cSCREQ: String,
    @SerializedName("FIRST_IDF")
    val fIRSTIDF: String,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("IDF_COUNT")
    val iDFCOUNT: String,
    @SerializedName("LAST_IDF")
    val lASTIDF: String,
    @SerializedName("NAME")
    val nAME: String,
    @SerializedName("SCNO")
    val sCNO: String
)
