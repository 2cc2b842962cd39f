/*
 * Sends five image files and four text fields to the server as one multipart upload, then reports
 * the outcome through toasts and dialogs. uploadImageRF turns each file into a form part, then
 * launches a coroutine that gets the image API instance and URL and queues the Retrofit call. Its
 * callback closes the passed progress dialog and the shared loading indicator. On a "success"
 * status it shows an alert whose OK button opens HomePageActivity and deletes the five files. The
 * method returns before the upload finishes.
 */
package com.syvoria.upcl.fam.Metering

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Model.ImageUpload.UploadImageResponse
import com.syvoria.upcl.fam.network.MyApi
import java.io.File
import java.net.URLConnection
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadMeteringImage {

    companion object{
        fun uploadImageRF(
            mProgressDialog: ProgressDialog,
            context: Context,
            consId: String,
            details: String,
            remarks: String,
            penality: String,
            file1: File,
            file2: File,
            file3: File,
            file4: File,
            file5: File): Boolean {

            var retVal = false

            // The content type is guessed from the file name's extension, so a file named
            // photo.jpg is sent as image/jpeg.
            val requestFile1 = RequestBody.create(
                MediaType.parse(URLConnection.guessContentTypeFromName(file1!!.name)),
                file1!!
            )
            // Each part uses the field name file1 through file5 together with the file's own name
            // on disk.
            val mpBodyFile1 = MultipartBody.Part.createFormData("file1", file1.name, requestFile1)


            val requestFile2 = RequestBody.create(
                MediaType.parse(URLConnection.guessContentTypeFromName(file2!!.name)),
                file2!!
            )
            val mpBodyFile2 = MultipartBody.Part.createFormData("file2", file2.name, requestFile2)

            val requestFile3 = RequestBody.create(
                MediaType.parse(URLConnection.guessContentTypeFromName(file3!!.name)),
                file3!!
            )
            val mpBodyFile3 = MultipartBody.Part.createFormData("file3", file3.name, requestFile3)

            val requestFile4 = RequestBody.create(
                MediaType.parse(URLConnection.guessContentTypeFromName(file4!!.name)),
                file4!!
            )
            val mpBodyFile4 = MultipartBody.Part.createFormData("file4", file4.name, requestFile4)

            val requestFile5 = RequestBody.create(
                MediaType.parse(URLConnection.guessContentTypeFromName(file5!!.name)),
                file5!!
            )
            val mpBodyFile5 = MultipartBody.Part.createFormData("file5", file5.name, requestFile5)

            val random = Random()
            // nextInt can return any int, including a negative one. The number is logged here and
            // sent as the second text field.
            val randomNumber = random.nextInt()
            Log.e("randomNumber ",randomNumber.toString())

            try {

                // The coroutine is not tied to any screen lifecycle, and this method does not wait
                // for it.
                GlobalScope.launch {
                    try {


                        val myApiImage: MyApi = MyApi.getInstanceImage()

                        // If the URL is null, the !! throws, and the catch below only prints the
                        // stack trace.
                        val url: String = MyApi.uploadVigilanceImage()!!

                        // The arguments are positional, so their order must match the parameter
                        // order of uploadMeteringImage: details, random number, remarks and
                        // penality as plain text, then the five file parts.
                        val uploadCall = myApiImage.uploadMeteringImage(
                            url,
                            RequestBody.create(MediaType.parse("text/plain"), details),
                            RequestBody.create(MediaType.parse("text/plain"), randomNumber.toString()),
                            RequestBody.create(MediaType.parse("text/plain"), remarks),
                            RequestBody.create(MediaType.parse("text/plain"), penality),
                            mpBodyFile1,
                            mpBodyFile2,
                            mpBodyFile3,
                            mpBodyFile4,
                            mpBodyFile5

                        )

                        // Retrofit on Android delivers these callbacks on the main thread, which
                        // is why they can show toasts and dialogs directly.
                        uploadCall.enqueue(object : Callback<UploadImageResponse> {
                            override fun onResponse(
                                call: Call<UploadImageResponse>,
                                response: Response<UploadImageResponse>
                            ) {

                                // The passed progress dialog is closed for every HTTP response
                                // before the outcome is checked.
                                mProgressDialog.hide()
                                mProgressDialog.cancel()
                                mProgressDialog.dismiss()


                                if (response.isSuccessful) {

                                    // The status check ignores case, so "Success" or "SUCCESS"
                                    // also counts as success.
                                    if (response.body()?.status!!.equals("success", ignoreCase = true)) {
                                        Toast.makeText(context, "Vigilance info save successfully", Toast.LENGTH_SHORT).show()
                                        // hide loading
                                        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()


                                        // The alert shows the server's status message, and tapping
                                        // OK opens the home screen.
                                        showAlertMessage(response?.body()?.statusmsg, context)

                                        // The files are deleted only after a success status; on
                                        // any other outcome they stay on disk.
                                        file1.delete()
                                        file2.delete()
                                        file3.delete()
                                        file4.delete()
                                        file5.delete()

                                    } else {
                                        // The server answered without a success status, so its own
                                        // message is shown, or "Upload failed" when there is none.
                                        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                                        Toast.makeText(context, response.body()?.statusmsg ?: "Upload failed", Toast.LENGTH_SHORT).show()
                                    }



                                } else {
                                    // The server returned a non-2xx HTTP code.
                                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                                    Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // Called when the request could not be completed or its response could
                            // not be read, for example when there is no network connection.
                            override fun onFailure(call: Call<UploadImageResponse>, t: Throwable) {
                                mProgressDialog.dismiss()
                                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                                Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show()
                            }
                        })

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

            // retVal is never changed in this method, so this returns false at once, whatever the
            // upload's later outcome.
            return retVal
        }



        /**
         * The alert cannot be dismissed with the back button or an outside tap. OK starts
         * HomePageActivity from the passed context.
         */
        protected fun showAlertMessage(message: String?, context: Context) {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setTitle("Alert")
                .setPositiveButton("OK"
                ) { dialog, which ->
                    val intent = Intent(
                        context,
                        HomePageActivity::class.java
                    )
                    context.startActivity(intent)
                }
                .show()
        }

    }



}
