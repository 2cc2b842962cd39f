/*
 * Sends an image part and nine text fields as one multipart request, and handles the asynchronous
 * result on the fragment's views. The call is stored in the shared uploadCall reference, so any
 * code holding that reference can reach it after this returns. The file part is read from
 * mpBodyFile, which must be filled before this runs. Any response or failure hides the fragment's
 * four progress bars. A SUCCESS status also deletes the local file and relabels the matching
 * button.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration

import android.content.Context
import android.view.View
import android.widget.Toast

import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment as LTRegistrationSuperFastFragment
import com.syvoria.upcl.fam.network.MyApi

import java.io.File

import kotlin.jvm.internal.Ref

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Nothing here suspends: the function returns as soon as the call is enqueued, before any result
 * arrives.
 */
suspend fun uploadLtImage(
    uploadCall: Ref.ObjectRef<Call<ImageLtResponse>>,
    appServiceKey: String,
    refNo: String,
    appUserName: String,
    appReleaseId: String,
    userCode: String,
    appUserValue: String,
    userimei: String,
    latitude: String,
    longitude: String,
    mpBodyFile: Ref.ObjectRef<MultipartBody.Part>,
    fragment: LTRegistrationSuperFastFragment,
    imageToUpload: File,type:String,context: Context
) {


    // This catch only covers building or enqueuing the request. Errors during the network exchange
    // arrive in onFailure instead.
    try {
        // The parts are passed by position, so their order must match the parameters of
        // uploadLtImages.
        uploadCall.element = MyApi.instanceImage.uploadLtImages(
            RequestBody.create(MediaType.parse("text/plain"), appServiceKey),
            RequestBody.create(MediaType.parse("text/plain"), refNo),
            RequestBody.create(MediaType.parse("text/plain"), appUserName),
            RequestBody.create(MediaType.parse("text/plain"), appReleaseId),
            RequestBody.create(MediaType.parse("text/plain"), userCode),
            RequestBody.create(MediaType.parse("text/plain"), appUserValue),
            RequestBody.create(MediaType.parse("text/plain"), userimei),
            RequestBody.create(MediaType.parse("text/plain"), latitude),
            RequestBody.create(MediaType.parse("text/plain"), longitude),
            mpBodyFile.element
        )
        (uploadCall.element).enqueue(object : Callback<ImageLtResponse> {
            override fun onResponse(call: Call<ImageLtResponse>, response: Response<ImageLtResponse>) {
                // All four progress bars are hidden on any server response, whatever its status.
                // onFailure hides them as well.
                fragment.pbProfile.visibility=View.GONE

                fragment.pbSignature.visibility=View.GONE

                fragment.pbOwnerDocs.visibility=View.GONE

                fragment.pbIdentityDocs.visibility=View.GONE


                // A null body or STATUS throws at the !! and is caught here. The file is then
                // kept and a failure toast is shown.
                try {
                    // A status code outside 200–299 skips the rest with no toast. The file and the
                    // labels are then left unchanged.
                    if (response.isSuccessful) {


                        // The local file is removed only after the server confirms the upload
                        if (response.body()?.sTATUS!!.equals("SUCCESS", ignoreCase = true)) {
                            imageToUpload.delete()
                            // Only "applicantImage" updates the image button; every other type
                            // value relabels the signature button.
                            if(type.toString()=="applicantImage")
                            {
                                fragment.btn_uploadImage.setText("Uploaded")

                            }
                            else{

                                fragment.btn_uploadSignature.setText("Uploaded")

                            }
                            Toast.makeText(context, "Image Upload Successfully ", Toast.LENGTH_SHORT).show()


                        }

                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Image Upload Failed", Toast.LENGTH_SHORT).show()
                }
            }

            // Runs on network errors and on cancellation.
            override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
                fragment.pbProfile.visibility=View.GONE

                fragment.pbSignature.visibility=View.GONE

                fragment.pbOwnerDocs.visibility=View.GONE

                fragment.pbIdentityDocs.visibility=View.GONE

                t.printStackTrace()
                // A cancelled call still hides the bars but shows no toast.
                if (!call.isCanceled) {
                    Toast.makeText(context, "Image Upload Failed", Toast.LENGTH_SHORT).show()
                }
            }
        })
    } catch (e: Exception) {
        // Neither callback runs after this exception, so the progress bars are left untouched.
        e.printStackTrace()
    }


}
