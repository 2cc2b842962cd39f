/*
 * Holds one applicant's registration, load and meter details as read-only strings, with Kotlin's
 * generated equals, hashCode, copy and componentN functions.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

/**
 * Every property is declared a non-null String, so values such as contractedLoad or meterCapacity
 * need parsing before any arithmetic.
 */
data class testResponseForUserDetails(
    val applicantName: String,
    val billBasis: String,
    val category: String,
    val contractedLoad: String,
    val loadType: String,
    val loadUnit: String,
    val meterCapacity: String,
    val meterDigit: String,
    val meterId: String,
    val meterMake: String,
    val meterNumber: String,
    val meterPhase: String,
    val meterType: String,
    val mobileNumber: String,
    val pendingAt: String,
    val pendingFor: String,
    val phase: String,
    val projectArea: String,
    val registeredOn: String,
    val registrationId: String,
    val registrationNumber: String,
    val supplyType: String
)
