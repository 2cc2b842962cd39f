/*
 * Holds one record of a billing approval list as Gson maps it from JSON, carrying account, bill,
 * meter, arrear and revision details side by side. Every value stays a String, so amounts,
 * readings, months, years and dates come through as the server sends them, and any arithmetic or
 * date handling must parse them first. Each property takes its value only from the exact JSON key
 * in its @SerializedName annotation, so renaming a Kotlin property leaves the mapping unchanged,
 * while editing an annotation string changes which JSON key fills that property.
 */
package com.syvoria.upcl.fam.Billing.BillingModel

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, so two
 * items are equal only when all these strings match. Paired keys such as billNo and billNumber,
 * meterNo and meterNumber, or currDueAmount and currentDueAmount fill separate properties, and
 * nothing here copies one into the other. Gson builds instances without going through this
 * constructor, so a key absent from the JSON can leave its property null even though the Kotlin
 * type is non-null. Code that reads such a field then fails at that point rather than when
 * parsing.
 */
data class ApprovalDataModelItem(@SerializedName("accountNumber")
                                 val accountNumber: String,
                                 @SerializedName("reportingId")
                                 val reportingId:String,
                                 @SerializedName("billMonth")
                                 val billMonth: String,
                                 @SerializedName("billYear")
                                 val billYear: String,
                                 @SerializedName("forwardedBy")
                                 val forwardedBy: String,
                                 @SerializedName("pendingAt")
                                 val pendingAt: String,
                                 @SerializedName("revisedAmount")
                                 val revisedAmount: String,
                                 @SerializedName("revisedBy")
                                 val revisedBy: String,
                                 @SerializedName("serviceId")
                                 val serviceId: String,
                                 @SerializedName("serviceNumber")
                                 val serviceNumber: String,
                                 @SerializedName("status")
                                 val status: String,
                                 @SerializedName("statusmsg")
                                 val statusmsg: String,
                                 @SerializedName("units")
                                 val units: String,
                                 @SerializedName("adjAmount")
                                 val adjAmount: String,
                                 @SerializedName("billAmount")
                                 val billAmount: String,
                                 @SerializedName("billDueDate")
                                 val billDueDate: String,
                                 @SerializedName("billNo")
                                 val billNo: String,
                                 @SerializedName("category")
                                 val category: String,
                                 @SerializedName("currDueAmount")
                                 val currDueAmount: String,
                                 @SerializedName("lastReading")
                                 val lastReading: String,
                                 @SerializedName("lastReadingDate")
                                 val lastReadingDate: String,
                                 @SerializedName("load")
                                 val load: String,
                                 @SerializedName("meterNo")
                                 val meterNo: String,
                                 @SerializedName("meterNumber")
                                 val meterNumber: String,
                                 @SerializedName("name")
                                 val name: String,
                                 @SerializedName("revisionType")
                                 val revisionType: String,
                                 @SerializedName("totalArearSurCharge")
                                 val totalArearSurCharge: String,
                                 @SerializedName("totalArrear")
                                 val totalArrear: String,
                                 @SerializedName("arrearAdjustment ")
                                 val arrearAdjustment: String,
                                 @SerializedName("surchargeAdjustment ")
                                 val surchargeAdjustment: String,
                                 @SerializedName("revisionCode ")
                                 val revisionCode: String,
                                 @SerializedName("billNumber")
                                 val billNumber: String,
                                 @SerializedName("currentDueAmount")
                                 val currentDueAmount: String,
                                 @SerializedName("remarks")
                                 val remarks: String)
