/*
 * Holds one pending entry's applicant name, status id and registration number, each read from a
 * capitalised JSON key.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

data class NSCTotalPendingListModelItem(
    @SerializedName("ApplicantName")
    val applicantName: String,
    @SerializedName("ApplicationStatusId")
    val applicationStatusId: String,
    @SerializedName("RegistrationNo")
    val registrationNo: String
)
