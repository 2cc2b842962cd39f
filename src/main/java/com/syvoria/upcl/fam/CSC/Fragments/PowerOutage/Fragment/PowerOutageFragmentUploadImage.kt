package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.annotation.SuppressLint
import android.util.Log

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel
import com.syvoria.upcl.fam.network.MyApi

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * Sends the outage form fields and one file part in a single multipart request. The reply is
 * handled by PowerOutageFragmentUploadImageCallback on this fragment.
 */
@SuppressLint("LogNotTimber")
internal fun PowerOutageFragment.uploadPowerOutageImage(
    uploadCall: Ref.ObjectRef<Call<LeDocsResponseModel>>,
    officeId: String,
    sendSmsFlag: String,
    smsOption: String,
    userimei: String,
    latitude: String,
    longitude: String,
    userCode: String,
    userId: String,
    divisionId: String,
    subdivisionId: String,
    substationId: String,
    feederId: String,
    dtrId: String,
    poleId: String,
    fromDate: String,
    fromTime: String,
    toDate: String,
    toTime: String,
    fromDate2 : String,
    fromTime2 : String,
    toDate2 : String,
    toTime2 : String,
    fromDate3 : String,
    fromTime3 : String,
    toDate3 : String,
    toTime3 : String,
    dayType : String,
    maintenanceOption: String,
    msgContent : String,
    maintenanceReason: String,
    mpBodyFile : Ref.ObjectRef<MultipartBody.Part>,
) {
    // If building or enqueueing the call throws, the exception is only printed and the callback
    // never runs.
    try {
        // The parts are positional and must follow the parameter order of powerOutage, so adding
        // or moving a field means editing both together. Each string is sent as a text/plain part,
        // and an empty string becomes an empty part, not an omitted one. The call is kept in
        // uploadCall so it stays reachable outside this function.
        uploadCall.element = MyApi.getInstanceImage().powerOutage(
            RequestBody.create("text/plain".toMediaTypeOrNull(), officeId), RequestBody.create("text/plain".toMediaTypeOrNull(), sendSmsFlag),
            RequestBody.create("text/plain".toMediaTypeOrNull(), smsOption),RequestBody.create("text/plain".toMediaTypeOrNull(), userimei),
            RequestBody.create("text/plain".toMediaTypeOrNull(), latitude),
            RequestBody.create("text/plain".toMediaTypeOrNull(), longitude),
            RequestBody.create("text/plain".toMediaTypeOrNull(), userCode), RequestBody.create("text/plain".toMediaTypeOrNull(), userId),
            RequestBody.create("text/plain".toMediaTypeOrNull(), divisionId), RequestBody.create("text/plain".toMediaTypeOrNull(), subdivisionId),
            RequestBody.create("text/plain".toMediaTypeOrNull(), substationId), RequestBody.create("text/plain".toMediaTypeOrNull(), feederId),
            RequestBody.create("text/plain".toMediaTypeOrNull(), dtrId),
            RequestBody.create("text/plain".toMediaTypeOrNull(), poleId),
            RequestBody.create("text/plain".toMediaTypeOrNull(), fromDate),RequestBody.create("text/plain".toMediaTypeOrNull(), fromTime),RequestBody.create("text/plain".toMediaTypeOrNull(), toDate),RequestBody.create("text/plain".toMediaTypeOrNull(), toTime),
            RequestBody.create("text/plain".toMediaTypeOrNull(), fromDate2),RequestBody.create("text/plain".toMediaTypeOrNull(), fromTime2),RequestBody.create("text/plain".toMediaTypeOrNull(), toDate2),RequestBody.create("text/plain".toMediaTypeOrNull(), toTime2),
            RequestBody.create("text/plain".toMediaTypeOrNull(), fromDate3),RequestBody.create("text/plain".toMediaTypeOrNull(), fromTime3),RequestBody.create("text/plain".toMediaTypeOrNull(), toDate3),RequestBody.create("text/plain".toMediaTypeOrNull(), toTime3),
            RequestBody.create("text/plain".toMediaTypeOrNull(), dayType),
            RequestBody.create("text/plain".toMediaTypeOrNull(), maintenanceOption),
            RequestBody.create("text/plain".toMediaTypeOrNull(), msgContent),
            RequestBody.create("text/plain".toMediaTypeOrNull(), maintenanceReason),
            mpBodyFile.element

        )
        Log.e("uploadCall", uploadCall.element.toString())
        // enqueue returns at once. Retrofit on Android delivers the callback on the main thread,
        // where the dialog and toasts are touched.
        uploadCall.element!!.enqueue(PowerOutageFragmentUploadImageCallback(this))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
