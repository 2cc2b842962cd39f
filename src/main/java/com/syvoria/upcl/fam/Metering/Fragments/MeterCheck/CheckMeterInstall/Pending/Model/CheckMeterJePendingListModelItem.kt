package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model

import com.google.gson.annotations.SerializedName

/**
 * Only id and rowStatus are typed Int, so readings, seals, loads and dates all stay raw text and
 * any numeric or date handling falls to callers; for example, a JSON reading of 1234.5 reaches
 * actualLastReading as the string "1234.5", while a non-numeric value in id makes Gson throw a
 * JsonSyntaxException. Gson fills fields by reflection and skips Kotlin's null checks, so a key
 * missing from the JSON leaves that property null despite its non-null type. As a data class,
 * equals, hashCode and copy cover every property, so two records match only when all of their
 * fields agree.
 */
data class CheckMeterJePendingListModelItem(
    @SerializedName("chkmtrReqId")
    val chkmtrReqId: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("actualInitialReading")
    val actualInitialReading: String,
    @SerializedName("actualLastReading")
    val actualLastReading: String,
    @SerializedName("actualLastReadingDate")
    val actualLastReadingDate: String,
    @SerializedName("actualMeterMake")
    val actualMeterMake: String,
    @SerializedName("actualMeterMf")
    val actualMeterMf: String,
    @SerializedName("actualMeterNumber")
    val actualMeterNumber: String,
    @SerializedName("actualMeterStatus")
    val actualMeterStatus: String,
    @SerializedName("actualMeterType")
    val actualMeterType: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("bodySeal1")
    val bodySeal1: String,
    @SerializedName("bodySeal2")
    val bodySeal2: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,
    @SerializedName("consumption")
    val consumption: String,
    @SerializedName("coverSeal1")
    val coverSeal1: String,
    @SerializedName("coverSeal2")
    val coverSeal2: String,
    @SerializedName("finalActualMeterInitialReading")
    val finalActualMeterInitialReading: String,
    @SerializedName("finalCheckMeterInitialReading")
    val finalCheckMeterInitialReading: String,
    @SerializedName("finalCheckMeterInstallationDate")
    val finalCheckMeterInstallationDate: String,
    @SerializedName("finalCheckMeterNumber")
    val finalCheckMeterNumber: String,
    @SerializedName("finalLastReadingDate")
    val finalLastReadingDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertBy")
    val insertBy: String,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("jeRemarks")
    val jeRemarks: String,
    @SerializedName("jeRequestApproveDate")
    val jeRequestApproveDate: String,
    @SerializedName("linemanUserName")
    val linemanUserName: String,
    @SerializedName("jeRequestAssignDate")
    val jeRequestAssignDate: String,
    @SerializedName("jeRequestReassignDate")
    val jeRequestReassignDate: String,
    @SerializedName("jeRequestStatus")
    val jeRequestStatus: String,
    @SerializedName("jeUserid")
    val jeUserid: String,
    @SerializedName("linemanRemarks")
    val linemanRemarks: String,
    @SerializedName("linemanRequestAssignDate")
    val linemanRequestAssignDate: String,
    @SerializedName("linemanRequestStatus")
    val linemanRequestStatus: String,
    @SerializedName("linemanRequestUpdateDate")
    val linemanRequestUpdateDate: String,
    @SerializedName("linemanUserid")
    val linemanUserid: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scNo")
    val scNo: String,
    @SerializedName("serviceLoad")
    val serviceLoad: String,
    @SerializedName("terminalSeal1")
    val terminalSeal1: String,
    @SerializedName("terminalSeal2")
    val terminalSeal2: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updateDate")
    val updateDate: String
)
