/*
 * Holds one load-change billing detail record as Gson reads it from JSON. Each SerializedName key
 * matches its property name exactly, so renaming a property in Kotlin keeps the JSON mapping, but
 * editing a key string breaks it.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection, and without a no-arg constructor it skips the Kotlin
 * constructor. So a key missing from the JSON leaves a String property null despite its non-null
 * type, and leaves a Double property at 0.0. Guard against both before use. Only changeableAmt and
 * the prst reading fields are Double. All others are String, so a JSON number sent for them
 * arrives as text. Data class equality and copy cover all of these properties.
 */
data class BillingLoadDetailGetModel(
    @SerializedName("aadharDoc")
    val aadharDoc: String,
    @SerializedName("lEFormDoc")
    val lEFormDoc: String,
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("address3")
    val address3: String,
    @SerializedName("address4")
    val address4: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("asdAmt")
    val asdAmt: String,
    @SerializedName("billMonth")
    val billMonth: String,
    @SerializedName("billType")
    val billType: String,
    @SerializedName("billYear")
    val billYear: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("changeableAmt")
    val changeableAmt: Double,
    @SerializedName("consumerId")
    val consumerId: String,
    @SerializedName("contractedLoad")
    val contractedLoad: String,
    @SerializedName("currLoad")
    val currLoad: String,
    @SerializedName("loadChangeId")
    val loadChangeId: String,
    @SerializedName("loadUnit")
    val loadUnit: String,
    @SerializedName("md")
    val md: String,
    @SerializedName("newLoad")
    val newLoad: String,
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("officeName")
    val officeName: String,
    @SerializedName("prstRdgKva")
    val prstRdgKva: Double,
    @SerializedName("prstRdgKvah")
    val prstRdgKvah: Double,
    @SerializedName("prstRdgKwh")
    val prstRdgKwh: Double,
    @SerializedName("prstcmdkw")
    val prstcmdkw: Double,
    @SerializedName("prstcumkva")
    val prstcumkva: Double,
    @SerializedName("prstcumkvah")
    val prstcumkvah: Double,
    @SerializedName("prstcumkwh")
    val prstcumkwh: Double,
    @SerializedName("requiredNewLoad")
    val requiredNewLoad: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMsg")
    val statusMsg: String,
    @SerializedName("subCategoryCode")
    val subCategoryCode: String,
    @SerializedName("subCategoryName")
    val subCategoryName: String,
    @SerializedName("suppReleaseDate")
    val suppReleaseDate: String
)
