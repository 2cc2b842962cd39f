/*
 * Holds one JSON record as immutable properties, filled by Gson reflection through the
 * @SerializedName keys rather than through the property names. Each annotation pins the exact JSON
 * key, so properties can be renamed in Kotlin without changing the wire format, while editing an
 * annotation string changes which key is read and written. Several keys differ from their
 * properties only in case or form, for example "LineCost" maps to lineCost and "STATUS" to sTATUS,
 * so the annotation is the only link between them. Most values stay as String, even amounts,
 * charges and flags, and any arithmetic on them needs explicit conversion by the caller. Only
 * connectedLoad, contractedLoad, subCategoryCode and supplyReqDuration are Int, and estTemplate is
 * a list of strings.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and does not need this constructor, so Kotlin's non-null
 * types are not enforced when parsing. A key that is missing or null in the JSON leaves a String
 * or List property null, and the first non-null access then throws. The same case leaves an Int
 * property at 0, which cannot be told apart from a real zero load or duration. An Int key whose
 * JSON value is a numeric string such as "5" parses to 5, but a non-numeric value makes parsing
 * fail. Because this is a data class, equals and hashCode compare all of the properties, and copy
 * can change single values.
 */
data class nscSuperFastUserDetails(
    @SerializedName("adjustAmt")
    val adjustAmt: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("applicationStatusId")
    val applicationStatusId: String,
    @SerializedName("bookcode")
    val bookcode: String,
    @SerializedName("centageChargesFlag")
    val centageChargesFlag: String,
    @SerializedName("conAccountNo")
    val conAccountNo: String,
    @SerializedName("conCategory")
    val conCategory: String,
    @SerializedName("conScno")
    val conScno: String,
    @SerializedName("connectedLoad")
    val connectedLoad: Int,
    @SerializedName("contractedLoad")
    val contractedLoad: Int,
    @SerializedName("currLoad")
    val currLoad: String,
    @SerializedName("currentCategoryCode")
    val currentCategoryCode: String,
    @SerializedName("currentCategoryName")
    val currentCategoryName: String,
    @SerializedName("currentSupplyTypeCode")
    val currentSupplyTypeCode: String,
    @SerializedName("currentSupplyTypeName")
    val currentSupplyTypeName: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("district1")
    val district1: String,
    @SerializedName("eiCharges")
    val eiCharges: String,
    @SerializedName("estTemplate")
    val estTemplate: List<String>,
    @SerializedName("estType")
    val estType: String,
    @SerializedName("estimateName")
    val estimateName: String,
    @SerializedName("estimatedByDesigId")
    val estimatedByDesigId: String,
    @SerializedName("estimatedByDesigName")
    val estimatedByDesigName: String,
    @SerializedName("estimatedByFirstName")
    val estimatedByFirstName: String,
    @SerializedName("estimatedByLastName")
    val estimatedByLastName: String,
    @SerializedName("flag1")
    val flag1: String,
    @SerializedName("inspEnhancedNetwork")
    val inspEnhancedNetwork: String,
    @SerializedName("isPackageRequired")
    val isPackageRequired: String,
    @SerializedName("isPrMtrRequired")
    val isPrMtrRequired: String,
    @SerializedName("isRevisedEstReq")
    val isRevisedEstReq: String,
    @SerializedName("laborCharges")
    val laborCharges: String,
    @SerializedName("LineCost")
    val lineCost: String,
    @SerializedName("LineLength")
    val lineLength: String,
    @SerializedName("LineLengthu")
    val lineLengthu: String,
    @SerializedName("loadInvol")
    val loadInvol: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("mainCategoryCode")
    val mainCategoryCode: String,
    @SerializedName("mainCategoryName")
    val mainCategoryName: String,
    @SerializedName("metric")
    val metric: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("netwrokExtStatus")
    val netwrokExtStatus: String,
    @SerializedName("newConnTypeId")
    val newConnTypeId: String,
    @SerializedName("newId")
    val newId: String,
    @SerializedName("newLoad")
    val newLoad: String,
    @SerializedName("now")
    val now: String,
    @SerializedName("oDPFlag")
    val oDPFlag: String,
    @SerializedName("odpArea")
    val odpArea: String,
    @SerializedName("odpDoorno")
    val odpDoorno: String,
    @SerializedName("odpEmail")
    val odpEmail: String,
    @SerializedName("odpFaxno")
    val odpFaxno: String,
    @SerializedName("odpMobile")
    val odpMobile: String,
    @SerializedName("odpName")
    val odpName: String,
    @SerializedName("odpPhone")
    val odpPhone: String,
    @SerializedName("odpStreet")
    val odpStreet: String,
    @SerializedName("pArea")
    val pArea: String,
    @SerializedName("pDoorNumber")
    val pDoorNumber: String,
    @SerializedName("pStreet")
    val pStreet: String,
    @SerializedName("paymentDetailsTNscVOArr")
    val paymentDetailsTNscVOArr: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("poleId")
    val poleId: String,
    @SerializedName("projectArea")
    val projectArea: String,
    @SerializedName("rbmFlag")
    val rbmFlag: String,
    @SerializedName("registeredOn")
    val registeredOn: String,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("residencePhone")
    val residencePhone: String,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String,
    @SerializedName("serviceTaxRate")
    val serviceTaxRate: String,
    @SerializedName("SlDesired")
    val slDesired: String,
    @SerializedName("subCategoryCode")
    val subCategoryCode: Int,
    @SerializedName("subCategoryId")
    val subCategoryId: String,
    @SerializedName("subCategoryName")
    val subCategoryName: String,
    @SerializedName("supplyReqDt")
    val supplyReqDt: String,
    @SerializedName("supplyReqDuration")
    val supplyReqDuration: Int,
    @SerializedName("supplyVoltage")
    val supplyVoltage: String,
    @SerializedName("TerminalCost")
    val terminalCost: String,
    @SerializedName("TotalCost")
    val totalCost: String,
    @SerializedName("typeCode")
    val typeCode: String
)
