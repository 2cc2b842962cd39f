/*
 * Sends a power-outage report as one multipart upload from the fragment. Each text value is
 * wrapped as a plain-text part and passed, with the file part held in mpBodyFile, to the
 * powerOutage call on the image API client. The created call is stored in the caller's uploadCall
 * holder and then run asynchronously. PowerOutageFragmentUploadImageCallback handles the reply: it
 * closes the fragment's progress dialog and shows the server's status message.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.annotation.SuppressLint
import android.util.Log

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel
import com.syvoria.upcl.fam.network.MyApi

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * Arguments are positional. Their order, including the three from/to date-and-time windows, must
 * match the parameter order of powerOutage, because each string becomes an unnamed body in that
 * same slot.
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
    try {
        // Writing into uploadCall.element instead of returning a value lets the caller keep hold
        // of the call object after this function returns.
        uploadCall.element = MyApi.getInstanceImage().powerOutage(
            RequestBody.create(MediaType.parse("text/plain"), officeId), RequestBody.create(MediaType.parse("text/plain"), sendSmsFlag),
            RequestBody.create(MediaType.parse("text/plain"), smsOption),RequestBody.create(MediaType.parse("text/plain"), userimei),
            RequestBody.create(MediaType.parse("text/plain"), latitude),
            RequestBody.create(MediaType.parse("text/plain"), longitude),
            RequestBody.create(MediaType.parse("text/plain"), userCode), RequestBody.create(MediaType.parse("text/plain"), userId),
            RequestBody.create(MediaType.parse("text/plain"), divisionId), RequestBody.create(MediaType.parse("text/plain"), subdivisionId),
            RequestBody.create(MediaType.parse("text/plain"), substationId), RequestBody.create(MediaType.parse("text/plain"), feederId),
            RequestBody.create(MediaType.parse("text/plain"), dtrId),
            RequestBody.create(MediaType.parse("text/plain"), poleId),
            RequestBody.create(MediaType.parse("text/plain"), fromDate),RequestBody.create(MediaType.parse("text/plain"), fromTime),RequestBody.create(MediaType.parse("text/plain"), toDate),RequestBody.create(MediaType.parse("text/plain"), toTime),
            RequestBody.create(MediaType.parse("text/plain"), fromDate2),RequestBody.create(MediaType.parse("text/plain"), fromTime2),RequestBody.create(MediaType.parse("text/plain"), toDate2),RequestBody.create(MediaType.parse("text/plain"), toTime2),
            RequestBody.create(MediaType.parse("text/plain"), fromDate3),RequestBody.create(MediaType.parse("text/plain"), fromTime3),RequestBody.create(MediaType.parse("text/plain"), toDate3),RequestBody.create(MediaType.parse("text/plain"), toTime3),
            RequestBody.create(MediaType.parse("text/plain"), dayType),
            RequestBody.create(MediaType.parse("text/plain"), maintenanceOption),
            RequestBody.create(MediaType.parse("text/plain"), msgContent),
            RequestBody.create(MediaType.parse("text/plain"), maintenanceReason),
            mpBodyFile.element

        )
        Log.e("uploadCall", uploadCall.element.toString())
        // enqueue runs the request asynchronously. The callback is given the fragment so it can
        // reach the fragment's dialog and context when the reply arrives.
        uploadCall.element!!.enqueue(PowerOutageFragmentUploadImageCallback(this))
    } catch (e: java.lang.Exception) {
        // An exception thrown while building or enqueueing the request is only printed here, so
        // the callback is not invoked for it.
        e.printStackTrace()
    }
}
