/*
 * Holds one record that Gson reads from a JSON object. Each property is bound to a key by its
 * SerializedName annotation, so renaming a Kotlin property leaves the mapping unchanged, while
 * editing an annotation string changes which key is read. Most scalar fields are strings. Counts,
 * loads and subCategoryCode are Int, and four estimate charges are Double. Nested arrays become
 * lists of CentralizemMaterial, PackageDetails and PaymentDetailsTNsc. The class has no body, so
 * it neither validates input nor derives any value from the fields it holds.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson creates instances of classes that lack a no-argument constructor without running the Kotlin
 * constructor. A key missing from the JSON therefore leaves its property null despite the non-null
 * type, and the Int and Double fields read as zero. A fractional number sent for an Int field,
 * such as connectedLoad, makes parsing fail. The key amountOfSanction(in Lakh) contains spaces and
 * parentheses, so only the annotation can bind it. Four of the material lists share one element
 * type. Because this is a data class, equals, hashCode and copy cover every property.
 */
data class PackageApprovalModel(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("accountNo")
    val accountNo: String,
    @SerializedName("amountOfSanction(in Lakh)")
    val amountOfSanctioninLakh: String,
    @SerializedName("applicantName")
    val applicantName: String,
    @SerializedName("applicationStatusId")
    val applicationStatusId: String,
    @SerializedName("bookcode")
    val bookcode: String,
    @SerializedName("byDesigId")
    val byDesigId: String,
    @SerializedName("byDesigName")
    val byDesigName: String,
    @SerializedName("byFirstName")
    val byFirstName: String,
    @SerializedName("byLastName")
    val byLastName: String,
    @SerializedName("centralizemMaterials")
    val centralizemMaterials: List<CentralizemMaterial>,
    @SerializedName("chargeableToConsumer")
    val chargeableToConsumer: String,
    @SerializedName("chargeableToUPCL")
    val chargeableToUPCL: String,
    @SerializedName("connectedLoad")
    val connectedLoad: Int,
    @SerializedName("contractedLoad")
    val contractedLoad: Int,
    @SerializedName("costMatrlEstCons")
    val costMatrlEstCons: Double,
    @SerializedName("count")
    val count: Int,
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
    @SerializedName("deCentralizemMaterials")
    val deCentralizemMaterials: List<CentralizemMaterial>,
    @SerializedName("district")
    val district: String,
    @SerializedName("district1")
    val district1: String,
    @SerializedName("empId")
    val empId: String,
    @SerializedName("estimatedId")
    val estimatedId: String,
    @SerializedName("estimationDate")
    val estimationDate: String,
    @SerializedName("estimationNo")
    val estimationNo: String,
    @SerializedName("financialyear")
    val financialyear: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("forwardDesigId")
    val forwardDesigId: String,
    @SerializedName("forwardDesigName")
    val forwardDesigName: String,
    @SerializedName("forwardFirstName")
    val forwardFirstName: String,
    @SerializedName("forwardLastName")
    val forwardLastName: String,
    @SerializedName("isRevisedEstReq")
    val isRevisedEstReq: String,
    @SerializedName("labourMaterials")
    val labourMaterials: List<CentralizemMaterial>,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("loadType")
    val loadType: String,
    @SerializedName("localExpnEstCons")
    val localExpnEstCons: Double,
    @SerializedName("mainCategoryCode")
    val mainCategoryCode: String,
    @SerializedName("mainCategoryName")
    val mainCategoryName: String,
    @SerializedName("metric")
    val metric: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("nameOfEstimate")
    val nameOfEstimate: String,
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
    @SerializedName("packageDetailsList")
    val packageDetailsList: List<PackageDetails>,
    @SerializedName("packageNo")
    val packageNo: String,
    @SerializedName("paymentDetailsTNscList")
    val paymentDetailsTNscList: List<PaymentDetailsTNsc>,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("preparedByDesigId")
    val preparedByDesigId: String,
    @SerializedName("preparedByShortName")
    val preparedByShortName: String,
    @SerializedName("receivedBackMaterials")
    val receivedBackMaterials: List<CentralizemMaterial>,
    @SerializedName("registeredOn")
    val registeredOn: String,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("residencePhone")
    val residencePhone: String,
    @SerializedName("returnDesigId")
    val returnDesigId: String,
    @SerializedName("returnDesigName")
    val returnDesigName: String,
    @SerializedName("returnFirstName")
    val returnFirstName: String,
    @SerializedName("returnLastName")
    val returnLastName: String,
    @SerializedName("sanctionDate")
    val sanctionDate: String,
    @SerializedName("sanctionedNo")
    val sanctionedNo: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("subCategoryCode")
    val subCategoryCode: Int,
    @SerializedName("subCategoryName")
    val subCategoryName: String,
    @SerializedName("subdivnname")
    val subdivnname: String,
    @SerializedName("supplyReqDt")
    val supplyReqDt: String,
    @SerializedName("supplyReqDuration")
    val supplyReqDuration: String,
    @SerializedName("supplyVoltage")
    val supplyVoltage: String,
    @SerializedName("suprvChrgEstCons")
    val suprvChrgEstCons: Double,
    @SerializedName("totChrgEstCons")
    val totChrgEstCons: Double,
    @SerializedName("totalCostOfEstimate")
    val totalCostOfEstimate: String,
    @SerializedName("typeCode")
    val typeCode: String
)
