/*
 * Starts a multipart upload of one document image along with its metadata. Each text value becomes
 * a plain-text part, and the file part comes from mpBodyFile. The new call is stored in uploadCall
 * and then enqueued with an LTMultipleDocsUploadCallback that carries the document details.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

fun uploadLtDocImage(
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
    fragment: LTMultipleDocsUploadFragment,
    docsType: String,
    docName: String,
    type: String,
    imageToUpload: File
) {
    try {
        // The call is written into the shared holder before it is enqueued, so the caller's Ref
        // already points at the in-flight request.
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
        uploadCall.element.enqueue(LTMultipleDocsUploadCallback(
            fragment,
            refNo,
            docsType,
            docName,
            type,
            imageToUpload
        ))
    } catch (e: Exception) {
        // An exception while building or enqueuing is printed and not rethrown, and in that case
        // no callback runs.
        e.printStackTrace()
    }
}
