/*
 * Uploads a DND image file as a multipart request with plain-text form fields, and deletes the
 * local file once the server reports success. uploadImageRF borrows the lifecycleScope of a
 * LineManActivity or HomePageActivity context to launch a coroutine that builds and enqueues the
 * Retrofit call. The result arrives later in a callback, so the method returns before the upload
 * finishes. showAlertMessage shows a non-cancelable dialog with one OK button.
 */
package com.syvoria.upcl.fam.DND.Fragments

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Model.ImageUpload.UploadImageResponse
import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback

class UploadImageDND {



    companion object {

        fun uploadImageRF(context: Context, imageToUpload: File, appServiceKey: String,
                          accno: String,
                          appUserName: String,
                          appUserValue: String,
                          appReleaseId: String,
                          userimei: String,
                          latitude: String,
                          longitude: String,
                          userCode: String
        ): Boolean {
            // Nothing sets this after this line, so the method returns false whatever the upload's
            // outcome. Success shows only as the file being deleted.
            var retVal = false

            val requestFile = RequestBody.create(MediaType.parse("image/*"), imageToUpload)
            // MultipartBody.Part is used to send also the actual file name
            val mpBodyFile = MultipartBody.Part.createFormData("file", imageToUpload.absolutePath, requestFile)
            var act: AppCompatActivity
            try {
                act = context as LineManActivity
            }
            catch (e: Exception) {
                // Runs only when the first cast fails. This cast is outside any try, so a context
                // of any other type throws ClassCastException to the caller.
                act = context as HomePageActivity
            }

            try {

                act.lifecycleScope.launch {
                    try {
                        // The text parts are passed by position, in an order that differs from
                        // this method's parameters, so they must keep matching uploadDNDImages's
                        // parameter list. The fixed "1" is the second-to-last part. The !! throws
                        // if MyApi.uploadDNDImages() returns null, and the catch below only prints
                        // that.
                        val response = MyApi.getInstance().uploadDNDImages(
                            MyApi.uploadDNDImages()!!,
                            RequestBody.create(MediaType.parse("text/plain"), appServiceKey),
                            RequestBody.create(MediaType.parse("text/plain"), accno),
                            RequestBody.create(MediaType.parse("text/plain"), appUserName),
                            RequestBody.create(MediaType.parse("text/plain"), appReleaseId),
                            RequestBody.create(MediaType.parse("text/plain"), userCode),
                            RequestBody.create(MediaType.parse("text/plain"), appUserValue),
                            RequestBody.create(MediaType.parse("text/plain"), userimei),
                            RequestBody.create(MediaType.parse("text/plain"), latitude),
                            RequestBody.create(MediaType.parse("text/plain"), longitude),
                            RequestBody.create(MediaType.parse("text/plain"), "1"),
                            mpBodyFile
                        )
                        response.enqueue(object : Callback<UploadImageResponse> {
                            override fun onResponse(
                                call: Call<UploadImageResponse>,
                                response: retrofit2.Response<UploadImageResponse>
                            ) {
                                if (response.isSuccessful) {
                                    val details = response.body()
                                    // A successful response with no body or no STATUS is ignored,
                                    // so the file stays on disk.
                                    val status = details?.STATUS ?: return
                                    // STATUS is compared ignoring case, so "success" also deletes
                                    // the file; any other value, or an unsuccessful HTTP response,
                                    // leaves it on disk.
                                    if (status.equals("SUCCESS", ignoreCase = true)) {
                                        imageToUpload.delete()
                                    }
                                }
                            }
                            // A network failure is ignored, and the file stays on disk.
                            override fun onFailure(call: Call<UploadImageResponse>, t: Throwable) {
                            }
                        })

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return retVal
        }

        /**
         * The empty click listener still closes the dialog, because AlertDialog dismisses itself
         * when a button is pressed. setCancelable(false) stops the back key or an outside tap from
         * closing it.
         */
        protected fun showAlertMessage(message: String?, context: Context) {

            val builder: AlertDialog.Builder = AlertDialog.Builder(context)

            builder.setMessage(message).setCancelable(false).setTitle("Alert")
                .setPositiveButton("OK",
                    DialogInterface.OnClickListener { dialog, which ->
                    })
                .show()

        }

    }
}
