/*
 * Uploads a PDF file to the server without waiting for the result, using the same endpoint, text
 * form fields and response type as the image upload. The caller's thread builds the file part, a
 * coroutine builds and enqueues the call, and the callback deletes the local PDF when the server
 * reports success. No message is shown on success. The alert helper builds a modal dialog with a
 * single OK button.
 */
package com.syvoria.upcl.fam.Utils

import android.app.AlertDialog
import android.content.Context
import com.syvoria.upcl.fam.Metering.Model.ImageUpload.UploadImageResponse
import com.syvoria.upcl.fam.network.MyApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class UploadPdf {
    companion object {
        //upload PDF
        fun uploadPdf(
            context: Context,
            pdfToUpload: File,
            appServiceKey: String,
            accno: String,
            appUserName: String,
            appUserValue: String,
            appReleaseId: String,
            userimei: String,
            latitude: String,
            longitude: String,
            userCode: String,
        ): Boolean {
            var retVal = false
            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("application/pdf"), pdfToUpload)
            // The form field is "file", and the filename sent is the full absolute path.
            val mpBodyFile: MultipartBody.Part = MultipartBody.Part.createFormData(
                "file",
                pdfToUpload.absolutePath,
                requestFile
            )

            try {
                // The coroutine runs in the background, so the method returns before any network
                // work starts.
                GlobalScope.launch {

                    try {
                        // The call goes through instanceImage and the uploadImage URL, the same as
                        // images. The text parts must stay in the interface's positional order,
                        // ending with the constant "1". A null URL makes !! throw, and the inner
                        // catch prints it.
                        val call: Call<UploadImageResponse> =
                            MyApi.instanceImage.uploadImage(
                                MyApi.uploadImage()!!,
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
                        // enqueue returns immediately; Retrofit runs the request on its own
                        // executor and reports back through this callback.
                        call.enqueue(object : Callback<UploadImageResponse?> {
                            override fun onResponse(
                                call: Call<UploadImageResponse?>,
                                response: Response<UploadImageResponse?>
                            ) {
                                if (response.isSuccessful) {
                                    // A missing body yields null, which does not equal "SUCCESS",
                                    // so the file is kept. The comparison ignores case.
                                    if (response.body()?.STATUS.equals("SUCCESS",true)) {
                                        // The PDF is deleted only after a successful upload is
                                        // confirmed.
                                        pdfToUpload.delete()
                                    }
                                }
                            }

                            // Network errors run no code here, so the PDF remains on disk.
                            override fun onFailure(call: Call<UploadImageResponse?>, t: Throwable) {
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // This catch covers only the launch call itself.
                e.printStackTrace()
            }

            return retVal
        }

        /**
         * The dialog ignores back presses and outside taps; OK just dismisses it.
         */
        protected fun showAlertMessage(message: String?, context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
                .setCancelable(false)
                .setTitle("Alert")
                .setPositiveButton("OK") { dialog, which -> }
                .show()
        }

    }
}
