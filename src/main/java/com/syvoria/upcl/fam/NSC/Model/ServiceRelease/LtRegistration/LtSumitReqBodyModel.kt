package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration

import com.google.gson.annotations.SerializedName

/**
 * LT registration submission, filled by position in LTRegistrationFragment. The *Url fields carry
 * the document type keys of the uploaded documents ("" or null when not uploaded); extraUrl is
 * always sent as "".
 */
data class LtSumitReqBodyModel(
    @SerializedName("registrationFee")
    val registrationFee: String?,
    @SerializedName("chargeid")
    val chargeid: String?,
    @SerializedName("chargecode")
    val chargecode: String?,
    @SerializedName("chargename")
    val chargename: String?,
    @SerializedName("requestTypeId")
    val requestTypeId: String?,
    @SerializedName("supplyDate")
    val supplyDate: String?,
    @SerializedName("supplyDuration")
    val supplyDuration: String?,
    @SerializedName("substationOfficeId")
    val substationOfficeId: String?,
    @SerializedName("landmarkTypeMain")
    val landmarkTypeMain: String?,
    @SerializedName("meterType")
    val meterType: String?,
    @SerializedName("nocPollutionUrl")
    val nocPollutionUrl: String?,
    @SerializedName("partnershipDeedUrl")
    val partnershipDeedUrl: String?,
    @SerializedName("memorandumUrl")
    val memorandumUrl: String?,
    @SerializedName("adhaarNo")
    val adhaarNo: String?,
    @SerializedName("adhaarCardUrl")
    val adhaarCardUrl: String?,
    @SerializedName("appTitle")
    val appTitle: String?,
    @SerializedName("loadRequired")
    val loadRequired: String?,
    @SerializedName("builtArea")
    val builtArea: String?,
    @SerializedName("catId")
    val catId: String?,
    @SerializedName("colony")
    val colony: String?,
    @SerializedName("connectedDate")
    val connectedDate: String?,
    @SerializedName("landmarkPoleNo")
    val landmarkPoleNo: String?,
    @SerializedName("landmarkDtrNo")
    val landmarkDtrNo: String?,
    @SerializedName("electConnFatherName")
    val electConnFatherName: String?,
    @SerializedName("consumerName")
    val consumerName: String?,
    @SerializedName("consType")
    val consType: String?,
    @SerializedName("distId")
    val distId: String?,
    @SerializedName("divId")
    val divId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("empDesigId")
    val empDesigId: String?,
    @SerializedName("empDesig")
    val empDesig: String?,
    @SerializedName("empEmpId")
    val empEmpId: String?,
    @SerializedName("empName")
    val empName: String?,
    @SerializedName("empOffId")
    val empOffId: String?,
    @SerializedName("empStatusLt")
    val empStatusLt: String?,
    @SerializedName("empEmpIdCode")
    val empEmpIdCode: String?,
    @SerializedName("fatherName")
    val fatherName: String?,
    @SerializedName("govtSchema")
    val govtSchema: String?,
    @SerializedName("gstNo")
    val gstNo: String?,
    @SerializedName("colonyOccupier")
    val colonyOccupier: String?,
    @SerializedName("districtOccupier")
    val districtOccupier: String?,
    @SerializedName("houseName")
    val houseName: String?,
    @SerializedName("houseOccupierPlot")
    val houseOccupierPlot: String?,
    @SerializedName("houseOccupierLandmark")
    val houseOccupierLandmark: String?,
    @SerializedName("houseNo")
    val houseNo: String?,
    @SerializedName("loadUnit")
    val loadUnit: String?,
    @SerializedName("locationOfSupply")
    val locationOfSupply: String?,
    @SerializedName("landmarkConsName")
    val landmarkConsName: String?,
    @SerializedName("landmarkServiceNo")
    val landmarkServiceNo: String?,
    @SerializedName("customerMobileNo")
    val customerMobileNo: String?,
    @SerializedName("plotArea")
    val plotArea: String?,
    @SerializedName("projectArea")
    val projectArea: String?,
    @SerializedName("purposeLt")
    val purposeLt: String?,
    @SerializedName("refNo")
    val refNo: String?,
    @SerializedName("residenceNo")
    val residenceNo: String?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("serviceNo")
    val serviceNo: String?,
    @SerializedName("streetName")
    val streetName: String?,
    @SerializedName("taluk")
    val taluk: String?,
    @SerializedName("subDiv")
    val subDiv: String?,
    @SerializedName("subCatId")
    val subCatId: String?,
    @SerializedName("villageId")
    val villageId: String?,
    @SerializedName("profileImageLt")
    val profileImageLt: String?,
    @SerializedName("signImageLt")
    val signImageLt: String?,
    @SerializedName("authLetterUrl")
    val authLetterUrl: String?,
    @SerializedName("villCertficateUrl")
    val villCertficateUrl: String?,
    @SerializedName("demandNoticeUrl")
    val demandNoticeUrl: String?,
    @SerializedName("drivingUrl")
    val drivingUrl: String?,
    @SerializedName("idCardUrl")
    val idCardUrl: String?,
    @SerializedName("govtIdUrl")
    val govtIdUrl: String?,
    @SerializedName("khasraUrl")
    val khasraUrl: String?,
    @SerializedName("khatauniUrl")
    val khatauniUrl: String?,
    @SerializedName("leaseUrl")
    val leaseUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("letterOfAllotmentUrl")
    val letterOfAllotmentUrl: String?,
    @SerializedName("nocUrl")
    val nocUrl: String?,
    @SerializedName("declarationUrl")
    val declarationUrl: String?,
    @SerializedName("newConnectionUrl")
    val newConnectionUrl: String?,
    @SerializedName("extraUrl")
    val extraUrl: String?,
    @SerializedName("otherUrl")
    val otherUrl: String?,
    @SerializedName("passportUrl")
    val passportUrl: String?,
    @SerializedName("powerOfAttorneyUrl")
    val powerOfAttorneyUrl: String?,
    @SerializedName("rationUrl")
    val rationUrl: String?,
    @SerializedName("saleUrl")
    val saleUrl: String?,
    @SerializedName("panNo")
    val panNo: String?
)
