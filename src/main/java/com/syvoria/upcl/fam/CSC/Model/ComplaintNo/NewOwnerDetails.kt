/*
 * Carries a new owner's name, father's name, email and contact numbers, each read by Gson from the
 * JSON key in its annotation.
 */
package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

/**
 * Mobile and phone numbers come from separate keys and are kept as two distinct strings.
 */
data class NewOwnerDetails(
    @SerializedName("New_Owner_Email")
    val newOwnerEmail: String,
    @SerializedName("New_Owner_Father_Name")
    val newOwnerFatherName: String,
    @SerializedName("New_Owner_Mobile_Number")
    val newOwnerMobileNumber: String,
    @SerializedName("New_Owner_Name")
    val newOwnerName: String,
    @SerializedName("New_Owner_Phone_Number")
    val newOwnerPhoneNumber: String
)
