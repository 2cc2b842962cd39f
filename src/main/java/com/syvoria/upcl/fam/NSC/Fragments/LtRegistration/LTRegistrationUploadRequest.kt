/*
 * Starts a multipart upload of a registration image using the same plain-text metadata parts and
 * file part as the document upload. The created call is stored in uploadCall and then enqueued
 * with an LTRegistrationUploadCallback. That callback gets the fragment, the file to delete after
 * success, and the type and context it uses to pick the button and show toasts.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.content.Context

import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

fun uploadLtImage(
    uploadCall: Ref.ObjectRef<Call<ImageLtResponse>>,
    appServiceKey: String,
    refNo: String,
    appUserName: String,
    appReleaseId: String,
    userCode: String,
    appUserValue: String,
    userimei: String,
    latitude: String,
    longitude: String,
    mpBodyFile: Ref.ObjectRef<MultipartBody.Part>,
    fragment: LTRegistrationFragment,
    imageToUpload: File,
    type: String,
    context: Context
) {
    try {
        // The nine text values are each wrapped as a text/plain RequestBody and passed in this
        // fixed order, followed by the file part taken from mpBodyFile.
        uploadCall.element = MyApi.getInstanceImage().uploadLtImages(
            RequestBody.create(MediaType.parse("text/plain"), appServiceKey),
            RequestBody.create(MediaType.parse("text/plain"), refNo),
            RequestBody.create(MediaType.parse("text/plain"), appUserName),
            RequestBody.create(MediaType.parse("text/plain"), appReleaseId),
            RequestBody.create(MediaType.parse("text/plain"), userCode),
            RequestBody.create(MediaType.parse("text/plain"), appUserValue),
            RequestBody.create(MediaType.parse("text/plain"), userimei),
            RequestBody.create(MediaType.parse("text/plain"), latitude),
            RequestBody.create(MediaType.parse("text/plain"), longitude),
            mpBodyFile.element
        )
        uploadCall.element.enqueue(LTRegistrationUploadCallback(
            fragment,
            imageToUpload,
            type,
            context
        ))
    } catch (e: Exception) {
        // An exception while building or enqueuing is printed and swallowed, and then the callback
        // is never invoked.
        e.printStackTrace()
    }
}
