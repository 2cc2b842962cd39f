/*
 * Handles the server's reply to an image upload. If the HTTP call succeeds and the status reads
 * SUCCESS, the fragment is told that the document is done and the local image is deleted. If the
 * network call fails, the progress dialog is closed and a toast is shown.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.widget.Toast

import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadImageCallback(
    private val fragment: LTMultipleDocsUploadFastFragment,
    private val refNo: String,
    private val docsType: String,
    private val docName: String,
    private val type: String,
    private val imageToUpload: File
) : Callback<ImageLtResponse> {

    override fun onResponse(call: Call<ImageLtResponse>, response: Response<ImageLtResponse>) {
        // Non-2xx replies are ignored here.
        if (response.isSuccessful) {
            // A null body gives a null status, and equals on a null receiver with "SUCCESS"
            // returns false.
            val status = response.body()?.sTATUS
            // Status is matched ignoring case. Any other status, or none, leaves the document
            // unmarked and the file on disk.
            if (status.equals("SUCCESS", true)) {
                fragment.docsSuccessApi(refNo, docsType, docName, type)
                // The boolean result of delete is ignored.
                imageToUpload.delete()
            }
        }
    }

    override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
        fragment.mProgressDialog.dismiss()
        // If the fragment has no context, such as after it is detached, the toast is skipped.
        fragment.context?.let { Toast.makeText(it, "Document upload failed", Toast.LENGTH_SHORT).show() }
    }
}
