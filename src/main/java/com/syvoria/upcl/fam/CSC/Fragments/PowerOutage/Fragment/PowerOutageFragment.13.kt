package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.HashSet
import kotlin.random.Random

class PowerOutageFragment : Fragment(), View.OnClickListener {

    private lateinit var nameOfFile: String

    private lateinit var timeStamp: String

    private lateinit var directoryPath: File

    private val PERMISSION_CODE: Int

    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Returns true only after every image is drawn as its own page and the PDF is written, and
     * false on an IOException. Pages follow the HashSet's iteration order, not the order the paths
     * were added.
     */
    fun convertImagesToPDF(imagePaths: HashSet<String>, pdfFilePath: String): Boolean {
        val pdfDocument = android.graphics.pdf.PdfDocument()

        try {
            for (imagePath in imagePaths) {
                val bitmap = BitmapFactory.decodeFile(imagePath)

                // Scale the image down to a ninth of its width and height to keep the PDF small
                val compressedBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.width / 9,
                    bitmap.height / 9,
                    false
                )

                // The page size equals the scaled bitmap, so the image fills its page when drawn
                // at 0,0. With integer division, a 4000x3000 photo gives a 444x333 page.
                val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
                    compressedBitmap.width, compressedBitmap.height, 1
                ).create()

                val page = pdfDocument.startPage(pageInfo)
                page.canvas.drawBitmap(compressedBitmap, 0f, 0f, null)
                pdfDocument.finishPage(page)

                // Both bitmaps are recycled on each pass, so only one image's pixels are held at a
                // time.
                bitmap.recycle()
                compressedBitmap.recycle()
            }

            val file = File(pdfFilePath)
            val fileOutputStream = FileOutputStream(file)
            pdfDocument.writeTo(fileOutputStream)
            pdfDocument.close()
            fileOutputStream.close()

            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    fun uploadPdfPopup(source : String){
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options[item] == "Take Photo") {
                // logic for user taking picture
                cameraPermissionRequest(source)
                dialog.dismiss()
            } else if (options[item] == "Choose From Gallery") {
                // logic to user upload image from gallery
                dialog.dismiss()
                val galleryIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                galleryIntent.setType("image/*")
                galleryLauncher.launch(galleryIntent)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    fun cameraPermissionRequest(imageClicked: String) {
        // Below API 23, permissions are granted at install, so the camera starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The camera starts only when both permissions are granted. Otherwise the permissions
            // are requested, and this call does not retry afterwards.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_DENIED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_DENIED
            ) {
                dispatchTakePictureIntent(imageClicked)
            } else {
                // permission not granted, request it.
                var permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // show popup for runtime permission
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            //android is < marshmallow
            dispatchTakePictureIntent(imageClicked)
        }
    }

    private fun dispatchTakePictureIntent(imageName: String){
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture, and then nothing
        // happens.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // This authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    it
                )
                // When EXTRA_OUTPUT is set, the camera writes to this URI and returns no image
                // data, so the target URI is kept here.
                setFinalUri(photoURI)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName:String): File {
        // Create an image file name
        Log.e("create", "image")
        nameOfFile = imageName
        val sdf = java.text.SimpleDateFormat("ddMMyyyy")
        val currentDate = sdf.format(java.text.SimpleDateFormat("dd-MMM-yyyy").parse("12-AUG-2023"))
        timeStamp = currentDate.toString()
        // The random prefix from 1 to 99999 keeps files for the same name apart, though collisions
        // are still possible.
        val rand = Random.nextInt(1, 100000)
        directoryPath = File(
            requireContext()?.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad"
            ), ""
        )
        // For example, rand 4271 and imageName "adhaar" give "4271_adhaar_<timeStamp>.jpg".
        val image = File(directoryPath, File.separator + rand + "_" + imageName + "_" + timeStamp + ".jpg")
        // The path is added to the list only when the source is "adhaar".
        if(getSource().toString() == "adhaar"){
            getCurrentPhotoPathList().add(image.absolutePath)
        }
        return image
    }

    fun getFilePathFromUr(context: Context, uri: Uri): String? {
        val contentResolver: ContentResolver = context.contentResolver
        // The random suffix keeps successive copies in the cache directory apart.
        val rand = Random.nextInt(10, 1000000)
        val tempFile = File(context.cacheDir, "temp_image"+rand +".jpg")

        try {
            val inputStream = contentResolver.openInputStream(uri)
            // If the stream is null because the URI cannot be opened, this falls through to return
            // null.
            inputStream?.use { input ->
                val outputStream = FileOutputStream(tempFile)
                outputStream.use { output ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
                return tempFile.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * True for any time before now plus 20 minutes, including past times. At 10:00 the limit is
     * 10:20, and 10:20 itself fails. plusMinutes wraps at midnight, so at 23:50 the limit is 00:10
     * and most times fail.
     */
    fun isTimeValid(userInputTime: LocalTime): Boolean {
        val currentTime = LocalTime.now()
        val maxAllowedTime = currentTime.plusMinutes(20)
        return userInputTime.isBefore(maxAllowedTime)
    }

}
