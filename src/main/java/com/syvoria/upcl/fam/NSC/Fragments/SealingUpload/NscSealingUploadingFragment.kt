/*
 * Lets a user gather sealing photos from the camera (cropped square with UCrop) or the gallery,
 * merge them into one PDF, upload that PDF, and then register it as a meter sealing certificate.
 * Gallery picks are copied into cache files. Camera shots go to a file reserved under the app's
 * pictures folder, are cropped, and the cropped bitmap overwrites that reserved file. Both routes
 * add file paths to currentPhotoPathList, which feeds the PDF, while selectedImages feeds the
 * on-screen list. Submit builds the PDF, and upload sends it as multipart; on a SUCCESS status the
 * local PDF is deleted and the metadata is posted through the view model, with randomNo tying the
 * PDF name to the docName sent.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SealingUpload

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageAdapter
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageItem
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTMultipleDocsUploadFragment
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import soup.neumorphism.NeumorphButton

/**
 * Upload works only when the hosting activity is a MeterChangeEntryActivity or a HomePageActivity,
 * because serviceUploadImageRF casts its context to one of these to get a lifecycleScope.
 */
class NscSealingUploadingFragment : Fragment() {
    lateinit var headerText: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ImageAdapter
    /**
     * Filled from the "regId" argument and reused as the PDF name prefix, the upload refNo and the
     * submitted referenceNumber.
     */
    var regId: String? = null
    var Id: String? = null
    /**
     * Created in onCreateView and shown by serviceUploadImageRF; it is closed on each upload
     * failure path or when the submit response arrives.
     */
    lateinit var mProgressDialog: ProgressDialog
    var currentPhotoPath: String? = null
    var directoryPath: File? = null
    /**
     * FileProvider URI of the reserved camera file; onActivityResult reads it with !! for request
     * code 100, so it must be set before the camera returns.
     */
    var finalUri: Uri? = null
    /**
     * Updated by startLocationUpdate and read as text when upload is clicked.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var ownerDocumentsPass: String? = null
    var count = 0

    /**
     * Set only by the submit click; reading it earlier, from upload or deleteCreatedPdf, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfFilePath: String
    var pdfCreatedFlag = false

    /**
     * The adapter holds this same list, so an add followed by a notify call is enough to redraw
     * it.
     */
    private val selectedImages = ArrayList<ImageItem>()
    /**
     * Paths of the images that go into the PDF, in order. A camera path is added when its file is
     * reserved, a gallery path after its copy succeeds, and storeImage writes to the last entry.
     */
    val currentPhotoPathList = ArrayList<String>()
    val uriList = ArrayList<Uri>()
    var nameOfFile = ""
    var timeStamp = ""
    var imageDirectoryPath: File? = null
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * Chosen once per onCreateView, between 10 and 999999. Both the PDF file name and the docName
     * in submitSealingDocuments use it, so they match for the life of this view.
     */
    private var randomNo = 0
    private val PERMISSION_CODE = 1000
    lateinit var viewModel: MeteringVM


    /**
     * Inflates the view, wires the controls through initview, and builds the progress dialog and a
     * MeteringVM scoped to this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_lt_multiple_docs, container, false)
        initview(view)
        mProgressDialog = ProgressDialog(requireContext())

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        randomNo = Random.nextInt(10, 1_000_000)
        return view
    }

    private fun initview(view: View) {
        headerText = view.findViewById(R.id.header_text)
        val bundle = arguments
        // If the argument is missing, toString on null gives the text "null", so regId is never
        // null after this and the later regId!! cannot throw.
        regId = bundle?.getString("regId").toString()
        Id = bundle?.getString("id").toString()
        recyclerView = view.findViewById(R.id.recyclerView)
        headerText.text = "Sealing Document Upload Screen"
        // Set up the RecyclerView
        adapter = ImageAdapter(selectedImages)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        startLocationUpdate()
        // Initialize gallery launcher
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            // Process URI
                            Log.e("uri", uri.toString())
                            val context = requireContext()
                            // Copies the picked document into the cache. Only a successful copy
                            // adds a path, so only copied images reach the PDF, although every
                            // picked URI is added to the list shown.
                            val filePath = getFilePathFromUri(context, uri)
                            selectedImages.add(ImageItem(uri))
                            Log.e("filePath", filePath.toString())
                            if (filePath != null) {
                                currentPhotoPathList.add(filePath)
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }


        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.resultCode
            }
        val addButton = view.findViewById<Button>(R.id.btnAdd)
        val submitBtn = view.findViewById<Button>(R.id.btnSubmit)
        val uploadButton = view.findViewById<Button>(R.id.btnUpload)
        // Submit rebuilds the PDF from the current paths each time it is clicked, overwriting the
        // same file name because randomNo does not change.
        submitBtn.setOnClickListener {
            Log.e("currentPhotoPathList", currentPhotoPathList.toString())
            // Copying through a LinkedHashSet drops duplicate paths and keeps the list order.
            val afterPhoto = LinkedHashSet<String>()
            afterPhoto.addAll(currentPhotoPathList)
            currentPhotoPathList.clear()
            currentPhotoPathList.addAll(afterPhoto)
            // For example, regId "R1" and randomNo 4521 give
            // ".../FAM/Upload/R1_NSC_SealingImage_4521.pdf" inside the app's external pictures
            // directory.
            pdfFilePath =
                "${requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload")}/${regId}_NSC_SealingImage_$randomNo.pdf"
            Log.e("after_photo ", afterPhoto.toString())
            Log.e("##-> pdfFilePath ", pdfFilePath.toString())
            // Conversion is delegated to a new LTMultipleDocsUploadFragment instance. Its boolean
            // result alone decides whether the upload button is shown, so a failed build hides
            // upload again.
            pdfCreatedFlag = LTMultipleDocsUploadFragment().convertImagesToPDF(afterPhoto, pdfFilePath)
            uploadButton.visibility = if (pdfCreatedFlag) View.VISIBLE else View.GONE
        }
        Log.e("pdfCreatedFlag", pdfCreatedFlag.toString())

        addButton.setOnClickListener {
            // Add also enables submit, so submit only becomes usable after the picker has been
            // opened at least once.
            uploadPopup()
            submitBtn.isEnabled = true
        }
        // Preferences are read on each click. A missing key turns into the text "null" through
        // toString rather than stopping the upload.
        uploadButton.setOnClickListener {
            val pdfFile = File(pdfFilePath)
            val context = requireContext()
            val appServiceKey =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
            val refNo = regId!!
            val appUserName =
                AppPreferences.preferences.getString("empLogin", null).toString()
            val appUserValue =
                AppPreferences.preferences.getString("appUserValue", null).toString()
            val appReleaseId = Constants.releaseId
            val userimei =
                AppPreferences.preferences.getString("userimei", null).toString()
            // These locals shadow the fields and capture the last known location as text at the
            // moment of the click.
            val latitude = latitude.toString()
            val longitude = longitude.toString()
            val userCode = AppPreferences.preferences.getString("userCode", null).toString()
            serviceUploadImageRF(
                context,
                pdfFile,
                appServiceKey,
                refNo,
                appUserName,
                appUserValue,
                appReleaseId,
                userimei,
                latitude,
                longitude,
                userCode
            )
        }
    }

    private fun startLocationUpdate() {
        // Observed with the view lifecycle as owner, so updates stop when this fragment's view is
        // destroyed. latitude and longitude stay 0.0 until the first fix.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { location ->
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    /**
     * Copies the content behind uri into a new cache file and returns that file's absolute path,
     * or null if the stream cannot be opened or the copy fails.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        // Get content resolver
        val contentResolver: ContentResolver = context.contentResolver

        // Generate a random number within a range
        val randomInt = Random.nextInt(10, 1_000_000)
        // Create a File object for the destination file
        val destinationFile = File(context.cacheDir, "temp_image${randomInt}.jpg")


        try {
            // Open an input stream from the content URI
            contentResolver.openInputStream(uri)?.use { inputStream ->
                // Open an output stream to the destination file
                destinationFile.outputStream().use { outputStream ->
                    // Copy the input stream to the output stream
                    val buffer = ByteArray(4 * 1024) // 4 KB buffer size
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                }
                // Return the path of the destination file
                return destinationFile.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }




    /**
     * Shows a three-option chooser. The choice is matched by its text, so the labels here and in
     * the comparisons must stay identical.
     */
    fun uploadPopup() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                // "MultipleDocsImage" becomes part of the camera file name built in
                // createImageFile.
                cameraPermissionRequest("MultipleDocsImage")
                dialog.dismiss()
            } else if (options[item] == "Choose From Gallery") {
                dialog.dismiss()
                // The picked document comes back to galleryLauncher's callback in initview.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "image/*"
                galleryLauncher.launch(intent)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If camera, or below API 29 storage, is denied, both are requested and no picture intent is sent on
            // this click.
            if (PackageManager.PERMISSION_DENIED == ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PackageManager.PERMISSION_DENIED == ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                // Both permissions are requested together even when only one is missing. The user
                // must tap Take Photo again after granting them.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(
                    permission, PERMISSION_CODE
                )
            } else {
                dispatchTakePictureIntent(imageClicked)
            }
        } else {
            dispatchTakePictureIntent(imageClicked)
        }
    }

    /**
     * Reserves a file, passes its FileProvider URI as EXTRA_OUTPUT so the camera writes the full
     * image there, and starts the camera with request code 100.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            // An IOException leaves photoFile null, so the camera is not started.
            try {
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }


    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        this.nameOfFile = imageName
        // Create an image file name
        @SuppressLint("SimpleDateFormat") val formatter =
            SimpleDateFormat("ddMMyyyy")
        val tstamp = SimpleDateFormat(
            "dd-MMM-yyyy", Locale.ENGLISH
        )
        // Fixed date used for the file name stamp
        val dt = "12-AUG-2023"
        val date1 = tstamp.parse(dt)
        // timeStamp is derived from a constant string, so it is the same on every call.
        timeStamp = formatter.format(date1)
        val extStorageDirectory = requireContext().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"
        )
        directoryPath = File(extStorageDirectory, "")
        var image: File
        // Draws a prefix from 1 to 99 until the path is not already listed, for example
        // "42_MultipleDocsImage_<timeStamp>.jpg".
        do {
            val randomNumber = Random.nextInt(1, 100)
            image = File(
                directoryPath,
                File.separator + randomNumber.toString() + "_" + imageName + "_" + timeStamp + ".jpg"
            )
        } while (currentPhotoPathList.contains(image.absolutePath))
        // Recording the path now is what lets storeImage find it later as the last entry.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    /**
     * Results arrive in order: code 100 from the camera starts the crop, and UCrop.REQUEST_CROP
     * returns the cropped image or an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            callFromUri(finalUri!!)
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The cropped result is read back as a bitmap. Any failure, including an empty path
            // list in storeImage, is caught below and only logged.
            val resultUri: Uri? = UCrop.getOutput(data!!)

            if (resultUri != null) {
                try {
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            resultUri
                        )
                    Log.e("currentPhotoPathList1->", currentPhotoPathList.toString())
                    // The cropped bitmap replaces the full camera image in the reserved file.
                    var croppedImageUri: Uri? = storeImage(bitmap)

                    if (croppedImageUri != null) {
                        selectedImages.add(ImageItem(croppedImageUri))
                        // A new adapter and layout manager are set on every crop, each time over
                        // the same selectedImages list.
                        adapter = ImageAdapter(selectedImages)
                        recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("UCrop", "Failed to load cropped image: ${e.message}")
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)

            cropError?.printStackTrace()
            Log.e("UCrop Error", cropError?.message ?: "Unknown crop error")
        }

    }


    /**
     * Writes the bitmap as JPEG at quality 90 to the last path in currentPhotoPathList and returns
     * its FileProvider URI, or null on an IOException. It assumes the crop belongs to the most
     * recently reserved camera file.
     */
    private fun storeImage(image: Bitmap): Uri? {
        // last() throws NoSuchElementException on an empty list; the caller's catch handles it.
        val pictureFile = File(currentPhotoPathList.last())
        var savedImageUri: Uri ? = null

        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.close()
            savedImageUri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: IOException) {
            Log.e("storeImage", "Error saving image: ${e.localizedMessage}")
        }
        return savedImageUri
    }


    /**
     * Starts a 1:1 crop into a cache file named by the current millisecond time. Passing this
     * fragment sends the result to its onActivityResult with UCrop.REQUEST_CROP.
     */
    private fun callFromUri(uri: Uri) {
        val destinationUri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        val uCrop = UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f) // Square crop
        uCrop.start(requireContext(), this)
    }


    /**
     * Posts the document metadata after a successful upload and shows the success or failure
     * dialog, closing the progress dialog on every outcome.
     */
    fun submitSealingDocuments() {
        // Same name as the PDF built at submit, since regId and randomNo have not changed since
        // then.
        val ownerDocument = "${regId}_NSC_SealingImage_${randomNo}.pdf"
        val submitOtpArgs = HashMap<String, String>()
        submitOtpArgs["appUserValue"] = AppPreferences.preferences
            .getString("appUserValue", null).toString()
        submitOtpArgs["userimei"] = AppPreferences.preferences
            .getString("userimei", null).toString()
        submitOtpArgs["appServiceKey"] = AppPreferences.preferences
            .getString("appServiceKey", null).toString()
        val latitude = "0.0"
        submitOtpArgs["latitude"] = latitude
        submitOtpArgs["appUserName"] = AppPreferences.preferences
            .getString("empLogin", null).toString()
        submitOtpArgs["appReleaseId"] = Constants.releaseId
        submitOtpArgs["userOffId"] = AppPreferences.preferences
            .getString("empOfficeid", null).toString()
        val userCode = AppPreferences.preferences.getString("userCode", null).toString()
        submitOtpArgs["userCode"] = userCode
        submitOtpArgs["longitude"] = "0.0"
        submitOtpArgs["docType"] = "MeterSealingCertificate"
        submitOtpArgs["docName"] = ownerDocument.toString()
        submitOtpArgs["referenceNumber"] = regId.toString()
        val context = requireContext()
        // Each call observes a new LiveData with the view lifecycle as owner, so the callback
        // stops when the view is destroyed.
        viewModel.nscSealingUploadSubmit(context, submitOtpArgs).observe(
            viewLifecycleOwner
        ) { data ->
            try {
                // The equals call on a nullable String returns false for a null status, which
                // leads to the failure alert. Any exception here, including a null data, also
                // shows the failure alert with the exception's message.
                if (data!!.isSuccessful && (data.body()?.staus.equals("SUCCESS"))) {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    showSuccessAlert(data.body()?.statusmsg)
                } else {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        data.body()?.statusmsg
                    )
                }
            } catch (e: Exception) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    e.message
                )
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Its OK button opens HomePageActivity and finishes
     * the current activity, ending this flow.
     */
    fun showSuccessAlert(message: String?) {
        val mDialogView = LayoutInflater.from(context).inflate(
            R.layout.success_detail_layout, null
        )
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        mBuilder.setCancelable(false)
        val tvMessage = mDialogView.findViewById<TextView>(R.id.tv_success_info)
        tvMessage.text = message
        val layoutDetails = mDialogView.findViewById<LinearLayout>(R.id.layout_detail)
        layoutDetails.visibility = View.GONE
        // show returns the AlertDialog, which the OK handler casts back in order to dismiss it.
        val mAlertDialog: Any = mBuilder.show()
        val okButton = mDialogView.findViewById<NeumorphButton>(R.id.success_button)
        okButton.setOnClickListener {
            (mAlertDialog as AlertDialog).dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


    /**
     * Shows the progress dialog, sends the PDF and the user fields as one multipart request, and
     * on a SUCCESS status deletes the PDF and chains into submitSealingDocuments. The result is
     * reported only through callbacks.
     */
    fun serviceUploadImageRF(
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
        mProgressDialog.setTitle("Uploading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; it does not cancel the enqueued call, whose callbacks
        // still run.
        mProgressDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }

        var returnValue = false
        mProgressDialog.show()
        // The file part is named "file" and uses the absolute path as its filename, which ends in
        // the regId and randomNo based name.
        val requestFile =
            RequestBody.create(MediaType.parse("image/*"), imageToUpload)
        val mpBodyFile =
            MultipartBody.Part.createFormData(
                "file",
                imageToUpload.absolutePath,
                requestFile
            )
        // If the context is not a MeterChangeEntryActivity, the second cast is tried. If that
        // fails as well, the ClassCastException leaves this function before the dialog is
        // dismissed.
        var activity : AppCompatActivity
        try {
            activity = context as MeterChangeEntryActivity
        } catch (e: Exception) {
            activity = context as HomePageActivity
        }

        try {

            // The coroutine only builds and enqueues the call. enqueue returns at once, and the
            // outcome arrives in the callback below.
            activity.lifecycleScope.launch {
                try {

                    val valueLtImages = MyApi.getInstanceImage().uploadLtImages(
                        RequestBody.create(
                            MediaType.parse("text/plain"),
                            appServiceKey
                        ),
                        RequestBody.create(
                            MediaType.parse("text/plain"),
                            refNo
                        ),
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
                        RequestBody.create(
                            MediaType.parse("text/plain"),
                            userimei
                        ),
                        RequestBody.create(
                            MediaType.parse("text/plain"),
                            latitude
                        ),
                        RequestBody.create(
                            MediaType.parse("text/plain"),
                            longitude
                        ),
                        mpBodyFile
                    )
                    valueLtImages.enqueue(object : Callback<ImageLtResponse> {
                        override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
                            mProgressDialog.dismiss()
                            Toast.makeText(
                                context,
                                t.localizedMessage ?: "Image upload failed",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onResponse(
                            call: Call<ImageLtResponse>,
                            response: Response<ImageLtResponse>
                        ) {

                            if (response.isSuccessful) {
                                // The status is compared ignoring case, so "success" also counts.
                                if (response.body()?.sTATUS!!
                                        .equals(
                                            "SUCCESS",
                                            true
                                        )
                                ) {
                                    Toast.makeText(
                                        context,
                                        "Image Upload Successfully ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The local PDF is removed before the metadata call. The
                                    // progress dialog stays open until the submit response closes
                                    // it.
                                    imageToUpload.delete()
                                    submitSealingDocuments()

                                } else {
                                    mProgressDialog.dismiss()
                                    Toast.makeText(
                                        context,
                                        "Image upload failed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            } else {
                                mProgressDialog.dismiss()
                                Toast.makeText(
                                    context,
                                    "Image upload failed",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returns before any callback has run, so the value does not reflect the upload outcome.
        return returnValue

    }

    /**
     * Removes the PDF at pdfFilePath if it exists and logs whether the delete worked; a missing
     * file is silently skipped.
     */
    fun deleteCreatedPdf() {
        val pdfFile = File(pdfFilePath)
        if (pdfFile.exists()) {
            val deleted = pdfFile.delete()
            if (deleted) {
                Log.e("File Deletion", "PDF deleted successfully.")
            } else {
                Log.e("File Deletion", "Failed to delete PDF.")
            }
        }
    }


}
