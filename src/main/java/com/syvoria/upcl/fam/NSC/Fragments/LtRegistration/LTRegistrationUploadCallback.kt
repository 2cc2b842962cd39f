/*
 * Handles the server's reply to a profile image or signature upload started by uploadLtImage. Both
 * outcomes first hide all four progress bars on the fragment, whichever upload was running. On a
 * success status, it deletes the local file, relabels the matching upload button and shows a
 * toast. On a transport failure, it only shows a failure toast.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.content.Context
import android.view.View
import android.widget.Toast

import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LTRegistrationUploadCallback(
    private val fragment: LTRegistrationFragment,
    private val imageToUpload: File,
    private val type: String,
    private val context: Context
) : Callback<ImageLtResponse> {
    override fun onResponse(call: Call<ImageLtResponse>, response: Response<ImageLtResponse>) {
        fragment.pbProfile!!.visibility = View.GONE
        fragment.pbSignature!!.visibility = View.GONE
        fragment.pbOwnerDocs!!.visibility = View.GONE
        fragment.pbIdentityDocs!!.visibility = View.GONE
        try {
            if (response.isSuccessful) {
                // equals on a null status returns false here, so a missing body or status leaves
                // the file and buttons unchanged.
                if (response.body()?.sTATUS.equals("SUCCESS", ignoreCase = true)) {
                    imageToUpload.delete()
                    // Only the exact, case-sensitive value "applicantImage" relabels the image
                    // button, and any other type value relabels the signature button.
                    if (type.toString().equals("applicantImage")) {
                        fragment.btn_uploadImage!!.text = "Uploaded"
                    } else {
                        fragment.btn_uploadSignature!!.text = "Uploaded"
                    }
                    Toast.makeText(context, "Image Upload Successfully ", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
        fragment.pbProfile!!.visibility = View.GONE
        fragment.pbSignature!!.visibility = View.GONE
        fragment.pbOwnerDocs!!.visibility = View.GONE
        fragment.pbIdentityDocs!!.visibility = View.GONE
        Toast.makeText(context, "Image Upload Failed", Toast.LENGTH_SHORT).show()
    }
}
