/*
 * Uploads a document image for an LT service request as a multipart form and reports the outcome
 * with toasts. uploadImageRF wraps the request fields as plain-text parts and the file as an image
 * part. It then enqueues the Retrofit call from a coroutine in the hosting activity's lifecycle
 * scope. The reply arrives later through a callback, which deletes the local file only after a
 * SUCCESS status.
 */
package com.syvoria.upcl.fam.NSC.Utility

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

class LtDocsUpload {

    companion object {
        /**
         * The context must be the meter-change entry activity or the home page activity. The
         * method does not wait for the server reply.
         */
        public fun uploadImageRF(
            docsType: String,
            docName: String,
            context: Context,
            imageToUpload: File,
            appServiceKey: String,
            refNo: String,
            appUserName: String,
            appUserValue: String,
            appReleaseId: String,
            userimei: String,
            latitude: String,
            longitude: String,
            userCode: String,
        ): Boolean {

            var retVal = false

            // create RequestBody instance from file
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), imageToUpload)

            // MultipartBody.Part is used to send also the actual file name
            var mpBodyFile = MultipartBody.Part.createFormData("file", imageToUpload.absolutePath, requestFile)

            // The upload runs in the scope of whichever activity hosts it
            var activity: AppCompatActivity = try {
                context as MeterChangeEntryActivity
            } catch (e: Exception) {
                // For any other context type, this second cast throws ClassCastException, which
                // escapes the method because it sits outside both try blocks.
                context as HomePageActivity
            }

            try{
                var uploadCall: Call<ImageLtResponse>
                // The block does not suspend; it only builds and enqueues the call.
                activity.lifecycleScope.launch {
                    try {
                        // The arguments are positional and all of type RequestBody, so the
                        // compiler cannot catch two of them being swapped.
                        uploadCall =
                            MyApi.getInstanceImage().uploadLtImages(
                                RequestBody.create(MediaType.parse("text/plain"), appServiceKey),
                                RequestBody.create(MediaType.parse("text/plain"), refNo),
                                RequestBody.create(MediaType.parse("text/plain"), appUserName),
                                RequestBody.create(MediaType.parse("text/plain"), appReleaseId),
                                RequestBody.create(MediaType.parse("text/plain"), userCode),
                                RequestBody.create(MediaType.parse("text/plain"), appUserValue),
                                RequestBody.create(MediaType.parse("text/plain"), userimei),
                                RequestBody.create(MediaType.parse("text/plain"), latitude),
                                RequestBody.create(MediaType.parse("text/plain"), longitude),
                                mpBodyFile)


                        uploadCall.enqueue(object :
                            Callback<ImageLtResponse?> {
                            override fun onResponse(
                                call: Call<ImageLtResponse?>,
                                response: Response<ImageLtResponse?>
                            ) {
                                // An HTTP error, or a STATUS other than SUCCESS, produces no toast
                                // and keeps the file. The comparison ignores case, so "success"
                                // also matches.
                                if (response.isSuccessful) {
                                    if (response.body()?.sTATUS?.equals("SUCCESS", ignoreCase = true) == true
                                    ) {
                                        Toast.makeText(
                                            context, "Document Upload Successfully ",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // The image is removed only on confirmed success, so a
                                        // failed upload leaves it on disk.
                                        imageToUpload.delete()
                                    }
                                }
                            }

                            // Retrofit calls this for network or processing errors, not for HTTP
                            // error codes, which go to onResponse.
                            override fun onFailure(call: Call<ImageLtResponse?>, t: Throwable) {
                                t.printStackTrace()
                                Toast.makeText(
                                    context, "Document Upload Failed",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }

            return retVal
        }

        /**
         * The dialog cannot be dismissed with back or an outside tap. Its OK handler is empty, so
         * pressing OK only closes it.
         */
        protected fun showAlertMessage(
            message: String?,
            context: Context
        ) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(message).setCancelable(false).setTitle("Alert")
                .setPositiveButton("OK") { dialogInterface, i -> }.show()
        }
    }
}
