/*
 * Handles the server's answer to a load-enhancement document upload. Both outcomes first close the
 * fragment's progress dialog. On success, the type chooses which uuid, button label and pair of
 * flags on the fragment are set, and the local file is deleted. An ERROR status shows the server
 * message and marks the document as handled. A network failure only closes the dialog.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.content.Context
import android.widget.Toast

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoadEnhancementUploadCallback(
    private val fragment: LoadEnhancementNscFragment,
    private val context: Context,
    private val type: String,
    private val imageToUpload: File
) : Callback<LeDocsResponseModel> {
    override fun onResponse(
        call: Call<LeDocsResponseModel>,
        response: Response<LeDocsResponseModel>
    ) {
        fragment.mProgressDialog.dismiss()
        fragment.mProgressDialog.hide()
        fragment.mProgressDialog.cancel()
        // The status is compared ignoring case. An unsuccessful response has no parsed body, so
        // status is null and this test fails, as does the ERROR test below.
        if (response.isSuccessful && response.body()?.status.equals("success", true)) {
            Toast.makeText(
                context,
                "Document Uploaded Successfully",
                Toast.LENGTH_SHORT
            ).show()
            // A type other than "aadhar" or "load_Enhancement_Form" still shows the toast and
            // deletes the file, but changes no fragment state.
            if (type.toString() == "aadhar") {
                fragment.adhaarUuid = response.body()?.uuid.toString()
                fragment.btn_uploadAdhaar.setText("Uploaded")
                fragment.adhaarImgFlag = true
                fragment.adhaarSubmitFlag = true
            } else if (type.toString() == "load_Enhancement_Form") {
                fragment.loadUuid = response.body()?.uuid.toString()
                fragment.btn_uploadLoadDocs.setText("Uploaded")
                fragment.loadFlag = true
                fragment.loadSubmitFlag = true
            }

            // The file is deleted only on this path, so after an error it stays on disk.
            imageToUpload.delete()
        } else if (response.body()?.status.equals("ERROR", true)) {
            Toast.makeText(
                fragment.requireContext(),
                response.body()?.statusmsg!!.toString(),
                Toast.LENGTH_SHORT
            ).show()
            if (type.toString() == "aadhar") {
                // Only the exact "document already exists !" message sets the submit flag. Any
                // other error sets just the image flag, and no uuid is stored.
                if (response.body()?.statusmsg!!.toString() == "document already exists !"){
                    fragment.adhaarSubmitFlag = true
                }
                fragment.adhaarImgFlag = true
            } else if (type.toString() == "load_Enhancement_Form") {
                if (response.body()?.statusmsg!!.toString() == "document already exists !"){
                    fragment.loadSubmitFlag = true
                }
                fragment.loadFlag = true

            }
        }
    }

    /**
     * After a transport failure there is no toast and no flags change, so the document counts as
     * not uploaded.
     */
    override fun onFailure(call: Call<LeDocsResponseModel>, t: Throwable) {
        fragment.mProgressDialog.dismiss()
        fragment.mProgressDialog.hide()
        fragment.mProgressDialog.cancel()
    }

}
