/*
 * Holds one consumer's details for load-enhancement billing, read from JSON by Gson. Each property
 * maps to the JSON key named in its annotation, so a renamed property keeps working but a changed
 * key string does not.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model

import com.google.gson.annotations.SerializedName

data class LoadEnConsumerDetailsModel(

		@field:SerializedName("accountNo")
	val accountNo: String,
		@field:SerializedName("address1")
	val address1: String,
		@field:SerializedName("address2")
	val address2: String,
		@field:SerializedName("address3")
	val address3: String,
		@field:SerializedName("address4")
	val address4: String,
		@field:SerializedName("applicantName")
	val applicantName: String,
		@field:SerializedName("billMonth")
	val billMonth: String,
		@field:SerializedName("billType")
	val billType: String,
		@field:SerializedName("billYear")
	val billYear: String,
		@field:SerializedName("categoryCode")
	val categoryCode: String,
		@field:SerializedName("categoryId")
	val categoryId: String,
		@field:SerializedName("categoryName")
	val categoryName: String,
		@field:SerializedName("consumerId")
	val consumerId: String,
		@field:SerializedName("contractedLoad")
	val contractedLoad: String,
		@field:SerializedName("currLoad")
	val currLoad: String,
		@field:SerializedName("loadMetric")
	val loadMetric: String,
		@field:SerializedName("loadUnit")
	val loadUnit: String,
		@field:SerializedName("md")
	val md: String,
		@field:SerializedName("meterRdgIiiTVO1")
	val meterRdgIiiTVO1: List<String>,
		@field:SerializedName("officeId")
	val officeId: String,
		@field:SerializedName("officeName")
	val officeName: String,
		@field:SerializedName("prstRdgKva")
	val prstRdgKva: Int,
		@field:SerializedName("prstRdgKvah")
	val prstRdgKvah: Int,
		@field:SerializedName("prstRdgKwh")
	val prstRdgKwh: Int,
		@field:SerializedName("prstcmdkw")
	val prstcmdkw: Int,
		@field:SerializedName("prstcumkva")
	val prstcumkva: Int,
		@field:SerializedName("prstcumkvah")
	val prstcumkvah: Int,
		@field:SerializedName("prstcumkwh")
	val prstcumkwh: Int,
		@field:SerializedName("requiredNewLoad")
	val requiredNewLoad: String,
		@field:SerializedName("STATUS")
	val STATUS: String,
		@field:SerializedName("STATUSMSG")
	val STATUSMSG: String,
		@field:SerializedName("scno")
	val scno: String,
		@field:SerializedName("subCategoryCode")
	val subCategoryCode: String,
		@field:SerializedName("subCategoryName")
	val subCategoryName: String,
		@field:SerializedName("suppReleaseDate")
	val suppReleaseDate: String
)
