package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonElement
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import soup.neumorphism.NeumorphButton

class LTRegistrationFragment : Fragment(), View.OnClickListener {
    internal lateinit var btn_uploadImage: NeumorphButton
    internal lateinit var btn_uploadSignature: NeumorphButton
    private lateinit var applicantTitle:List<String>
    private lateinit var houseTitle:List<String>
    private lateinit var autv_applicantTitle:AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments:AutoCompleteTextView
    private lateinit var autv_houseTitle:AutoCompleteTextView
    private var maxLimitLt:Int = 0
    private var minLimitLt:Int = 0
    private var profileImgFlag: Boolean = false
    private var signatureImgFlag: Boolean = false
    private var referenceNo: String = ""
    private lateinit var imgProfile: ImageView
    private lateinit var imgSignature: ImageView
    private val PICK_IMAGE_GALLERY = 100
    private var directoryPath: File? = null
    private val PICK_IMAGE_SIGNATURE = 200
    private var imageUri: Uri? = null
    private var profileImageLt: String? = null
    private var signImageLt: String? = null
    private var finalUri: Uri? = null
    private val currentPhotoPathList = java.util.ArrayList<String>()
    private var currentPhotoPath: String? = null
    private var nameOfFile: String = ""
    lateinit var fileImage: File
    lateinit var fileSignature: File
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private fun finalRegistration() {
        // The checks run in order: profile flag, profile button text, signature flag, signature
        // button text. Only the first failing check shows a message.
        if (profileImgFlag) {
            // The flag alone is not enough. The button must also read exactly "Uploaded".
            if(btn_uploadImage.text.toString().equals("Uploaded")) {
                if (signatureImgFlag ) {
                    if(btn_uploadSignature.text.toString().equals("Uploaded")){
                        // An empty ownership-proof field needs the user's confirmation before
                        // temporaryValidation runs. Cancel stops the submission.
                        if(autv_ownerProofDocuments.text.toString().isEmpty()){
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle("Alert")
                                .setCancelable(true)
                                .setMessage("If you are unable to submit any one of the Ownership Proof document will be charged thrice the amount of Security Deposit. Do you want to proceed ?")
                                .setPositiveButton("Ok") { dialog, which ->
                                    dialog.dismiss()
                                    temporaryValidation()
                                }
                                .setNegativeButton("Cancel") { dialog, which ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                        else{
                            temporaryValidation()
                        }
                    }
                    else{
                        Toast.makeText(
                            requireContext(),
                            "Signature  is  mandatory",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }else {
                    Toast.makeText(
                        requireContext(),
                        "Signature  is  mandatory",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }else {
                Toast.makeText(
                    requireContext(),
                    "Please upload Applicant Image",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else {
            Toast.makeText(requireContext(), "Please upload Applicant Image", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun newLoadValidation():Boolean {
         var boolean = false
        try{
         // Accepts only a load strictly above minLimitLt and no more than both maxLimitLt and 75.
         // With min 5 and max 100, 6 to 75 pass and the alert says "between 5 and 75". Text that
         // is not a number, or a missing view, throws into the empty catch and returns false with
         // no alert.
         if(minLimitLt < view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt() && (maxLimitLt >= view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt()) && view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt() <= 75) {
             boolean = true
         }
         else {
             if(maxLimitLt>75) {
                 AlertDialogUtils.showAlert("Required New Load Unit should be between ${minLimitLt} and 75",requireContext())
             }
             else {
                 AlertDialogUtils.showAlert("Required New Load Unit should be between ${minLimitLt} and ${maxLimitLt}",requireContext())
             }
             boolean = false
         }
    }
        catch (e:Exception){}
        return boolean
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 is taken here for any result code, so finalUri must be set before that
        // request starts. The picked image then goes to cropping.
        if (requestCode == 100) {
            // Image captured by the camera: crop it
            callFromUri(finalUri!!)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // Process the output image
                    val bitmap_camera = android.provider.MediaStore.Images.Media.getBitmap(
                        requireActivity().contentResolver,
                        resultUri
                    )
                    storeImage(bitmap_camera)
                    // Leaves currentPhotoPath at the last entry in the list, which is the path
                    // storeImage should have just added.
                    for (i in currentPhotoPathList) {
                        currentPhotoPath = i
                    }
                    fileImage = File(currentPhotoPath)
                    // Keeps only the part after "/TODUploadLt/": ".../FAM/TODUploadLt/a.jpg" gives
                    // "a.jpg". The [1] index throws if the path lacks that segment.
                    profileImageLt =
                        fileImage.toString().split("/TODUploadLt/")[1]
                    Log.e("fileimage_camera", fileImage.toString())
                    imgProfile.setImageBitmap(bitmap_camera)
                    profileImgFlag = true
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(data!!)
                // Handle the error
                Log.e("UCropError", cropError?.message.toString())
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_GALLERY) {
            imageUri = data?.data
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)
            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadLt"),
                ""
            )
            // The name depends only on referenceNo, so a second pick for the same reference
            // replaces the earlier profile file.
            fileImage = File(
                directoryPath!!.absolutePath,
                File.separator + referenceNo + "_myprofile.png"
            )
            try {
                val fos = FileOutputStream(fileImage)
                // The quality value has no effect for PNG, which Bitmap.compress writes
                // losslessly.
                bitmap.compress(
                    Bitmap.CompressFormat.PNG, 50, fos
                )
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only the bare file name is kept, e.g. "R1_myprofile.png".
            profileImageLt = fileImage.absolutePath.substring(
                fileImage.absolutePath.lastIndexOf("/") + 1
            )
            imgProfile.setImageURI(imageUri)
            profileImgFlag = true
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_SIGNATURE) {
            imageUri = data?.data
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)
            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadLt"),
                ""
            )
            // Same rules as the profile image, with a separate per-reference signature file name.
            fileSignature = File(
                directoryPath!!.absolutePath,
                File.separator + referenceNo + "_Lt_ConsumerSign.png"
            )
            try {
                val fos = FileOutputStream(fileSignature)
                bitmap.compress(
                    Bitmap.CompressFormat.PNG, 50, fos
                )
                fos.close()
            } catch (ignored: java.lang.Exception) {
                ignored.printStackTrace()
            }
            signImageLt = fileSignature.absolutePath.substring(
                fileSignature.absolutePath.lastIndexOf("/") + 1
            )
            imgSignature.setImageURI(imageUri)
            signatureImgFlag = true
        }
    }

    private fun callFromUri(sourceUri: Uri) {
        // The timestamp gives every crop its own file in cacheDir, so an earlier crop is never
        // overwritten.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg"))
        // Because the crop is started with this fragment, its result comes back to
        // onActivityResult as UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f) // Adjust aspect ratio as needed
            .withMaxResultSize(800, 800) // Adjust max result size as needed
            .start(requireContext(), this)
        Log. e("enter "," uri")
    }

    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        // uri stays null if compressing or getUriForFile fails, so the !! at the return throws
        // after the failure is logged. A null from createImageFile returns null without writing
        // anything.
        var uri: Uri? = null
        val pictureFile = createImageFile(nameOfFile) ?: return null

        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // The authority string must match the FileProvider authority the app declares, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider", pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return uri!!
    }
    fun uploadImageRF(
        context: Context,
        type:String,
        imageToUpload: File,
        appServiceKey:String,
        refNo:String,
        appUserName:String,
        appUserValue:String,
        appReleaseId:String,
        userimei:String,
        latitude:String,
        longitude:String,
        userCode:String
    ):Boolean{
        // Always returns false. The upload runs later inside launch, so its outcome never reaches
        // the caller.
        val retValImgData = false
        val requestFile = RequestBody.create(MediaType.parse("image/*"),imageToUpload)
        val mpBodyFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", imageToUpload.absolutePath, requestFile)
        var activity : AppCompatActivity
        // The context must be MeterChangeEntryActivity or HomePageActivity. Any other type throws
        // ClassCastException from the second cast, which is outside this try.
        try{
            activity = context as MeterChangeEntryActivity
        }
        catch (e: Exception) {
            activity = context as HomePageActivity
        }
        try {
            var uploadCall:Call<JsonElement>? = null
            activity.lifecycleScope.launch {
                try {
                    val requestFileType =  RequestBody.create(MediaType.parse("text/plain"), type)
                    uploadCall = getService()
                        .uploadImageNSCService(
                            appServiceKey, refNo, appUserName, appReleaseId,userCode,appUserValue,userimei, latitude,longitude,mpBodyFile,requestFileType)
                    val response = uploadCall!!.execute()
                    val serverStatus = response.code()
                    if(serverStatus == 200) {
                        val objECAuthData = response.body()!!.asJsonObject
                        Log.e("================", "================")
                        Log.e("RESPONSE_IMAGE_DATA_", "" + objECAuthData)
                        Log.e("================", "================")

                        // A 200 reply can still carry a server error in "Exception". Only a
                        // non-empty value is shown, and a clean reply shows nothing.
                        val exceptionFromServer = objECAuthData.get("Exception")?.asString ?: ""
                        if (exceptionFromServer.isNotEmpty() || exceptionFromServer.isNotBlank()) {
                            val errorMessage = exceptionFromServer
                            AlertDialogUtils.showAlert(errorMessage, context)
                        }
                    }
                    else if(serverStatus == 401){
                        val jsonError: String = response.errorBody()!!.string()
                        // Cuts the body from the first "{" to the last "}" so text wrapped around
                        // the JSON is dropped. Both indexOf calls return -1 when no brace is
                        // present, and substring then throws into the catch below.
                        val jsonObject = JSONObject(jsonError.substring(jsonError.indexOf("{"), jsonError.lastIndexOf("}") + 1))
                        // Reads "message" and falls back to "Message" only when it is empty or
                        // blank. A missing key makes getString throw into the catch.
                        var errorMessage = jsonObject.getString("message")
                        if (errorMessage.isEmpty() || errorMessage.isBlank()) {
                            errorMessage = jsonObject.getString("Message")
                        }
                        AlertDialogUtils.showAlert(errorMessage, context)
                    }
                    else if(serverStatus == 500){
                        val jsonError: String? = response.errorBody()!!.string()
                        val jsonObject = JSONObject(
                            jsonError!!.substring(
                                jsonError.indexOf("{"),
                                jsonError.lastIndexOf("}") + 1
                            )
                        )
                        var errorMessage = jsonObject.getString("message")
                        if (errorMessage.isEmpty()) {
                            errorMessage = jsonObject.getString("Message")
                        }
                        AlertDialogUtils.showAlert(errorMessage, context)
                    }
                    else{
                        val jsonError: String = response.errorBody()!!.string()
                        val jsonObject = JSONObject(jsonError.substring(jsonError.indexOf("{"), jsonError.lastIndexOf("}") + 1))
                        var errorMessage = jsonObject.getString("message")
                        if (errorMessage.isEmpty() || errorMessage.isBlank()) {
                            errorMessage = jsonObject.getString("Message")
                        }
                        AlertDialogUtils.showAlert(errorMessage, context)
                    }
                }
                catch (e: SocketTimeoutException) {
                    // Each failure cancels the call and shows the user nothing.
                    uploadCall!!.cancel()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    uploadCall!!.cancel()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    uploadCall!!.cancel()
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        return retValImgData
    }
    private fun syncImage(profilPathImage:File,type:String){
        // A missing preference becomes the literal string "null" through toString(), not an empty
        // value.
        uploadImageRF(requireContext(),type,profilPathImage,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            referenceNo,
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString()
        )
    }


    fun applicantTitle(){
        // applicantTitle must be assigned before this call, because the property is lateinit.
        val adapterapplicantTitle = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, applicantTitle)
        autv_applicantTitle.setAdapter(adapterapplicantTitle)
        // Choosing an entry clears any validation error on the field.
        autv_applicantTitle.setOnItemClickListener { adapterView, view, i, l ->
            autv_applicantTitle.error = null
        }
    }
    fun houseTitle(){
        // The house titles are fixed and replaced on every call.
        houseTitle= listOf<String>("Mr","Ms","Mrs")
        val adapterHouseTitle = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, houseTitle)
        autv_houseTitle.setAdapter(adapterHouseTitle)
        autv_houseTitle.setOnItemClickListener { adapterView, view, i, l ->
            autv_houseTitle.error = null
        }
    }

}
