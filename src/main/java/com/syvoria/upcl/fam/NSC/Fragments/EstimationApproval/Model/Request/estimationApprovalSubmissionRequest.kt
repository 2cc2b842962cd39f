/*
 * Groups the values of an estimation approval submission into one immutable data class. Its
 * equals, hashCode, toString and copy are built from all the constructor properties.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Request

/**
 * All thirteen parameters are required non-null Strings with no defaults, so each call must pass
 * every one, by position or by name.
 */
data class estimationApprovalSubmissionRequest (val applicationStatus: String,
                                                val approvedOn: String,
                                                val approvedBy: String,
                                                val forwardedBy: String,
                                                val forwardedOn: String,
                                                val forwardedTo: String,
                                                val pack1: String,
                                                val reasonForForwarding: String,
                                                val reasonForReturneding: String,
                                                val registrationId: String,
                                                val returnedBy: String,
                                                val returnedOn: String,
                                                val returnedTo: String)
