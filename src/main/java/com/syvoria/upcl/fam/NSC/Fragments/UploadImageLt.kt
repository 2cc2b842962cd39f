/*
 * Uploads an image file as one multipart request. The request also carries text parts for the
 * service key, reference number, user, release, device IMEI and location. The request is built and
 * queued inside a coroutine on the host activity's lifecycleScope, so uploadImageRF returns before
 * any reply arrives. The Retrofit callbacks then report the outcome with a Toast. They delete the
 * local file only when the server's status is SUCCESS.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.network.MyApi
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class UploadImageLt {

    companion object {
        /**
         * Every string parameter is sent as its own text/plain part.
         */
        fun uploadImageRF(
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
            userCode: String
        ): Boolean {
            // Nothing in this method changes retVal after this line. The upload result is only
            // seen in the callbacks below.
            var retVal = false

            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("image/*"), imageToUpload)
            // The part goes under the form field "file", and the file's absolute path is sent as
            // the filename.
            val mpBodyFile: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "file",
                    imageToUpload.absolutePath,
                    requestFile
                )
            // The caller is either the meter change screen or the home page
            var hostActivity: AppCompatActivity
            // If the cast to MeterChangeEntryActivity fails, the fallback cast to HomePageActivity
            // is tried. If the context is neither, that second cast throws outside any try, and
            // the exception leaves this method.
            try {
                 hostActivity = context as MeterChangeEntryActivity
            } catch (e: Exception) {
                hostActivity = context as HomePageActivity
            }
            try {
                // The outer try only covers starting the coroutine. Errors raised inside the
                // coroutine are handled by the inner try.
                hostActivity.lifecycleScope.launch {
                    // This catches failures while building or queuing the call. It does not catch
                    // failures of the network request, which arrive in onFailure.
                    try {

                            // Retrofit matches arguments by position, so this order must follow
                            // uploadLtImages' declared parameters. Note that it is not the order
                            // of this method's own parameters: here appReleaseId and userCode come
                            // before appUserValue.
                            val call: Call<ImageLtResponse> =
                                MyApi.getInstanceImage().uploadLtImages(
                                    RequestBody.create(
                                        MediaType.parse("text/plain"),
                                        appServiceKey
                                    ),
                                    RequestBody.create(MediaType.parse("text/plain"), refNo),
                                    RequestBody.create(
                                        MediaType.parse("text/plain"),
                                        appUserName
                                    ),
                                    RequestBody.create(
                                        MediaType.parse("text/plain"),
                                        appReleaseId
                                    ),
                                    RequestBody.create(
                                        MediaType.parse("text/plain"),
                                        userCode
                                    ),
                                    RequestBody.create(
                                        MediaType.parse("text/plain"),
                                        appUserValue
                                    ),
                                    RequestBody.create(MediaType.parse("text/plain"), userimei),
                                    RequestBody.create(MediaType.parse("text/plain"), latitude),
                                    RequestBody.create(MediaType.parse("text/plain"), longitude),
                                    mpBodyFile
                                )

                            // enqueue runs the request off the calling thread and returns at once.
                            call.enqueue(object : Callback<ImageLtResponse> {
                                override fun onResponse(call: Call<ImageLtResponse>, response: Response<ImageLtResponse>) {
                                    // A non-2xx response, or a status other than SUCCESS, ends
                                    // here silently. No message is shown and the file is kept.
                                    if (response.isSuccessful) {
                                        // The status comparison ignores case. On an HTTP success,
                                        // a null body or STATUS counts as not SUCCESS.
                                        if (response.body()?.sTATUS.equals("SUCCESS",true)) {
                                            Toast.makeText(context, "Image Upload Successfully ", Toast.LENGTH_SHORT).show()
                                            // The file is deleted only after the server confirms
                                            // success, so an upload that fails leaves it available
                                            // for another try. The Boolean result of delete is not
                                            // checked.
                                            imageToUpload.delete()

                                        }
                                    }
                                }

                                // This covers transport failures such as no connection or a
                                // timeout. The file is not touched.
                                override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
                                    t.printStackTrace()
                                    Toast.makeText(context, "Image upload failed, please try again", Toast.LENGTH_SHORT).show()
                                }
                            })

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return retVal
        }



        /**
         * Shows a dialog titled Alert that the back button cannot dismiss. The OK button's handler
         * does nothing itself, and tapping a positive button closes the dialog.
         */
        protected fun showAlertMessage(message: String?, context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
                .setCancelable(false)
                .setTitle("Alert")
                .setPositiveButton(
                    "OK"
                ) { dialog, id ->
                }
            val alert = builder.create()
            alert.show()
        }
    }
}
