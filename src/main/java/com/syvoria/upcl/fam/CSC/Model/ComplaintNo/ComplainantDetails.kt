package com.syvoria.upcl.fam.CSC.Model.ComplaintNo

import com.google.gson.annotations.SerializedName

// Complainant Details
data class ComplainantDetails(
    @SerializedName("Complainant_Colony_Area")
    val complainantColonyArea: String,

    @SerializedName("Complainant_District")
    val complainantDistrict: String,

    @SerializedName("Complainant_House_Number")
    val complainantHouseNumber: String,

    @SerializedName("Complainant_Mobile")
    val complainantMobile: String,

    @SerializedName("Complainant_Name")
    val complainantName: String,

    @SerializedName("Complainant_Nearest_Landmark")
    val complainantNearestLandmark: String,

    @SerializedName("Complainant_Street_Name")
    val complainantStreetName: String
)
