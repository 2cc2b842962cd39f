package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageAdapter
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageItem
import com.syvoria.upcl.fam.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashSet

class PowerOutageFragment : Fragment(), View.OnClickListener {

    var currentPhotoPath: String? = null
    val currentPhotoPathList = ArrayList<String>()

    private var adhaardocName: String? = null
    var source: String? = null

    private var fileAdhaar: File? = null
    private var adhaarImgFlag: Boolean = false
    private var adhaarViewFlag: Boolean = false
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private var finalUri: Uri? = null
    private var directoryPath: File? = null

    @SuppressLint("ResourceAsColor")
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Adhaar_Docs_Code is 0, so this branch handles results for request code 0.
            if (requestCode == Adhaar_Docs_Code) {
                val uri = data?.data!!
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
                directoryPath = File(
                    requireContext().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + File.separator + "FAM/LoadEnhanceDocs"
                    ), ""
                )
                var path = getFilePathFromURI(requireContext(), uri, "approval")
                // Picks not ending in .jpg or .jpeg keep their copied file
                // "outage_approval.<ext>". JPEG picks are re-encoded to outage_approval.png
                // instead.
                if (!path.toString().endsWith(".jpg") && !path.toString().endsWith(".jpeg")) {
                    path = getFilePathFromURI(requireContext(), uri, "approval")
                    if (path != null) {
                        // The label shows the text after "LoadEnhanceDocs/", e.g.
                        // ".../LoadEnhanceDocs/outage_approval.pdf" gives "outage_approval.pdf".
                        tv_selectAdhaarDocs.text = path.split("LoadEnhanceDocs/")[1]
                        adhaardocName = path.split("LoadEnhanceDocs/")[1]
                    }
                    fileAdhaar = File(path)
                    adhaarImgFlag = true
                } else {
                    fileAdhaar = File(
                        directoryPath!!.absolutePath,
                        File.separator + "outage_approval.png"
                    )
                    try {
                        val fos = FileOutputStream(fileAdhaar)
                        // PNG is lossless, so the quality argument 50 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
                        fos.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    path = fileAdhaar!!.absolutePath
                    if (path != null) {
                        tv_selectAdhaarDocs.text = path.split("LoadEnhanceDocs/")[1]
                        adhaardocName = path.split("LoadEnhanceDocs/")[1]
                    }
                    path.let { fileAdhaar = File(path) }
                    adhaarImgFlag = true
                }
            }
        }
        // Request code 100 only adds finalUri when some stored path contains "adhaar". When
        // several entries match, the loop leaves the last one in currentPhotoPath.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {

            if (finalUri != null) {
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, finalUri)
                if (source == "adhaar") {
                    Log.e("currentPhotoPath", "" + currentPhotoPath)
                    val totalSrc = currentPhotoPathList.size
                    for (i in 0 until totalSrc) {
                        if (currentPhotoPathList[i].contains("adhaar")) {
                            currentPhotoPath = currentPhotoPathList[i]
                        }
                    }
                    if (currentPhotoPath != null && currentPhotoPath!!.contains("adhaar")) {
                        selectedImages.add(ImageItem(finalUri!!))
                        // A new adapter is built over the same selectedImages list each time, so
                        // earlier items stay in the list.
                        adapter = ImageAdapter(selectedImages)
                        recyclerView_po.layoutManager = LinearLayoutManager(requireContext())
                        recyclerView_po.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }



    private fun allowPermissionForFile() {
        // From Q on, only read access is requested. Earlier versions also ask for write access to
        // external storage. Request code 2 identifies this request in the permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                requireActivity() as Activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity() as Activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                2
            )
        }
    }


    private val Adhaar_Docs_Code = 0

    /**
     * This copies the picked content into the app-specific folder as "outage_<docsType>.<ext>", so
     * a later pick with the same type overwrites it. The extension is the second dot-separated
     * piece of the name: "scan.pdf" with "approval" gives ".../outage_approval.pdf", but
     * "my.scan.pdf" gives "outage_approval.scan". It returns null when no file name is found.
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?, docsType: String): String? {
        val fileName = getFileName(contentUri)
        val directoryPath: String = requireContext().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES +
                    File.separator + "FAM/LoadEnhanceDocs"
        ).toString()
        val wallpaperDirectory: File? = File(Environment.getExternalStorageDirectory().absolutePath)
        if (!wallpaperDirectory!!.exists()) {
            wallpaperDirectory.mkdirs()
        }

        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File(
                directoryPath + File.separator + "outage_" + docsType + "." + fileName.toString()
                    .split(".")[1]
            )
            copy(context, contentUri, copyFile)
            return copyFile.absolutePath
        }
        return null
    }

    /**
     * The provider's display name is used as is when it holds a dot. Otherwise an extension is
     * appended from the MIME type, e.g. "IMG_1" with image/jpeg becomes "IMG_1.jpg".
     */
    fun getFileName(uri: Uri?): String? {
        var fileName = getFileNameFromCursor(uri)
        fileName!!
        if (fileName == null) {
            val fileExtension = getFileExtension(uri)
            fileExtension!!
            fileName = "temp_file" + if (fileExtension != null) ".$fileExtension" else ""
        } else if (!fileName.contains(".")) {
            val fileExtension = getFileExtension(uri)
            fileExtension!!
            fileName = "$fileName.$fileExtension"
        }
        return fileName
    }

    fun getFileExtension(uri: Uri?): String? {
        val fileType: String =
            activity?.contentResolver?.getType(uri!!)!!
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    /**
     * This returns null when the query yields no row or has no DISPLAY_NAME column.
     */
    fun getFileNameFromCursor(uri: Uri?): String? {
        val fileCursor: Cursor = activity?.contentResolver?.query(
            uri!!, arrayOf(OpenableColumns.DISPLAY_NAME)
            , null, null, null
        )!!

        var fileName: String? = null
        if (fileCursor.moveToFirst()) {
            val cIndex: Int = fileCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cIndex != -1) {
                fileName = fileCursor.getString(cIndex)
            }
        }
        return fileName
    }

    /**
     * The method returns silently when no input stream can be opened. Failures are only logged, so
     * getFilePathFromURI still returns the destination path after a failed copy.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream: InputStream = context.contentResolver.openInputStream(srcUri!!)
                ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private val BUFFER_SIZE = 0
    @Throws(Exception::class, IOException::class)
    fun copystream(input: InputStream?, output: OutputStream?): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val `in`: BufferedInputStream = BufferedInputStream(input, BUFFER_SIZE)
        val out: BufferedOutputStream = BufferedOutputStream(output, BUFFER_SIZE)
        var count: Int = 0
        var n: Int = 0
        try {
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count = count + n
            }
            out.flush()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
            }
            try {
                `in`.close()
            } catch (e: IOException) {
            }
        }
        return count
    }

    private fun initPdfview(view: View) {
        recyclerView_po = view.findViewById(R.id.recyclerView_po)
        adapter = ImageAdapter(selectedImages)
        recyclerView_po.layoutManager = LinearLayoutManager(requireContext())
        recyclerView_po.adapter = adapter
        // registerForActivityResult must be called before the fragment reaches STARTED, or it
        // throws IllegalStateException, so initPdfview has to run early in the view setup.
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val uri: Uri? = data.data
                        if (uri != null) {
                            Log.e("uri", uri.toString())
                            val filePath = getFilePathFromUr(requireContext(), uri);
                            // The image is listed even when filePath is null, so selectedImages
                            // and currentPhotoPathList can differ in size.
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
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                }
            }
        val btnAdd: Button = view.findViewById(R.id.btnAdd)
        val btnGeneratePdf: Button = view.findViewById(R.id.btnGeneratePdf)
        // The dialog cannot be dismissed by back or an outside tap, only by its Cancel button or
        // by the code below.
        btnGeneratePdf.setOnClickListener {
            mProgressDialog.setTitle("Generating...")
            mProgressDialog.setMessage("Please Wait ")
            mProgressDialog.setCancelable(false)
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                DialogInterface.OnClickListener { dialog, which ->
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                })
            mProgressDialog.show()
            if (source.toString().equals("adhaar") ){
                    Log.e("currentPhotoPathList", currentPhotoPathList.toString())
                    // A HashSet drops duplicate paths so each image is added to the PDF once. A
                    // HashSet keeps no order, so the page order can differ from the order the
                    // images were picked, and the list rebuilt below takes that same order.
                    val after_photo = HashSet<String>()
                    after_photo.clear()
                    after_photo.addAll(currentPhotoPathList)
                    currentPhotoPathList.clear()
                    currentPhotoPathList.addAll(after_photo)

                    adhaarViewFlag = true

                    // This fixed path must match the literal in viewDocument, which opens the PDF
                    // by the same name; change both together.
                    if (source.toString().equals("adhaar") ) pdfFilePath =
                        ("/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures"
                                + "/FAM/UploadLoad" + "/outage_approval" + ".pdf")

                    Log.e("after_photo ", after_photo.toString())
                    Log.e("pdfFilePath ", pdfFilePath.toString())

                    // On success or failure the dialog is closed and the detail layout is shown
                    // again in place of the PDF layout.
                    if (convertImagesToPDF(after_photo, pdfFilePath)) {
                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                        requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout_po).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.pdf_layout_po).visibility = View.GONE

                        // This keeps the text after "UploadLoad/", e.g.
                        // ".../FAM/UploadLoad/outage_approval.pdf" gives "outage_approval.pdf".
                        docType = pdfFilePath!!.split("UploadLoad/")[1]

                        if (source.toString().equals("adhaar")) {
                            tv_selectAdhaarDocs.text = pdfFilePath!!.split("UploadLoad/")[1]

                            adhaarImgFlag = true
                            fileAdhaar = File(pdfFilePath)

                            if (adhaarViewFlag) {
                                requireView().findViewById<TextView>(R.id.viewAdhaar_po).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.viewAdhaar_po).setOnClickListener { viewDocument("adhaar") }
                            } else {
                                requireView().findViewById<TextView>(R.id.viewAdhaar_po).visibility = View.GONE
                            }
                        }

                    } else {
                        Log.e("fail", "error pdf file")

                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                        requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout_po).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.pdf_layout_po).visibility = View.GONE
                    }
                }

        }
        btnAdd.setOnClickListener {

            Log.e("source_Add",source)
            uploadPdfPopup(source)

        }
    }

    private var pdfFilePath: String? = null
    private lateinit var docType: String
    private lateinit var recyclerView_po:RecyclerView;
    private lateinit var  adapter:ImageAdapter;
    private val selectedImages: MutableList<ImageItem> = mutableListOf()



    private fun viewDocument(source: String) {
        var pdf: String? = null
        pdf = "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/UploadLoad" + "/outage_approval.pdf"
        val pdfFile = File(pdf)
        if (pdfFile.exists()) {
            // The authority must match the FileProvider declared in the manifest. getUriForFile
            // throws IllegalArgumentException if the file is outside that provider's configured
            // paths.
            val uriPdf = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pdfFile
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uriPdf, "application/pdf")
            // The viewer app gets read access only through this grant on the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // If no app can open PDFs, ActivityNotFoundException is caught and nothing is shown.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

}
