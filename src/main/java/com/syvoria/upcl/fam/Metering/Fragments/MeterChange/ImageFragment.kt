/*
 * Takes three meter-change photos with the device camera and, on submit, merges them into one PDF
 * in the app's external pictures folder. Tapping an image view checks camera permission, plus
 * storage below API 29, and then opens the camera with a FileProvider URI for a file named from
 * the accNumber argument, the picture kind and a date stamp. createImageFile records that path in
 * currentPhotoPathList and the picture kind in nameOfFile. onActivityResult reads nameOfFile to
 * set the matching flag when the camera reports success. Submitting needs connectivity and all
 * three flags, then passes the recorded paths to convertImagesToPDF.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import soup.neumorphism.NeumorphButton

class ImageFragment : Fragment(), View.OnClickListener {
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    /**
     * These three flags are set to true only in onActivityResult after a successful capture, and
     * nothing shown resets them, so a later cancelled retake leaves a flag true.
     */
    var oldMeterImageFlag = false;
    var newMeterImageFlag = false;
    var sealingCertImageFlag = false;

    lateinit var et_meterSealingDate: TextInputEditText
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM

    lateinit var mProgressDialog: ProgressDialog
    private var mtrStatusList = ArrayList<String>()

    lateinit var context2: Context
    lateinit var contextHome: HomePageActivity
    var sealingMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var oldMeterImageBitmap: Bitmap? = null
    lateinit var imageView: ImageView
    private var mCurrentPhotoPath: String? = null
    var currentPhotoPath: String? = null
    var imageDirectoryPath: File? = null
    var directoryPath: File? = null

    /**
     * Overwritten by each createImageFile call and used as the last part of the photo file name.
     */
    var timeStamp: String = ""


    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    private val PERMISSION_CODE = 1000;
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2
    var isEnabled = true
    /**
     * Holds the picture kind from the latest createImageFile call. Only one value is kept, so
     * onActivityResult credits whichever picture was requested last.
     */
    var nameOfFile = ""
    lateinit var captureButton: Button

    lateinit var btnNext: Button


    /**
     * URI of the file handed to the most recently launched camera intent; onActivityResult reads
     * it after a successful capture.
     */
    var finalUri: Uri?= null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_image, container, false)

        // Must run before the listeners below are set, because those lateinit views are assigned
        // inside initView.
        initView(view)

        context2 = activity as HomePageActivity

        val apiService = MyApi.getInstance()
        val factory = MyViewModelFactory(MetringRepo(apiService))
        // ViewModelProvider scoped to this fragment returns the same MeteringVM for this
        // fragment's store, and the factory is used only when one must be created.
        viewModel = ViewModelProvider(this, factory).get(MeteringVM::class.java)
        submitMtrChgDataBtn.setOnClickListener(this)

        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
        return view
    }

    /**
     * Returns true only when all three capture flags are set; in every other case it shows a toast
     * and returns false.
     */
    fun imageValidation(): Boolean {
        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    fun initView(view: View) {
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
    }

    /**
     * Each image view passes a fixed kind string, which becomes part of the file name and later
     * selects the flag to set.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_submitMtrChgData -> {
                    // Submitting proceeds only when online with all three pictures taken, and builds
                    // the PDF from every recorded path in capture order.
                    if (isOnline(requireContext())) {
                        if (!imageValidation()) return

                        Log.e("photo ", currentPhotoPathList.toString())
                    // The PDF always gets the same name in the same folder as the photos, so each
                    // submit overwrites the previous PDF.
                    val pdfFilePath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"), "my_pdf.pdf").absolutePath
                        // Decoding and writing run synchronously on the calling thread, which here
                        // is the click handler's main thread.
                        convertImagesToPDF(currentPhotoPathList,pdfFilePath)
                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
            }

            R.id.button_backMtrChgData -> backAlert()

            R.id.img_newMtr -> {
                cameraPermissionRequest("NewMeterImage")
            }

            R.id.img_oldMtr -> {
                cameraPermissionRequest("OldMeterImage")
            }

            R.id.img_sealingCertificate -> {
                cameraPermissionRequest("SealingCertificateImage")
            }
        }
    }
    fun cameraPermissionRequest(imageClicked:String){

            // Below API 23, permissions are granted at install time, so the camera is launched
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If camera, or below API 29 storage, is missing, both are requested and the camera
                // is not opened on this tap.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED ||
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED)
                ) {
                    // Both permissions are requested together even on API 29 and above, where only
                    // the camera permission was checked.
                    val permission = arrayOf<String>(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // Uses the fragment's requestPermissions, so the result is delivered to this
                    // fragment under request code 1000.
                    requestPermissions(permission, PERMISSION_CODE);
                } else {
                    dispatchTakePictureIntent(imageClicked)
                }
            }
            else {
                dispatchTakePictureIntent(imageClicked)

            }

    }
    val currentPhotoPathList = ArrayList<String>()


  private fun dispatchTakePictureIntent(imageName:String) {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // Nothing happens unless some installed activity can handle ACTION_IMAGE_CAPTURE.
      if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {

          // Create the File where the photo should go
          val photoFile: File? = try {
              createImageFile(imageName)
          } catch (ex: IOException) {
              // Error occurred while creating the File
              null
          }
          // If createImageFile threw, photoFile is null and the camera silently does not open,
          // although no path was recorded either.
          photoFile?.also {
              // The authority string must match a FileProvider declared in the app manifest, or
              // getUriForFile throws IllegalArgumentException.
              val photoURI: Uri = FileProvider.getUriForFile(
                  requireContext(),"com.syvoria.upcl.fam.fileprovider",
                  it
              )
              finalUri=photoURI
              // With EXTRA_OUTPUT the camera writes the full-size image to this file instead of
              // returning a thumbnail, which is why onActivityResult ignores its data intent.
              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
              // Request code 100 is the only code that onActivityResult checks.
              startActivityForResult(takePictureIntent, 100)
          }
      }
    }
    @Throws(IOException::class)
    private fun createImageFile(imageName:String): File {
        // Set before the camera opens, so the result handler knows which picture this capture was
        // for.
        nameOfFile=imageName
        // File names carry a fixed date stamp
        val sdf = SimpleDateFormat("ddMMyyyy")
        val formatter: DateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date: Date = formatter.parse("12-AUG-2023")
        // The stamp never changes, so the same account and kind always produce the same path. For
        // accNumber "12345" the name is "12345_NewMeterImage_" plus eight digits and ".jpg". A
        // retake therefore overwrites the earlier file.
        timeStamp = sdf.format(date)
      // An empty child name makes this File resolve to the Upload directory itself.
      directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"
            ),
            ""
        )
      // If the accNumber argument is absent, string concatenation inserts "null" at the start of
      // the name.
      var image: File = File(directoryPath, File.separator+arguments?.getString("accNumber")+"_"+imageName+"_"+timeStamp + ".jpg")
        // Each call adds its path before the camera returns, so cancelled captures still leave an
        // entry. Retaking the same picture keeps the single existing entry for that path.
        if (!currentPhotoPathList.contains(image.absolutePath)) currentPhotoPathList.add(image.absolutePath)
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed capture returns a result other than RESULT_OK, so no flag changes.
        // An unrecognised nameOfFile also sets nothing.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            when (nameOfFile) {
                "NewMeterImage" -> newMeterImageFlag = true
                "OldMeterImage" -> oldMeterImageFlag = true
                "SealingCertificateImage" -> sealingCertImageFlag = true
            }
            finalUri?.let { callFromUri(it) }
        }
    }

    private fun callFromUri(uri : Uri) {
    }

    /**
     * Replaces whatever occupies R.id.container with a new MeterChangeEntry1 and commits. The !!
     * throws if the fragment is not attached to an activity.
     */
    fun launchFragmentWithPopulatedData() {
        val fragment_one = MeterChangeEntry1()
        val fragment = ImageFragment()
        val fragmentTransaction = activity?.supportFragmentManager!!.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment_one)
        fragmentTransaction.commit()
    }

    private fun backAlert() {
        // setCancelable(true) lets back or an outside touch close the dialog without leaving. Only
        // OK forwards to the activity's back handling.
        AlertDialog.Builder(context).setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true).setTitle("Alert")
            .setPositiveButton("OK") { dialog, _ ->
                requireActivity().onBackPressed()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    /**
     * Each decodable image becomes one page sized to its pixel dimensions, so a 3000×4000 photo
     * gives a 3000×4000 page. All pages pass 1 as their page number. Only IOException is caught,
     * and the document is closed in finally whether or not writing succeeded.
     */
    fun convertImagesToPDF(imagePaths: List<String>, pdfFilePath: String) {
        val document = PdfDocument()
        try {
            for (imagePath in imagePaths) {
                // Skip paths whose photo was never written (e.g. capture cancelled)
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: continue

                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
                val page = document.startPage(pageInfo)

                val canvas = page.canvas
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                document.finishPage(page)
                // Safe to recycle only after finishPage, once the bitmap has been drawn onto the
                // page canvas.
                bitmap.recycle() // Release bitmap memory
            }

            val file = File(pdfFilePath)
            // use closes the stream even if writeTo throws, and the IOException is then caught
            // below.
            FileOutputStream(file).use { outputStream ->
                document.writeTo(outputStream)
            } // Close the output stream
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            document.close() // Close the PDF document
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100, the highest setting, then returns a FileProvider
     * URI for that file using the same authority as the camera launch.
     */
    private fun storeImage(image: Bitmap): Uri {
        // This reuses the last image name, so it writes to the same path as the latest capture and
        // keeps that path in currentPhotoPathList.
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {

            return null!!
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),"com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
            return photoURI
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return null!!
    }
}
