/*
 * Gson model of one registration record with thirteen fields, each mapped to the JSON key named in
 * its annotation; contractedLoad and subCategoryCode are Int, and the rest are String.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a key missing from the JSON leaves
 * that field null, or 0 for the Int fields, despite the non-null types.
 */
data class NewRegistrationsT(
@SerializedName("applicantName")
val applicantName: String,
@SerializedName("contractedLoad")
val contractedLoad: Int,
@SerializedName("id")
val id: String,
@SerializedName("loadType")
val loadType: String,
@SerializedName("mainCategoryCode")
val mainCategoryCode: String,
@SerializedName("mainCategoryName")
val mainCategoryName: String,
@SerializedName("meterNumber")
val meterNumber: String,
@SerializedName("metric")
val metric: String,
@SerializedName("registrationId")
val registrationId: String,
@SerializedName("subCategoryCode")
val subCategoryCode: Int,
@SerializedName("subCategoryName")
val subCategoryName: String,
@SerializedName("typeCode")
val typeCode: String,
@SerializedName("referenceNo")
val referenceNo: String
)
