/*
 * Uploads one image file with its service release details to the image API as a multipart request,
 * and reports the outcome by toast. serviceUploadImageRF wraps each text field as a text/plain
 * part and the file as the "file" part. It then starts a coroutine on the host activity's
 * lifecycleScope that enqueues the Retrofit call. The method returns before the callback can run,
 * so the upload result is known only inside onResponse and onFailure. Two helpers show a
 * single-button alert dialog.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ImageUpload

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceUploadImage {
    companion object {
        fun serviceUploadImageRF(context: Context, imageToUpload: File, appServiceKey: String, refNo: String, appUserName: String, appUserValue: String, appReleaseId: String, userimei: String, latitude: String, longitude: String,userCode: String): Boolean {
            var retVal = false
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), imageToUpload)
            // The part's filename is the file's absolute path, not just its name.
            val mpBodyFile = MultipartBody.Part.createFormData("file", imageToUpload.absolutePath, requestFile)
            var hostActivity: AppCompatActivity
            // The caller is either a MeterChangeEntryActivity or a HomePageActivity
            try {
                hostActivity = context as MeterChangeEntryActivity
            } catch (ex: Exception) {
                // A context that is neither activity type makes this second cast throw a
                // ClassCastException out of the method, since it sits outside the later try
                // blocks.
                hostActivity = context as HomePageActivity
            }
            try {
                // Running in lifecycleScope ties the coroutine to the host activity's lifecycle.
                // Because enqueue returns at once, the coroutine finishes before the response
                // arrives.
                hostActivity.lifecycleScope.launch {
                    try {
                        // Argument order must match the uploadLtImages parameters: service key,
                        // reference number, user name, release id, user code, user value, IMEI,
                        // latitude, longitude, then the file part.
                        val resultToken = MyApi.getInstanceImage().uploadLtImages(RequestBody.create(MediaType.parse("text/plain"), appServiceKey), RequestBody.create(MediaType.parse("text/plain"), refNo), RequestBody.create(MediaType.parse("text/plain"), appUserName), RequestBody.create(MediaType.parse("text/plain"), appReleaseId), RequestBody.create(MediaType.parse("text/plain"), userCode), RequestBody.create(MediaType.parse("text/plain"), appUserValue), RequestBody.create(MediaType.parse("text/plain"), userimei), RequestBody.create(MediaType.parse("text/plain"), latitude), RequestBody.create(MediaType.parse("text/plain"), longitude), mpBodyFile)
                        resultToken.enqueue(object : Callback<ImageLtResponse> {

                            override fun onResponse(call: Call<ImageLtResponse>, response: Response<ImageLtResponse>) {
                                // A non-2xx response shows no message at all.
                                if (response.isSuccessful) {
                                    val result = response.body()
                                    // This runs after both try blocks have exited. A null body or
                                    // STATUS counts as not successful.
                                    if (result?.sTATUS.equals("SUCCESS", ignoreCase = true)) {
                                        Toast.makeText(context, "Image Upload Successfully ", Toast.LENGTH_SHORT).show()
                                        // The local file is removed only on a SUCCESS status, so
                                        // any other outcome leaves it on disk.
                                        imageToUpload.delete()
                                    }
                                }
                            }

                            // Network failures show a toast, with no retry.
                            override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
                                Toast.makeText(context, "Image Upload Failed", Toast.LENGTH_SHORT).show()
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return retVal
        }

        /**
         * Shows a non-cancelable dialog titled Alert whose OK button only closes it.
         */
        protected fun showAlertMessage(message: String?, context: Context) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(message).setCancelable(false).setTitle("Alert").setPositiveButton("OK") { dialog, which -> }.show()
        }

        /**
         * Builds the same dialog as showAlertMessage.
         */
        protected fun uploadMessage(message: String?, context: Context) {
            var dialog = AlertDialog.Builder(context)
            dialog.setMessage(message).setCancelable(false).setTitle("Alert").setPositiveButton("OK") { dialog, which ->
            }.show()
        }
    }
}
