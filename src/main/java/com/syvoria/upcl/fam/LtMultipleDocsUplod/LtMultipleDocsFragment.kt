/*
 * Lets the user gather document images from the gallery or the camera, shows them in a list, and
 * on submit draws them into one PDF before opening LTMultipleDocsUploadFragment with the same two
 * arguments. A gallery pick is copied into the cache so it has a readable file path. A camera shot
 * goes through cameraPermissionRequest, dispatchTakePictureIntent, request code 100, a square
 * UCrop crop and storeImage. The handlers share currentPhotoPathList, which holds the files that
 * become PDF pages, and selectedImages, which holds the URIs shown. finalUri and nameOfFile carry
 * the camera target and the name pattern from one step of that flow to the next.
 */
package com.syvoria.upcl.fam.LtMultipleDocsUplod

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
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
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTMultipleDocsUploadFragment
import com.syvoria.upcl.fam.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class LtMultipleDocsFragment : Fragment() {
    /**
     * Set by createImageFile and used as the date part of each image file name.
     */
    var timeStamp = ""
    /**
     * The image name last passed to createImageFile; storeImage reuses it so the cropped copy gets
     * the same name pattern.
     */
    var nameOfFile = ""
    /**
     * FileProvider URI of the file the camera writes into; request code 100 in onActivityResult
     * reads it to start cropping.
     */
    var finalUri: Uri? = null
    /**
     * Set after each crop to the last listed path that contains "MultipleDocsImage".
     */
    var currentPhotoPath: String? = null
    /**
     * Absolute paths of the local image copies that become PDF pages, in the order they were
     * added; nothing in this class removes entries except the de-duplication on submit.
     */
    val currentPhotoPathList: ArrayList<String> = arrayListOf()
    val uriList: ArrayList<Uri> = arrayListOf()
    private lateinit var adapter: ImageAdapter
    private lateinit var recyclerView: RecyclerView
    var careId: String? = null
    var ownerDocumentsPass: String? = null
    /**
     * Backing list shared with ImageAdapter, so appending to it and notifying the adapter updates
     * the view; the gallery handler adds to it even when the copy fails, so it can be longer than
     * currentPhotoPathList.
     */
    private val selectedImages: MutableList<ImageItem> = mutableListOf()
    /**
     * Request code passed to requestPermissions.
     */
    private val PERMISSION_CODE = 1000
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var headerText: TextView
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    /**
     * Everything is wired in initview, which registers the result launchers; registration is
     * allowed here because it happens before the fragment reaches STARTED.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lt_multiple_docs, container, false)
        initview(view)
        return view

    }

    private fun initview(view: View) {
        headerText = view.findViewById(R.id.header_text)
        // A missing argument makes toString on null return the text "null", which then goes into
        // the PDF file name.
        careId = arguments?.getString("refNo").toString()
        ownerDocumentsPass = arguments?.getString("ownerDocumentsPass").toString()
        recyclerView = view.findViewById(R.id.recyclerView)
        headerText.text = "LT Registration Documents"
        adapter = ImageAdapter(selectedImages)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Gallery results: the picked image is shown, and it is copied to a cache file so that
        // BitmapFactory.decodeFile can read it later.
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Get the image URI from the data intent
                    val uri = result.data?.data
                    uri?.let { imageUri ->
                        // Handle the selected image URI here (e.g., display it or perform further processing)
                        Log.e("uri", imageUri.toString())
                        // ACTION_OPEN_DOCUMENT returns a content URI with no direct file path, so
                        // its bytes are copied first.
                        val filePath = getFilePathFromUri(requireContext(), imageUri)
                        selectedImages.add(ImageItem(imageUri))
                        Log.e("filePath", filePath.toString())
                        // An image whose copy failed stays visible in the list but gets no PDF
                        // page.
                        if (filePath != null) {
                            currentPhotoPathList.add(filePath)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

            }


        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Image captured successfully
                }

            }
        val btnAdd: Button = view.findViewById(R.id.btnAdd)
        val btnSubmit: Button = view.findViewById(R.id.btnSubmit)


        // De-duplicates while keeping the first-seen order, e.g. [a, b, a] becomes [a, b], and
        // writes that back into the list before building the PDF.
        btnSubmit.setOnClickListener {
            Log.e("currentPhotoPathList", currentPhotoPathList.toString())

            // Create a LinkedHashSet to store unique items in the order they were added
            val uniquePaths = LinkedHashSet<String>()

            // Add items from the ArrayList to the HashSet
            uniquePaths.addAll(currentPhotoPathList)

            // Clear the ArrayList
            currentPhotoPathList.clear()
            // Add unique items back to the ArrayList
            currentPhotoPathList.addAll(uniquePaths)
            // The name comes from the two arguments, e.g. "R1_A.pdf". getExternalFilesDir creates
            // the folder when it does not exist yet.
            val pdfFilePath =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload").toString() + File.separator + careId + "_" + ownerDocumentsPass + ".pdf"
            Log.e("after_photo ", uniquePaths.toString())
            // The LinkedHashSet is passed as a HashSet but keeps insertion order, so pages follow
            // the order in which images were added.
            convertImagesToPDF(uniquePaths, pdfFilePath)
        }

            // Opens the camera or gallery chooser.
            btnAdd.setOnClickListener {
                uploadPopup()
            }

        }
    /**
     * Each image that decodes becomes one page the exact size of its bitmap. Files that do not
     * decode are skipped. After the file is written, this fragment is replaced by the upload
     * fragment; only an IOException stops that and shows a toast.
     */
    fun convertImagesToPDF(imagePaths: HashSet<String>, pdfFilePath: String) {
        val pdfDocument = PdfDocument()
        try {
            for (imagePath in imagePaths) {
                // decodeFile returns null for a missing or undecodable file, and that path is
                // skipped.
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: continue
                // A 3000×4000 bitmap gives a 3000×4000 page; the third argument is the page number
                // given to every page.
                val pageInfo = PdfDocument.PageInfo.Builder(
                    bitmap.width, bitmap.height, 1
                ).create()

                val page = pdfDocument.startPage(pageInfo)
                // Draw the image on the page
                val canvas: Canvas = page.canvas
                // Drawn unscaled at the origin, so the bitmap covers the page exactly.
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                // PdfDocument allows only one open page, so each page must be finished before the
                // next startPage.
                pdfDocument.finishPage(page)


                // Recycle the bitmap to free up memory
                bitmap.recycle()
            }

            // Save the PDF document
            val pdfFile = File(pdfFilePath)
            // FileOutputStream overwrites an existing file, so a second submit with the same two
            // arguments replaces the earlier PDF.
            val outputStream = FileOutputStream(pdfFile)
            pdfDocument.writeTo(outputStream)

            // Close the PDF document
            pdfDocument.close()
            outputStream.close()
            // Requires the host activity to be an AppCompatActivity; any other host causes a
            // ClassCastException, which is not caught here.
            val activity = context as AppCompatActivity
            val workCompletionFragment = LTMultipleDocsUploadFragment()
            val nscworkCompletionData = Bundle()
            nscworkCompletionData.putString("refNo", careId)
            nscworkCompletionData.putString("ownerDocumentsPass", ownerDocumentsPass)
            // The next fragment receives refNo and ownerDocumentsPass unchanged plus a fixed
            // source of "ownerDocs".
            nscworkCompletionData.putString("source", "ownerDocs")
            workCompletionFragment.arguments = nscworkCompletionData
            // addToBackStack lets Back return to this fragment with its lists still filled.
            val frag_container =
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, workCompletionFragment)
                    .addToBackStack(null)
            frag_container.commit()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "Unable to create PDF", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies the content behind uri into a cache file named temp_image<n>.jpg, with n from 10 to
     * 999999. Returns that file's absolute path, or null when no stream opens or copying fails.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        val contentResolver: ContentResolver = context.contentResolver
        var filePath: String? = null

        // Generate a unique temp file name
        val randomNumber = Random.nextInt(10, 1000000)
        val file = File(context.cacheDir, "temp_image$randomNumber.jpg")


        try {
            // openInputStream signals a missing target with FileNotFoundException, an IOException
            // caught below.
            val inputStream = contentResolver.openInputStream(uri) ?: return null

            // use closes both streams even when a read or write throws.
            inputStream.use { input ->
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use { output ->
                    val buffer = ByteArray(4 * 1024) // buffer size
                    while (true) {
                        val byteCount = input.read(buffer)
                        // read returns -1 at end of stream; otherwise up to 4096 bytes are copied
                        // per pass.
                        if (byteCount == -1) break
                        output.write(buffer, 0, byteCount)
                    }
                    output.flush()
                }
            }

            // Set the file path
            filePath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            // Handle the exception
        }


        return filePath
    }


    /**
     * Clicks are matched by label text, so a change to a label in options must also be made in the
     * comparisons below.
     */
    fun uploadPopup() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options[item] == "Take Photo") {
                // The camera is reached only through the permission check.
                cameraPermissionRequest("MultipleDocsImage")
                dialog.dismiss()
            } else if (options[item] == "Choose From Gallery") {
                dialog.dismiss()
                // Lets the user pick one image of any image MIME type; the result arrives in
                // galleryLauncher.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "image/*"
                }
                galleryLauncher.launch(intent)

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * From API 23, asks for CAMERA and WRITE_EXTERNAL_STORAGE together when the camera permission
     * is denied, or when storage is denied below API 29. Otherwise it opens the camera at once.
     * Below API 23 permissions are granted at install, so it opens the camera directly.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)

            ) {

                val permission = arrayOf<String>(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                dispatchTakePictureIntent(imageClicked)
            }
        } else {
            dispatchTakePictureIntent(imageClicked)

        }
    }


    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE or the target file cannot be created.
     */
    private fun dispatchTakePictureIntent(imageName: String) {

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared for this app, and
                    // getUriForFile throws IllegalArgumentException for a file outside its
                    // configured paths.
                    val photoURI: Uri =
                        FileProvider.getUriForFile(
                            requireContext(), "com.syvoria.upcl.fam.fileprovider", it
                        )
                    // Kept because with EXTRA_OUTPUT the camera writes to this URI, and
                    // onActivityResult needs it to start the crop.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the one the onActivityResult branch that starts cropping
                    // checks for.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }

    }

    /**
     * Sets nameOfFile and timeStamp and creates an empty .jpg in the app-specific
     * Pictures/FAM/Upload folder. It runs twice per photo, once for the camera target and once in
     * storeImage for the cropped copy.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        // No locale is given, so digits follow the device's default locale.
        val sdf = SimpleDateFormat("ddMMyyyy")
        // The parsed input is a constant, so timeStamp never changes between calls.
        val date = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse("12-AUG-2023") as Date
        timeStamp = sdf.format(date)
        // Gives 1 to 99; the upper bound is exclusive.
        val randomNumber = Random.nextInt(1, 100)
        directoryPath = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"),
            ""
        )

        // Gives names such as "42_MultipleDocsImage_<timeStamp>_<digits>.jpg". createTempFile
        // creates the file under a name not already used in the folder.
        val image = File.createTempFile(
            randomNumber.toString() + "_" + imageName + "_" + timeStamp + "_", ".jpg", directoryPath
        )

        // Only storeImage lists a path, once the cropped copy is written, so the file the camera
        // writes is not listed.
        return image
    }

    /**
     * Code 100 means the camera finished, so the shot is sent to cropping. UCrop.REQUEST_CROP
     * means the crop finished, so the result is saved and shown. Other request codes are ignored.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {

        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    AppCompatActivity.RESULT_OK -> {
                        val resultUri = UCrop.getOutput(data!!)
                        resultUri?.let {
                            try {
                                // The cropped file is decoded and handed to storeImage, which
                                // saves a second JPEG copy in the upload folder and lists its path
                                // for the PDF.
                                val bitmap = MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver, resultUri
                                )
                                storeImage(bitmap)
                                // Gallery copies are named temp_image…, so only stored camera
                                // crops match here; after a successful storeImage the newest one
                                // is picked.
                                for (path in currentPhotoPathList) {
                                    if (path.contains("MultipleDocsImage")) {
                                        currentPhotoPath = path
                                    }
                                }
                                if (currentPhotoPath!!.contains("MultipleDocsImage")) {
                                    // The list shows the cropped cache URI, while the PDF uses the
                                    // copy written by storeImage.
                                    selectedImages.add(ImageItem(resultUri))
                                    // A fresh adapter over the same selectedImages list replaces
                                    // the one set in initview.
                                    adapter = ImageAdapter(selectedImages)
                                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                                    recyclerView.adapter = adapter
                                    adapter.notifyDataSetChanged()
                                }

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                    // A crop error is only logged, and nothing is added.
                    UCrop.RESULT_ERROR -> {
                        val cropError = UCrop.getError(data!!)
                        cropError?.printStackTrace()
                    }
                }
            }
            100 -> {
                // On a cancelled capture nothing is cropped, and the empty file made by
                // createImageFile stays in the folder.
                if (resultCode == Activity.RESULT_OK) finalUri?.let { callFromUri(it) }
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a new file named through
     * createImageFile(nameOfFile), lists its path and returns its FileProvider URI. If the file
     * cannot be written, finaluri stays null and the final !! throws a NullPointerException, which
     * the caller's catch handles.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        // Create a file in the directory to store the image

        var finaluri: Uri? = null
        val pictureFile: File = createImageFile(nameOfFile)
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // Appended only after the stream is closed, so every listed file is completely
            // written.
            currentPhotoPathList.add(pictureFile.absolutePath)

            finaluri = FileProvider.getUriForFile(
                requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        return finaluri!!
    }

    /**
     * Crops to a square into a cache file named by the current millisecond; starting UCrop with
     * this fragment sends the result to this fragment's onActivityResult as UCrop.REQUEST_CROP.
     */
    private fun callFromUri(uri: Uri) {
        val file = File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        val destinationUri = Uri.fromFile(file)
        UCrop.of(uri, destinationUri)
            .withAspectRatio(1F, 1F)
            .start(requireContext(), this)
    }

}
