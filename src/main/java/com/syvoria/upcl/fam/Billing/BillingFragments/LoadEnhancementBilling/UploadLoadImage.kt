/*
 * Builds a multipart upload of one document. The consumer id and the document id are sent as
 * text/plain parts next to the file part. The call is stored in the caller's ref and enqueued, and
 * LoadEnhancementUploadCallback applies the result to the fragment.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.content.Context

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel
import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

internal fun uploadLoadImage(
    uploadCall: Ref.ObjectRef<Call<LeDocsResponseModel>?>,
    consumerId: String,
    documentId: String,
    mpBodyFile: Ref.ObjectRef<MultipartBody.Part>,
    fragment: LoadEnhancementNscFragment,
    context: Context,
    type: String,
    imageToUpload: File
) {
    // If building or enqueuing the call throws, the error is only printed and no callback runs.
    // The fragment's flags and dialog then stay as they were.
    try {
        uploadCall.element = MyApi.getInstanceImage().uploadLoadImages(
            RequestBody.create(MediaType.parse("text/plain"), consumerId),
            RequestBody.create(MediaType.parse("text/plain"), documentId), mpBodyFile.element
        )
        // enqueue returns at once, and the result arrives later in the callback.
        uploadCall.element!!.enqueue(
            LoadEnhancementUploadCallback(
                fragment,
                context,
                type,
                imageToUpload
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
