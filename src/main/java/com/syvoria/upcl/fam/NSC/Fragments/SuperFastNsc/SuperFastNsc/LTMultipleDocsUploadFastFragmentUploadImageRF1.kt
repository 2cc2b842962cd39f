/*
 * Sends one image together with nine plain-text form fields as a single multipart upload, then
 * hands the reply to UploadImageCallback. The callback receives the fragment, the reference and
 * document details, and the local file, so that it can mark the document and remove the file once
 * the server accepts it. Although declared suspend, the function returns as soon as the call is
 * queued, and the outcome arrives later on the callback.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun uploadImageRF1(
    appServiceKey: String,
    refNo: String,
    appUserName: String,
    appReleaseId: String,
    userCode: String,
    appUserValue: String,
    userimei: String,
    latitude: String,
    longitude: String,
    mpBodyFile: MultipartBody.Part,
    fragment: LTMultipleDocsUploadFastFragment,
    docsType: String,
    docName: String,
    type: String,
    imageToUpload: File
) {
    try {
        // Each string becomes a text/plain part. They are passed by position, so their order must
        // match the parameter order of uploadLtImages.
        val call = MyApi.getInstanceImage().uploadLtImages(
            RequestBody.create(MediaType.parse("text/plain"), appServiceKey),
            RequestBody.create(MediaType.parse("text/plain"), refNo),
            RequestBody.create(MediaType.parse("text/plain"), appUserName),
            RequestBody.create(MediaType.parse("text/plain"), appReleaseId),
            RequestBody.create(MediaType.parse("text/plain"), userCode),
            RequestBody.create(MediaType.parse("text/plain"), appUserValue),
            RequestBody.create(MediaType.parse("text/plain"), userimei),
            RequestBody.create(MediaType.parse("text/plain"), latitude),
            RequestBody.create(MediaType.parse("text/plain"), longitude),
            mpBodyFile
        )

        // enqueue runs the request asynchronously and returns at once.
        call.enqueue(
            UploadImageCallback(
                fragment,
                refNo,
                docsType,
                docName,
                type,
                imageToUpload
            )
        )

    } catch (e: Exception) {
        // An exception while building or queuing the call is only printed, and the callback never
        // runs.
        e.printStackTrace()
    }
}
