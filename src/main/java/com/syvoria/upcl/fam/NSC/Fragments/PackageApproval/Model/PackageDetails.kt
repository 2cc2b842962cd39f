/*
 * Gson fills these four Strings from identically named JSON keys; a missing key can leave a field
 * null despite its non-null type.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model

import com.google.gson.annotations.SerializedName

data class PackageDetails(
    @SerializedName("estimatedFrdToById")
    val estimatedFrdToById: String,
    @SerializedName("packageFrdById")
    val packageFrdById: String,
    @SerializedName("pkgFlow")
    val pkgFlow: String,
    @SerializedName("preparedOn")
    val preparedOn: String
)
