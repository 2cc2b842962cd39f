/*
 * Carries the result of a demand charge calculation: a status and message, Boolean flags marking
 * which charges apply, and the matching charge amounts, distances and security-deposit figures.
 * Charge amounts arrive as String, Int or Any, so callers must convert them before doing
 * arithmetic.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model

/**
 * Every property is nullable except SecurityDeposit3TimesFlag, which must be a non-null Int. Only
 * dtrChargeUnderground has a default, "0", so it is the only argument a Kotlin caller may leave
 * out. The two workCompletionCharge properties are Any?, so a reader must check their runtime type
 * before using them.
 */
data class DemandCalculatorResponse(

    val STATUS: String?,
    val STATUSMSG: String?,
    val connType: String?,
    val devflag: Boolean?,
    val disAmt: String?,
    val depreCost: String?,
    val paymentDetailChargeName: String?,
    val paymentDetailCharge: String?,
    val refund: String?,
    val inspectionDistanceOverhead: String?,
    val inspectionChargeOverhead: String?,
    val overheadLineChargeId: String?,
    val SecurityDeposit3TimesFlag: Int,
    val display: String?,
    val dtrChargeUnderground:String? = "0",
    val dtrDistanceUnderground: Int?,
    val dtrFlag: Boolean?,
    val estimationFlag: Boolean?,

    val existMaterialSecurityDeposit: Int?,
    val existSecurityDeposit: Int?,
    val isMeterRequired: String?,

    val loadType: String?,
    val overheadLineCharge: String?,
    val overheadLineChargeDistance: Int?,
    val overheadLineChargeFlag: Boolean?,
    val prdFlag: Boolean?,
    val prdhCarge: String?,
    val prmeterCharge: Int?,
    val securityDepositActual: Int?,
    val securityDepositChargeId: String?,
    val securityDepositFlag: Boolean?,
    val securityDepositPayable: String?,
    val securityDepositPayable3times: Int?,
    val serviceLine: String?,
    val serviceLineCharge: String?,
    val serviceLineChargeFlag: Boolean?,
    val substationCharge: String?,
    val substationChargeFlag: Boolean?,
    val undergroundLineChargeFlag: Boolean?,
    val workCompletionDistanceOverhead: String?,
    val inspectionDistanceUnderground: Int?,
    val inspectionChargeUnderground: Int?,
    val undergroundLineCharge: String?,
    val undergroundLineChargeId: String?,
    val workCompletionChargeUnderground: Any?, // Can be any type
    val workCompletionChargeOverhead: Any?, // Can be any type
    val workCompletionDistanceUnderground: Int?

)
