/*
 * Handles the server's reply to one document upload started by uploadLtDocImage. On a success
 * status, it tells the fragment through docsSuccessApi with the document's reference, type, name
 * and kind, then deletes the local image file. On a transport failure, it dismisses the fragment's
 * progress dialog and shows a toast.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.widget.Toast

import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LTMultipleDocsUploadCallback(
    private val fragment: LTMultipleDocsUploadFragment,
    private val refNo: String,
    private val docsType: String,
    private val docName: String,
    private val type: String,
    private val imageToUpload: File
) : Callback<ImageLtResponse> {

    override fun onResponse(call: Call<ImageLtResponse>, response: Response<ImageLtResponse>) {
        if (response.isSuccessful) {
            // The status comparison ignores case, and a null body or status compares as not true,
            // so in those cases neither the fragment nor the file is touched.
            if (response.body()?.sTATUS?.equals("SUCCESS", ignoreCase = true) == true) {
                fragment.docsSuccessApi(refNo, docsType, docName, type)
                imageToUpload.delete()
            }
        }
    }

    override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
        fragment.mProgressDialog.dismiss()
        fragment.context?.let { Toast.makeText(it, "Document upload failed", Toast.LENGTH_SHORT).show() }
    }
}
