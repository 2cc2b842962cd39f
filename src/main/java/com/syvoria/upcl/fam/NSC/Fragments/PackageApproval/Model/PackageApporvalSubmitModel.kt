/*
 * Holds one package-approval submission as a flat record that Gson maps to and from JSON, with
 * each @SerializedName key spelled the same as its property. The fields cover approval and
 * forwarding details, the registration id, status flag and remarks, and four cost kinds (material,
 * local expense, supervision charge, total), each in four variants across Est/Shdl and Cons/Dept.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property, including numbers and dates, is declared as a non-null String, so any parsing or
 * formatting happens outside this class; as a data class it gets equals, hashCode, toString and
 * copy over all fields.
 */
data class PackageApporvalSubmitModel(

    @SerializedName("approvedBy")
    val approvedBy: String,

    @SerializedName("approvedOn")
    val approvedOn: String,

    @SerializedName("costMatrlEstCons")
    val costMatrlEstCons: String,

    @SerializedName("costMatrlEstDept")
    val costMatrlEstDept: String,

    @SerializedName("costMatrlShdlCons")
    val costMatrlShdlCons: String,

    @SerializedName("costMatrlShdlDept")
    val costMatrlShdlDept: String,

    @SerializedName("forwardedBy")
    val forwardedBy: String,

    @SerializedName("forwardedOn")
    val forwardedOn: String,

    @SerializedName("forwardedTo")
    val forwardedTo: String,

    @SerializedName("localExpnEstCons")
    val localExpnEstCons: String,

    @SerializedName("localExpnEstDept")
    val localExpnEstDept: String,

    @SerializedName("localExpnShdlCons")
    val localExpnShdlCons: String,

    @SerializedName("localExpnShdlDept")
    val localExpnShdlDept: String,

    @SerializedName("reasonForForwarding")
    val reasonForForwarding: String,

    @SerializedName("registrationId")
    val registrationId: String,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("statusFlag")
    val statusFlag: String,

    @SerializedName("suprvChrgEstCons")
    val suprvChrgEstCons: String,

    @SerializedName("suprvChrgEstDept")
    val suprvChrgEstDept: String,

    @SerializedName("suprvChrgShdlCons")
    val suprvChrgShdlCons: String,

    @SerializedName("suprvChrgShdlDept")
    val suprvChrgShdlDept: String,

    @SerializedName("totChrgEstCons")
    val totChrgEstCons: String,

    @SerializedName("totChrgEstDept")
    val totChrgEstDept: String,

    @SerializedName("totChrgShdlCons")
    val totChrgShdlCons: String,

    @SerializedName("totChrgShdlDept")
    val totChrgShdlDept: String
)
