/*
 * Describes one registration entry as Gson reads it from JSON, each property bound to the key in
 * its SerializedName; DetailRegListModel holds a list of these.
 */
package com.syvoria.upcl.fam.NSC.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the ids and appliedDate, is a String, so any numeric or date handling
 * falls to the code reading it; keys such as applicantAddres must stay spelled exactly as the JSON
 * sends them.
 */
data class DetailsRegistration(

        @SerializedName("applicantAddres")
        val applicantAddres: String,

        @SerializedName("applicantArea")
        val applicantArea: String,

        @SerializedName("applicantDistrictId")
        val applicantDistrictId: String,

        @SerializedName("applicantDistrictName")
        val applicantDistrictName: String,

        @SerializedName("applicantName")
        val applicantName: String,

        @SerializedName("appliedDate")
        val appliedDate: String,

        @SerializedName("catId")
        val catId: String,

        @SerializedName("catName")
        val catName: String,

        @SerializedName("connectionTypeId")
        val connectionTypeId: String,

        @SerializedName("connectionTypeName")
        val connectionTypeName: String,

        @SerializedName("officeId")
        val officeId: String,

        @SerializedName("officeName")
        val officeName: String,

        @SerializedName("referenceNo")
        val referenceNo: String,

        @SerializedName("serviceType")
        val serviceType: String
)
