/*
 * Collects the three document groups of an LT registration (ownership proof, identity proof and
 * other documents), lets the user prepare a file for each, either by picking a document or by
 * assembling photos into a PDF, and uploads each group separately. A shared `source` string, set
 * by whichever select label was tapped last, routes every later result: picker results return
 * through onActivityResult under request codes 1, 2 or 3, and gallery and camera paths go into the
 * matching currentPhotoPath list. The PDF button writes careId_<type key>.pdf under FAM/LtRegDocs.
 * Each prepared file sets a ready flag and a File field, which the upload buttons check before
 * syncImage hands a multipart part to uploadLtDocImage on the host activity's scope.
 * docsSuccessApi posts the document's metadata and, on a SUCCESS status, appends to the group's
 * success list; the home button leaves only when the required lists hold entries.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Adapter.LtMultipleDocsAdapter
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import retrofit2.Call
import soup.neumorphism.NeumorphButton
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.random.Random

/**
 * Must be hosted by MeterChangeEntryActivity or HomePageActivity, because uploadImageRF casts the
 * context to one of them. It implements View.OnClickListener so that the three upload buttons and
 * the home button share onClick, while the select labels, rows and view links use their own
 * lambdas.
 */
class LTMultipleDocsUploadFragment : Fragment(), View.OnClickListener {
    lateinit var headerText: TextView
    lateinit var tv_selectOwnerDocs: TextView
    lateinit var tv_identityDocs: TextView
    lateinit var tv_otherDocs: TextView
    private lateinit var btn_uploadOwnerDocs: NeumorphButton
    private lateinit var btn_uploadIdentityProof: NeumorphButton
    private lateinit var btn_uploadOtherDocs: NeumorphButton
    private lateinit var btn_home: NeumorphButton
    /**
     * One progress dialog serves both uploads and PDF generation. Each use sets its title, message
     * and Cancel button again before show, so the last caller's texts are the ones displayed.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM
    private lateinit var ownerProof:List<String>
    private lateinit var identityProof:List<String>
    private lateinit var otherDoucuments:List<String>
    private lateinit var detail_main_layout:ConstraintLayout
    private lateinit var pdf_layout: ConstraintLayout
    private lateinit var tvOwnerImgPath: TextView
    private lateinit var tvIdentityImgPath: TextView
    private lateinit var tvOtherDocsImgPath: TextView
    /**
     * Both start at 0.0 and are sent as text with every upload through syncImage.
     */
    var latitude:Double=0.0
    var longitude:Double=0.0
    /**
     * A group's flag turns true when a file is ready for it, either from a picker result or from a
     * generated PDF. The upload buttons read the matching lateinit File (fileOwner, fileIdentity,
     * fileOtersDocs) only after its flag is true, and every place that sets a flag also assigns
     * that File.
     */
    var owerProofFlag:Boolean =false
    var identityImgFlag:Boolean =false
    var otherDocsImgFlag:Boolean =false
    lateinit var fileOwner: File
    lateinit var fileIdentity:File
    lateinit var fileOtersDocs:File
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ImageAdapter
    /**
     * Preview list for the PDF screen. It holds the picked gallery URIs and is cleared each time
     * Generate Pdf is chosen in uploadPopup.
     */
    private val selectedImages = ArrayList<ImageItem>()
    private var pdfTextView: TextView? = null


    /**
     * Receives images chosen through uploadPdfPopup's gallery option and feeds both the preview
     * list and the current group's path list.
     */
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private var imageUri: Uri? = null
    /**
     * Content URI of the file the camera writes into. dispatchTakePictureIntent sets it right
     * before it starts capture with request code 100.
     */
    var finalUri: Uri? = null

    /**
     * Image paths gathered for the next PDF, one list per group: owner (no suffix), identity (ID)
     * and other (OD). Camera paths come from createImageFile and gallery paths from
     * getFilePathFromUri. Each list is emptied when its group's select label is tapped.
     */
    val currentPhotoPathList = ArrayList<String>()
    val currentPhotoPathListID = ArrayList<String>()
    val currentPhotoPathListOD = ArrayList<String>()
    var currentPhotoPath: String? = null
    var currentPhotoPathOD: String? = null
    var currentPhotoPathID: String? = null
    var imageDirectoryPath: File? = null

    val uriList = ArrayList<Uri?>()
    /**
     * Group key chosen last: "ownerDocs", "identityDocs" or "otherDocs". The select labels set it,
     * and the gallery callback, createImageFile, selectDocs and the PDF button read it, so every
     * result lands in the group tapped most recently.
     */
    var source = ""

    var nameOfFile = ""
    var timeStamp = ""
    private val PERMISSION_CODE = 1000
    private var pdfUri: Uri? = null

    /**
     * Success lines shown under each group, with one entry per successful upload. btn_home checks
     * these lists for emptiness, so only finished uploads count, not files that were merely
     * prepared.
     */
    var rvListOwner = ArrayList<String>()
    var rvListIdentity = ArrayList<String>()
    var rvListOther = ArrayList<String>()

    private val IMAGE_DIRECTORY = "/demonuts_upload_gallery"
    var directoryPath: File? = null

    var mtrPDtype: List<String> = emptyList()
    private var requestTypeId = ""

    /**
     * Views and listeners are wired before the ViewModel exists. That order works because nothing
     * in initView or initPdfview touches viewModel until an upload reply arrives later. The
     * ViewModel is scoped to this fragment and built from MetringRepo over MyApi.getInstance().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_l_t_multiple_docs_upload, container, false)
        initView(view)
        initPdfview(view)
        mProgressDialog = ProgressDialog(requireContext())
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)

        viewModel = ViewModelProvider(this,
            MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        return view
    }

    /**
     * Reads the fragment arguments, binds the static views, builds the three dropdowns and
     * attaches the label listeners that start each group's selection round.
     */
    @SuppressLint("Range")
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        tv_selectOwnerDocs = view.findViewById(R.id.selectOwnerDocs)
        tv_identityDocs = view.findViewById(R.id.selectIdentityDocs)
        tv_otherDocs = view.findViewById(R.id.selectOtherDocs)
        btn_home = view.findViewById(R.id.btn_home)
        btn_uploadOwnerDocs = view.findViewById(R.id.btn_uploadOwnerDocs)
        btn_uploadIdentityProof = view.findViewById(R.id.btn_uploadIdentityProof)
        btn_uploadOtherDocs = view.findViewById(R.id.btn_uploadOtherDocs)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        pdf_layout = view.findViewById(R.id.pdf_layout)
        viewOwner = view.findViewById(R.id.viewOwner)
        viewIdentity = view.findViewById(R.id.viewIdentity)
        viewOther = view.findViewById(R.id.viewOther)

        headerText.text = "LT Registration Documents"


        // A missing argument becomes the text "null" here, because toString on a null String gives
        // "null". ownerDocumentsPass is therefore empty only when the caller passed an empty
        // string, and btn_home treats that case as owner documents not being required.
        careId = arguments?.getString("careId").toString()
        requestTypeId = arguments?.getString("requestTypeId").toString()
        ownerDocumentsPass = arguments?.getString("ownerDocumentsPass").toString()
        identityDocumentsPass = arguments?.getString("identityDocumentsPass").toString()
        otherDocumentsPass = arguments?.getString("otherDocumentsPass").toString()

        // These labels show the type keys passed in. A later dropdown pick changes the key fields
        // but does not rewrite these labels.
        view.findViewById<TextView>(R.id.owner).text = ownerDocumentsPass
        view.findViewById<TextView>(R.id.identity).text = identityDocumentsPass
        view.findViewById<TextView>(R.id.other).text = otherDocumentsPass


        btn_home.setOnClickListener(this)
        btn_uploadOwnerDocs.setOnClickListener(this)
        btn_uploadIdentityProof.setOnClickListener(this)
        btn_uploadOtherDocs.setOnClickListener(this)

        // The lambdas read the key fields at tap time, so a later dropdown pick changes which
        // careId_<key>.pdf viewDocument tries to open.
        viewOwner.setOnClickListener(){
            viewDocument(ownerDocumentsPass)
        }
        viewIdentity.setOnClickListener(){
            viewDocument(identityDocumentsPass)
        }
        viewOther.setOnClickListener(){
            viewDocument(otherDocumentsPass)
        }


        // The dropdowns are built after the arguments are read, because otherDocsAdapter chooses
        // its list from requestTypeId.
        ownerAdapter(view)
        identityAdapter(view)
        otherDocsAdapter(view)


        // On Android 6 and later, storage permission is requested when the view is created if
        // either the read or the write permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(),
                    READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                allowPermissionForFile()
            }
        }

        // Tapping a label starts a fresh round for its group. source is switched and that group's
        // photo list emptied before the popup, so a PDF never mixes pages from an earlier round or
        // from another group.
        tv_selectOwnerDocs.setOnClickListener() {
            source = "ownerDocs"
            currentPhotoPathList.clear()
            uploadPopup(view, source)
        }
        // The whole owner row behaves the same as its label.
        view.findViewById<LinearLayout>(R.id.ll_ownerProof).setOnClickListener(){
            source = "ownerDocs"
            currentPhotoPathList.clear()
            uploadPopup(view, source)
        }

        tv_identityDocs.setOnClickListener() {
            source = "identityDocs"
            currentPhotoPathListID.clear()
            uploadPopup(view, source)
        }

        tv_otherDocs.setOnClickListener() {
            source = "otherDocs"
            currentPhotoPathListOD.clear()
            uploadPopup(view, source)
        }

    }


    /**
     * On Android 10 and later only READ_EXTERNAL_STORAGE is requested; below that, WRITE is
     * requested along with it. Both branches use request code 2.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun allowPermissionForFile() {
        //Android 10 (Q) or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(READ_EXTERNAL_STORAGE), 2)
        } else {
            //Below Android 10
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            ), 2)
        }
    }


    /**
     * Handles two kinds of results: the document picker (codes 1, 2 and 3 from selectDocs) and the
     * camera (code 100 from dispatchTakePictureIntent). The three picker branches differ only in
     * the fields they write. Each copies the picked file into FAM/LtRegDocs as careId_<type
     * key>.<ext>, shows that name on the group's label and marks the group ready. Cancelled
     * results are ignored.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Owner_Docs_Code) {
                // The !! assumes that an OK picker result always carries a URI. The bitmap is
                // decoded up front only for use in the JPEG case below; runCatching turns a
                // non-image document into null instead of an exception.
                val selectedImageUri: Uri = data?.data!!
                val selectedImageBitmap2: Bitmap?
                selectedImageBitmap2=runCatching { MediaStore.Images.Media.getBitmap(context?.contentResolver,selectedImageUri) }.getOrNull()
                directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs"), "")

                // Example: careId "C12", key "saleDeed" and a picked "deed.pdf" give
                // .../FAM/LtRegDocs/C12_saleDeed.pdf, and the label shows "C12_saleDeed.pdf".
                // Picking again for the same key overwrites that file.
                var path = getFilePathFromURI(requireContext(),selectedImageUri,ownerDocumentsPass)
                // A JPEG pick is re-encoded to a .png next to the copy. The upload check in
                // onClick refuses paths ending in .jpg or .jpeg, so the .png version is the one
                // that can be uploaded.
                if (path.toString().endsWith(".jpg") || path.toString().endsWith(".jpeg")) {
                    // File(parent, child) turns the leading separator into a single path
                    // separator, so the result still contains "LtRegDocs/", which the split below
                    // relies on.
                    fileOwner = File(directoryPath!!.absolutePath,File.separator + careId + "_"+ ownerDocumentsPass +".png")
                    try {
                        val fos = FileOutputStream(fileOwner)
                        // PNG is lossless, so the quality value 50 has no effect. When the bitmap
                        // is null, the file is created but left empty.
                        selectedImageBitmap2?.compress(Bitmap.CompressFormat.PNG, 50 , fos)
                        fos.close()
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }


                    path = fileOwner.absolutePath
                    if (path != null) {
                        // Element [1] of the split is the file name after the directory, for
                        // example "C12_saleDeed.png". It becomes both the label text and
                        // ownerdocType, which is sent as docName on upload.
                        tv_selectOwnerDocs.setText( path.split("LtRegDocs/")[1])
                        ownerdocType = path.split("LtRegDocs/")[1]
                    }
                    fileOwner = File(path)
                    owerProofFlag = true
                }
                else {

                    // A non-JPEG pick (PDF, Word or Excel) keeps the copied file under its own
                    // extension.
                    path = getFilePathFromURI(requireContext(), selectedImageUri,ownerDocumentsPass)
                    if (path != null) {
                        tv_selectOwnerDocs.setText(path.split("LtRegDocs/")[1])
                        ownerdocType = path.split("LtRegDocs/")[1]
                    }
                    fileOwner = File(path)
                    owerProofFlag = true
                }
            }
            else if (requestCode == IdentityProof_Docs_Code) {
                // Mirrors the owner branch, using identityDocumentsPass, fileIdentity,
                // tv_identityDocs and identityImgFlag.
                val selectedImageUri: Uri = data?.data!!
                val selectedImageBitmap2: Bitmap?
                selectedImageBitmap2=runCatching { MediaStore.Images.Media.getBitmap(context?.contentResolver,selectedImageUri) }.getOrNull()
                directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs"), "")

                var path = getFilePathFromURI(requireContext(),selectedImageUri,identityDocumentsPass)
                if (path.toString().endsWith(".jpg") || path.toString().endsWith(".jpeg")) {
                    fileIdentity = File(directoryPath!!.absolutePath,File.separator + careId + "_"+ identityDocumentsPass +".png")
                    try {
                        val fos = FileOutputStream(fileIdentity)
                        selectedImageBitmap2?.compress(Bitmap.CompressFormat.PNG, 50 , fos)
                        fos.close()
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                    path = fileIdentity.absolutePath
                    if (path != null) {
                        tv_identityDocs.setText(path.split("LtRegDocs/")[1])
                        identitydocType = path.split("LtRegDocs/")[1]
                    }
                    fileIdentity = File(path)
                    identityImgFlag = true
                }
                else {
                    path = getFilePathFromURI(requireContext(), selectedImageUri, identityDocumentsPass)
                    if (path != null) {
                        tv_identityDocs.setText(path.split("LtRegDocs/")[1])
                        identitydocType = path.split("LtRegDocs/")[1]
                    }
                    fileIdentity = File(path)
                    identityImgFlag = true
                }
            }
            else if (requestCode == Other_Docs_Code) {
                // Mirrors the owner branch, using otherDocumentsPass, fileOtersDocs, tv_otherDocs
                // and otherDocsImgFlag.
                val selectedImageUri: Uri = data?.data!!
                val selectedImageBitmap2: Bitmap?
                selectedImageBitmap2=runCatching { MediaStore.Images.Media.getBitmap(context?.contentResolver,selectedImageUri) }.getOrNull()
                directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs"), "")

                var path = getFilePathFromURI(requireContext(),selectedImageUri,otherDocumentsPass)
                if (path.toString().endsWith(".jpg") || path.toString().endsWith(".jpeg")) {
                    fileOtersDocs = File(directoryPath!!.absolutePath,File.separator + careId + "_"+ otherDocumentsPass +".png")
                    try {
                        val fos = FileOutputStream(fileOtersDocs)
                        selectedImageBitmap2?.compress(Bitmap.CompressFormat.PNG, 50 , fos)
                        fos.close()
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }

                    path = fileOtersDocs.absolutePath
                    if (path != null) {
                        tv_otherDocs.setText(path.split("LtRegDocs/")[1])
                        otherdocType = path.split("LtRegDocs/")[1]
                    }
                    fileOtersDocs = File(path)
                    otherDocsImgFlag = true
                }
                else {
                    path = getFilePathFromURI(requireContext(), selectedImageUri, otherDocumentsPass)
                    if (path != null) {
                        tv_otherDocs.setText(path.split("LtRegDocs/")[1])
                        otherdocType = path.split("LtRegDocs/")[1]
                    }
                    fileOtersDocs = File(path)
                    otherDocsImgFlag = true
                }
            }
        }


        // This branch crops only a RESULT_OK capture, not a cancelled one. It needs
        // finalUri, which dispatchTakePictureIntent sets before launching the camera with request
        // code 100.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!);
        }

    }



    /**
     * Copies the content behind contentUri into FAM/LtRegDocs as careId_<docsType>.<extension of
     * the display name> and returns that path. The extension is everything after the last dot, so
     * a name without a dot such as "temp_file" gives "C12_saleDeed.temp_file". Returns null only
     * when getFileName produces an empty name.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun getFilePathFromURI(context: Context, contentUri: Uri?, docsType:String): String? {
        val fileName: String = getFileName(contentUri)
        val directoryPath = File("${requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs")}")
            .toString()
        val wallpaperDirectory = File(Environment.getExternalStorageDirectory().absolutePath)
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }

        if (!TextUtils.isEmpty(fileName)) {
            val copyFile =
                File(directoryPath + File.separator + careId + "_"+ docsType +"." + fileName.substringAfterLast("."))
            // copy reports no failure back to this method, so the path is returned even when
            // nothing was written.
            copy(context, contentUri, copyFile)
            return copyFile.absolutePath
        }

        return null
    }
    /**
     * Prefers the provider's display name. Without one, the name falls back to "temp_file" plus
     * the extension for the MIME type. Example: display name "scan" with type application/pdf
     * gives "scan.pdf"; no display name and an unknown type gives "temp_file".
     */
    @SuppressLint("Range")
    fun getFileName(uri: Uri?): String {
        var fileName = getFileNameFromCursor(uri)
        if (fileName == null) {
            val fileExtension = getFileExtension(uri)
            fileName = "temp_file" + if (fileExtension != null) ".$fileExtension" else ""
        } else if (!fileName.contains(".")) {
            // A MIME type with no known extension leaves the name as it is.
            val fileExtension = getFileExtension(uri)
            if (fileExtension != null) fileName = "$fileName.$fileExtension"
        }
        return fileName
    }
    fun getFileExtension(uri: Uri?): String? {
        // Requires an attached fragment and a provider that reports a MIME type; otherwise the !!
        // operators throw. MimeTypeMap returns null for types it does not know and maps, for
        // example, "application/pdf" to "pdf".
        val fileType = activity?.contentResolver?.getType(uri!!)!!
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    @SuppressLint("Range")
    fun getFileNameFromCursor(uri: Uri?): String? {
        // Queries only the DISPLAY_NAME column. The !! throws if the provider returns no cursor,
        // while an empty cursor or a missing column yields null.
        val fileCursor: Cursor = activity?.contentResolver
            ?.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
        var fileName: String? = null
        if (fileCursor.moveToFirst()) {
            val cIndex: Int = fileCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cIndex != -1) {
                fileName = fileCursor.getString(cIndex)
            }
        }
        fileCursor.close()
        return fileName
    }


    /**
     * Streams srcUri into dstFile. If the provider returns no stream, the call ends before the
     * destination file is created. Any exception is printed and not rethrown.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            inputStream?.let { outputStream?.let { output -> copystream(it, output) } }
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private val BUFFER_SIZE = 2048
    /**
     * Copies through buffered wrappers in 2048-byte chunks and returns the number of bytes copied.
     * For example, 5000 bytes are read as 2048, 2048 and 904. The finally block closes both
     * wrappers, which also closes the streams passed in, and ignores errors from closing.
     */
    @Throws(java.lang.Exception::class, IOException::class)
    fun copystream(input: InputStream?, output: OutputStream?): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val `in` = BufferedInputStream(input, BUFFER_SIZE)
        val out = BufferedOutputStream(output, BUFFER_SIZE)
        var count = 0
        var n  = 0
        try {
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count += n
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


    /**
     * Each upload button checks, in order, for a network connection, a prepared file for its group
     * and a path not ending in .jpg or .jpeg. The first failing check is reported by a toast or by
     * the no-internet alert.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_uploadOwnerDocs -> {
                if (isOnline(requireContext())) {
                    if (owerProofFlag) {
                        if (!fileOwner.absoluteFile.toString().endsWith(".jpeg") && !fileOwner.absoluteFile.toString().endsWith(".jpg")){
                            // Arguments are the file, the type key (sent as docType), the file
                            // name (sent as docName) and the group tag that docsSuccessApi uses to
                            // choose which list and button to update.
                            syncImage(fileOwner, ownerDocumentsPass,ownerdocType,"owner")
                        }else{
                            Toast.makeText(requireContext(),"JPG File not supported",Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Please select Owner Document first", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadIdentityProof -> {
                if (isOnline(requireContext())) {
                    if (identityImgFlag) {
                        if (!fileIdentity.absoluteFile.toString().endsWith(".jpeg")&& !fileIdentity.absoluteFile.toString().endsWith(".jpg")) {
                            syncImage(fileIdentity,identityDocumentsPass,identitydocType,"identity")
                        }else{
                            Toast.makeText(requireContext(),"JPG File not supported",Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireContext(),"Please select Identity Proof Document first",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadOtherDocs -> {
                if (isOnline(requireContext())) {
                    if (otherDocsImgFlag) {
                        if (!fileOtersDocs.absoluteFile.toString().endsWith(".jpeg")&& !fileOtersDocs.absoluteFile.toString().endsWith(".jpg")) {
                            syncImage(fileOtersDocs,otherDocumentsPass,otherdocType,"other")
                        }
                        else{
                            Toast.makeText(requireContext(),"JPG File not supported",Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireContext(),"Please select Others Document first",Toast.LENGTH_SHORT).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // Leaving opens HomePageActivity and finishes the host. Identity and other documents
            // are always required, and owner documents are required unless ownerDocumentsPass is
            // empty. Each requirement is checked through the success lists.
            R.id.btn_home -> {
                if (isOnline(requireContext())) {
                    if (ownerDocumentsPass.isEmpty()) {
                        if (rvListIdentity.isNotEmpty()) {
                            if (rvListOther.isNotEmpty()) {
                                val intent = Intent(requireContext(),HomePageActivity::class.java)
                                startActivity(intent)
                                activity?.finish()
                            } else {
                                Toast.makeText(requireContext(),"Please Upload Other " +
                                        " Documents",Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Upload Identity Proof " +
                                    "Documents",Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (rvListOwner.isNotEmpty()) {
                            if (rvListIdentity.isNotEmpty()) {
                                if (rvListOther.isNotEmpty()) {
                                    val intent = Intent(requireContext(),HomePageActivity::class.java)
                                    startActivity(intent)
                                    activity?.finish()
                                } else {
                                    Toast.makeText(requireContext(),"Please Upload Other " +
                                            " Documents",Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(requireContext(), "Please Upload Identity Proof " +
                                        "Documents",Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            Toast.makeText(requireContext(),"Please Upload Owner " +
                                    "Documents", Toast.LENGTH_SHORT).show()
                        }
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }


    /**
     * Appends one success line and binds a new LtMultipleDocsAdapter over the whole list. Repeated
     * uploads in the owner group therefore stack lines instead of replacing the last one.
     */
    private fun uploadedOwnerdocs(docs: String){
        (requireView().findViewById<RecyclerView>(R.id.rvOwnerDocs)).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvOwnerDocs).layoutManager =
            LinearLayoutManager(context)
        rvListOwner.add(docs)
        val rvAdapter = LtMultipleDocsAdapter(requireContext(), rvListOwner)
        requireView().findViewById<RecyclerView>(R.id.rvOwnerDocs).adapter = rvAdapter

    }

    /**
     * Same as uploadedOwnerdocs, for the identity list and its RecyclerView.
     */
    private fun uploadedIdentitydocs(docs: String){
        (requireView().findViewById<RecyclerView>(R.id.rvIdentityProof)).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvIdentityProof).layoutManager =
            LinearLayoutManager(context)
        rvListIdentity.add(docs)
        val rvAdapter = LtMultipleDocsAdapter(requireContext(), rvListIdentity)
        requireView().findViewById<RecyclerView>(R.id.rvIdentityProof).adapter = rvAdapter

    }

    /**
     * Same as uploadedOwnerdocs, for the other-documents list and its RecyclerView.
     */
    private fun uploadedOtherdocs(docs: String){
        (requireView().findViewById<RecyclerView>(R.id.rvOtherDocs)).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvOtherDocs).layoutManager =
            LinearLayoutManager(context)
        rvListOther.add(docs)
            val rvAdapter = LtMultipleDocsAdapter(requireContext(), rvListOther)
            requireView().findViewById<RecyclerView>(R.id.rvOtherDocs).adapter = rvAdapter
    }


    /**
     * Shows a progress dialog that back presses cannot close, logs the request fields, then passes
     * the file and the stored credentials to uploadImageRF. The dialog stays up until
     * docsSuccessApi's observer closes it or the user taps Cancel. Missing preference keys are
     * sent as the text "null".
     */
    private fun syncImage(file: File,docsType:String,docName:String,type:String){
        Log.e("docsType ",docsType)
        Log.e("docName ",docName)

        mProgressDialog.setTitle("Uploading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        com.syvoria.upcl.fam.Utils.Log.d("docsType",docsType)
        com.syvoria.upcl.fam.Utils.Log.d("docName", docName)
        com.syvoria.upcl.fam.Utils.Log.d("type", type)
        com.syvoria.upcl.fam.Utils.Log.d("careId", careId)
        com.syvoria.upcl.fam.Utils.Log.d("emplogin", AppPreferences.preferences.getString("empLogin", null).toString())
        com.syvoria.upcl.fam.Utils.Log.d("releaaseid",Constants.releaseId.toString())
        com.syvoria.upcl.fam.Utils.Log.d("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        com.syvoria.upcl.fam.Utils.Log.d("lat", latitude.toString())
        com.syvoria.upcl.fam.Utils.Log.d("longitude ", longitude.toString())
        com.syvoria.upcl.fam.Utils.Log.d("usercode ", AppPreferences.preferences.getString("userCode", null).toString())


        // Argument order must match uploadImageRF's parameter list: empLogin goes in as
        // appUserName and careId as refNo.
        uploadImageRF(
            docsType,
            docName,
            type,
            requireContext(),
            file,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            careId,
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString()
        )
    }


    /**
     * Wraps the file in a multipart part named "file", then launches uploadLtDocImage in the host
     * activity's lifecycleScope, passing this fragment and the group details. The launch returns
     * at once, so the returned value is not tied to the upload's outcome, and syncImage ignores
     * it.
     */
    fun uploadImageRF(
        docsType:String,
        docName:String,
        type:String,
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

        var retVal = false

        val requestFile =
            RequestBody.create(
                MediaType.parse("image/*"),
                imageToUpload
            )

        // The part's filename is the absolute path on the device, not just the file's name.
        val mpBodyFile =
            MultipartBody.Part.createFormData("file",
                imageToUpload.absolutePath, requestFile)


        // The host must be MeterChangeEntryActivity or HomePageActivity. If the first cast fails,
        // the second is tried, and a ClassCastException from that one leaves this method, because
        // these lines sit outside the try below.
        val hostActivity = try {
            context as MeterChangeEntryActivity
        } catch (e: Exception) {
            context as HomePageActivity
        }
        try {
            var uploadCall: Call<Any>? = null
            // The coroutine runs in the activity's scope rather than the fragment's, so it keeps
            // running if this fragment's view goes away and stops only when the activity is
            // destroyed.
            hostActivity.lifecycleScope.launch {
                uploadLtDocImage(
                    Ref.ObjectRef(),
                    appServiceKey,
                    refNo,
                    appUserName,
                    appReleaseId,
                    userCode,
                    appUserValue,
                    userimei,
                    latitude,
                    longitude,
                    Ref.ObjectRef<MultipartBody.Part>().apply { element = mpBodyFile },this@LTMultipleDocsUploadFragment,docsType,docName,type,imageToUpload)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return retVal
    }


    private var ownerDocsUrl = ""
    private var identityDocsUrl = ""

    /**
     * Request codes for selectDocs's picker, matched by onActivityResult. The camera uses 100 so
     * that its result does not collide with these.
     */
    private val  Owner_Docs_Code = 1
    private val  IdentityProof_Docs_Code = 2
    private val  Other_Docs_Code = 3

    /**
     * File name of the group's prepared file, such as "C12_saleDeed.pdf". It is sent as docName on
     * upload and replaced each time a new file is prepared.
     */
    private var ownerdocType = ""
    private var identitydocType = ""
    private var otherdocType = ""


    private var saleUrl = ""
    private var leaseUrl = ""
    private var powerOfAttorneyUrl = ""
    private var demandNoticeUrl = ""
    private var letterOfAllotmentUrl = ""
    private var nocUrl = ""
    private var khasraUrl = ""
    private var khatauniUrl = ""

    private var idCardUrl =""
    private var passportUrl=""
    private var drivingUrl = ""
    private var rationUrl = ""
    private var authLetterUrl = ""
    private var govtIdUrl = ""
    private var villCertficateUrl =""


    /**
     * Reference from the "careId" argument. It prefixes every stored file name and is passed as
     * refNo to uploadImageRF.
     */
    private var careId = ""

    /**
     * Each group has a key (Pass) and a display text (Text). The key names files and is sent as
     * docType; the text only builds the success line. Dropdown picks set both.
     */
    private var ownerDocumentsPass = ""
    private var ownerDocumentsText = ""
    private var identityDocumentsPass = ""
    private var identityDocumentsText = ""
    private var otherDocumentsPass = ""
    private var otherDocumentsText = ""
    /**
     * Path of the last owner PDF. The identity and other branches of the PDF button use local
     * variables of the same name instead.
     */
    var pdfFilePath = ""
    var docType = ""

    /**
     * "View" links that open a group's generated PDF through viewDocument. The PDF button makes
     * them visible after a successful build.
     */
    private lateinit var viewOwner: TextView
    private lateinit var viewIdentity: TextView
    private lateinit var viewOther: TextView

    /**
     * Posts the document's metadata through viewModel.ltDocsSuccess: the reference number,
     * docName, docType and the stored app credentials. A SUCCESS status in any letter case shows a
     * toast, marks the group's button "Uploaded" and adds a success line; ERROR or any other reply
     * shows statusmsg in an alert.
     */
    @SuppressLint("SuspiciousIndentation")
    internal fun docsSuccessApi(refNo: String,docsType: String,docName: String,type:String) {

        val submitData = HashMap<String,String>()
        submitData["appReleaseId"] = Constants.releaseId
        submitData["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null)
            .toString()
        submitData["userimei"] = AppPreferences.preferences.getString("userimei", null)
            .toString()
        submitData["appUserName"] = AppPreferences.preferences.getString("empLogin", null)
            .toString()
        submitData["appUserValue"] = AppPreferences.preferences.getString("appUserValue",
            null).toString()
        submitData["referenceNumber"] = refNo
        submitData["docName"] = docName
        submitData["docType"] = docsType

            // Observed with viewLifecycleOwner, so the callback stops once the view is destroyed.
            // The progress dialog from syncImage closes before the body is examined, so it closes
            // on every reply.
            viewModel.ltDocsSuccess(submitData).observe(viewLifecycleOwner){
                    response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    // The cast accepts a null body. Then staus.equals gives false and the reply
                    // falls through to the last branch.
                    val dataResponse = response.body() as DocsResponseModel?
                    if (response.isSuccessful && dataResponse?.staus.equals("SUCCESS", true)) {
                        Toast.makeText(context, "Document Uploaded Successfully",
                            Toast.LENGTH_SHORT).show()
                        // type comes from onClick: "owner" or "identity", and anything else is
                        // treated as the other group.
                        if(type == "owner"){
                            btn_uploadOwnerDocs.setText("Uploaded")
                            // The line uses the dropdown's display text, for example "Sale Deed
                            // Docs Uploaded Sucessfully". If no owner pick was made, the text is
                            // still empty and the line starts with a space.
                            uploadedOwnerdocs("${ownerDocumentsText} Docs Uploaded Sucessfully")
                        }else if(type == "identity"){
                            uploadedIdentitydocs("${identityDocumentsText} Docs Uploaded Sucessfully")
                            btn_uploadIdentityProof.setText("Uploaded")
                        }else{
                            uploadedOtherdocs("${otherDocumentsText} Docs Uploaded Sucessfully")
                            btn_uploadOtherDocs.setText("Uploaded")
                        }
                    } else if (response.isSuccessful && dataResponse?.staus.equals("ERROR", true)) {
                        // A successful HTTP reply with status ERROR shows the server's statusmsg.
                        // A null message appears as "null".
                        AlertDialogUtils.showAlertMessage(dataResponse?.statusmsg.toString(), requireContext())
                    } else {
                        val statusMessage = dataResponse?.statusmsg.toString()
                        AlertDialogUtils.showAlertMessage(statusMessage, requireContext())
                    }
                }catch (exception:Exception){
                    exception.printStackTrace()
                    Toast.makeText(context,exception.toString(),Toast.LENGTH_SHORT).show()
                }

            }

        // A non-empty error hides the shared loading indicator, shows the message, then resets the
        // value to null so the same message is not shown again.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.errorMessage.value = null
            }
        })

    }


    /**
     * Shows the message in an alert titled "Alert" whose OK button only closes it.
     * setCancelable(false) keeps the alert open on back presses and outside taps.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
                .setCancelable(false)
                .setTitle("Alert")

                .setPositiveButton(
                    "OK"
                ) { dialog, which -> }.show()
    }


    /**
     * Fills the owner dropdown with eleven labels and maps the picked label to a type key and a
     * display text. The key names the group's files and is sent as docType. Only the first four
     * picks also change the select label's prompt.
     */
    private fun ownerAdapter(view: View) {
        ownerProof = listOf("Copy of sale deed-X[1]",
            "Copy of lease deed-X[1]",
            "Registered General Power of attorney",
            "Municipal tax receipt or Demand Notice or any other related document",
            "Letter of allotment",
            "NOC from owner of premises",
            "NOC from Pollution Control Board-X[1]",
            "Partnership Deed-X[1]",
            "Memorandum Certificate-X[1]",
            "Copy of khasra",
            "Copy of khatauni")
                val adapterOwnerProof =
                    ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ownerProof)
                view.findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).setAdapter(adapterOwnerProof)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        ownerDocsUrl = ""
                        // The comparison reads the field's text, which holds the picked label at
                        // click time. Example: "Copy of khasra" maps to key "khasra", so a PDF for
                        // careId C12 is written as C12_khasra.pdf.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Copy of sale deed-X[1]") {
                            ownerDocumentsPass = "saleDeed"
                            ownerDocumentsText = "Sale Deed"
                            requireView().findViewById<TextView>(R.id.selectOwnerDocs).setText("Select sale Deed Document")
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Copy of lease deed-X[1]") {
                            ownerDocumentsPass = "leaseDeed"
                            ownerDocumentsText = "Lease Deed"
                            requireView().findViewById<TextView>(R.id.selectOwnerDocs).setText("Select leaseDeed Document")
                        }else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Registered General Power of attorney") {
                            ownerDocumentsPass = "powerOfAttorney"
                            ownerDocumentsText = "Power Of Attorney"
                            requireView().findViewById<TextView>(R.id.selectOwnerDocs).setText("Select powerOfAttorney Document")
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Municipal tax receipt or Demand Notice or any other related document") {
                            ownerDocumentsPass = "demandNotice"
                            ownerDocumentsText = "Demand Notice"
                            requireView().findViewById<TextView>(R.id.selectOwnerDocs).setText("Select demandNotice Document")
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Letter of allotment") {
                            ownerDocumentsPass = "letterOfAllotment"
                            ownerDocumentsText = "Letter Of Allotment"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "NOC from owner of premises") {
                            ownerDocumentsPass = "noc"
                            ownerDocumentsText = "NOC "
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "NOC from Pollution Control Board-X[1]") {
                            ownerDocumentsPass = "noc_PCB"
                            ownerDocumentsText = "NOC PCB "
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Partnership Deed-X[1]") {
                            ownerDocumentsPass = "partnership_Deed"
                            ownerDocumentsText = "Partnership Deed "
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Memorandum Certificate-X[1]") {
                            ownerDocumentsPass = "memorandum_Certificate"
                            ownerDocumentsText = "Memorandum Certificate"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Copy of khasra") {
                            ownerDocumentsPass = "khasra"
                            ownerDocumentsText = "khasra"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString() == "Copy of khatauni") {
                            ownerDocumentsPass = "khatauni"
                            ownerDocumentsText = "khatauni"
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).error = null
                    }
            }



    /**
     * Same pattern for the identity dropdown: seven labels, each mapped to a key such as
     * "passport" and a display text such as "Passport".
     */
    private fun identityAdapter(view: View){

        identityProof = listOf("Electoral identity card-X[1]",
            "Passport-X[1]",
            "Driving license-X[1]",
            "Photo ration card-X[1]",
            "Authority Letter-X[1]",
            "Government Photo ID-X[1]/Aadhar-X[1]",
            "AADHAR-X[1]")
                val adapterIdentityProof =
                    ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, identityProof)
                view.findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).setAdapter(adapterIdentityProof)
                view.findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        identityDocsUrl = ""
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Electoral identity card-X[1]") {
                            identityDocumentsPass = "electoralId"
                            identityDocumentsText = "Electoral Id"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Passport-X[1]") {
                            identityDocumentsPass = "passport"
                            identityDocumentsText = "Passport"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Driving license-X[1]") {
                            identityDocumentsPass = "drivingLicense"
                            identityDocumentsText = "Driving License"
                        }else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Photo ration card-X[1]") {
                            identityDocumentsPass = "rationCard"
                            identityDocumentsText = "Ration Card"
                        }else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Authority Letter-X[1]") {
                            identityDocumentsPass = "authorityLetter"
                            identityDocumentsText = "Authority Letter"
                        }else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Government Photo ID-X[1]/Aadhar-X[1]") {
                            identityDocumentsPass = "govtPhotoID"
                            identityDocumentsText = "Govt Photo ID"
                        }else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "AADHAR-X[1]") {
                            identityDocumentsPass = "aadhar"
                            identityDocumentsText = "Aadhar"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString() == "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]") {
                            identityDocumentsPass = "certificate"
                            identityDocumentsText = "Certificate"
                        }
                    }



    }

    /**
     * The list depends on requestTypeId. "1000-2" offers Other and Temporary Form; any other
     * value, including "1000-1", offers Other, Declaration Form and New Connection Form. Picks map
     * to the keys "other", "decleration", "nscForm" or "temporaryForm".
     */
    private fun otherDocsAdapter(view: View){

        otherDoucuments = listOf("Other-X[1]", "Declaration Form-X[1]", "New Connection Form-X[1]")

        Log.e("requestTypeId_other",requestTypeId)

        if(requestTypeId=="1000-1"){
            otherDoucuments = listOf("Other-X[1]", "Declaration Form-X[1]", "New Connection Form-X[1]")
            Log.e("requestTypeId","enter 8")
        }
        else if(requestTypeId=="1000-2"){
            otherDoucuments = listOf("Other-X[1]", "Temporary Form-X[1]")
            Log.e("requestTypeId","enter 9")
        }

                val adapterotherDoucuments =
                    ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                        otherDoucuments)
                view.findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).setAdapter(adapterotherDoucuments)
                view.findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).text.toString() == "Other-X[1]") {
                            otherDocumentsPass = "other"
                            otherDocumentsText = "Other"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).text.toString() == "Declaration Form-X[1]") {
                            otherDocumentsPass = "decleration"
                            otherDocumentsText = "Decleration"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).text.toString() == "New Connection Form-X[1]") {
                            otherDocumentsPass = "nscForm"
                            otherDocumentsText = "Nsc Form"
                        }
                        else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).text.toString() == "Temporary Form-X[1]") {
                            otherDocumentsPass = "temporaryForm"
                            otherDocumentsText = "Temporary Form"
                        }
                    }
    }



    /**
     * "Select Document" opens the system picker for source. "Generate Pdf" hides the details and
     * shows the PDF screen with an empty preview, where btnAdd adds photos and btnGeneratePdf
     * combines them.
     */
    fun uploadPopup(view: View, source: String) {
        val options = arrayOf<CharSequence>(
            "Select Document",
            "Generate Pdf",
            "Cancel"
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")

        builder.setItems(
            options
        ) { dialog, item ->
            if (options[item] == "Select Document") {
                selectDocs(source)
                dialog.dismiss()
            } else if (options[item] == "Generate Pdf") {
                dialog.dismiss()
                detail_main_layout.visibility = View.GONE
                pdf_layout.visibility =View.VISIBLE
                selectedImages.clear()
                // A new adapter is bound to the emptied list so that the preview starts blank.
                adapter = ImageAdapter(selectedImages)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }


    /**
     * Resets the group's button text to "Upload", since a previous success left it at "Uploaded",
     * then opens a chooser limited to PDF, Word and Excel files. The request code 1, 2 or 3 tells
     * onActivityResult which group the result belongs to.
     */
    fun selectDocs(source: String) {
        if (source == "ownerDocs") {
            btn_uploadOwnerDocs.setText("Upload")
        } else if (source == "identityDocs") {
            btn_uploadIdentityProof.setText("Upload")
        }
        else if (source == "otherDocs") {
            btn_uploadOtherDocs.setText("Upload")
        }
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            if (mimeTypes.size > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        } else {
            var mimeTypesStr = ""
            for (mimeType in mimeTypes) {
                mimeTypesStr += "$mimeType|"
            }
            intent.setType(
                mimeTypesStr.substring(
                    0, mimeTypesStr.length - 1
                )
            )
        }
        // An empty or unknown source launches nothing, so the popup simply closes.
        if (source == "ownerDocs") {
            startActivityForResult(
                Intent.createChooser(intent, "ChooseFile"),
                Owner_Docs_Code
            )
        } else if (source == "identityDocs") {
            startActivityForResult(
                Intent.createChooser(intent, "ChooseFile"),
                IdentityProof_Docs_Code
            )
        } else if (source == "otherDocs") {
            startActivityForResult(
                Intent.createChooser(intent, "ChooseFile"),
                Other_Docs_Code
            )
        }
    }

    /**
     * Binds the preview list, registers the gallery launcher and wires the PDF screen's two
     * buttons. btnAdd offers camera or gallery for the current source, and btnGeneratePdf turns
     * that source's collected paths into one PDF.
     */
    private fun initPdfview(view: View) {
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        adapter = ImageAdapter(selectedImages)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        galleryLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val selectedImageUri = intent.data
                    selectedImageUri?.let {
                        Log.e("uri", it.toString())

                        // The picked image is copied into the cache first, because
                        // convertImagesToPDF decodes from file paths, not URIs. The preview shows
                        // the URI itself.
                        val filePath =
                            getFilePathFromUri(requireContext(), it)
                        selectedImages.add(ImageItem(it))
                        Log.e("filePath", filePath.toString())
                        if (filePath != null) {
                            // Each gallery pick goes into the current source's list.
                            if (source == "identityDocs") currentPhotoPathListID.add(filePath) else if (source == "otherDocs") currentPhotoPathListOD.add(filePath) else currentPhotoPathList.add(filePath)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }


        cameraLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
            }
        }
        val btnAdd = view.findViewById<Button>(R.id.btnAdd)
        val btnGeneratePdf = view.findViewById<Button>(R.id.btnGeneratePdf)

        // Each branch de-duplicates its group's paths and writes careId_<key>.pdf into
        // FAM/LtRegDocs. On success it returns to the details screen with the label, docType,
        // ready flag and File pointing at the PDF, and the view link shown. On failure the details
        // screen also returns, but the group's flag and file are left as they were.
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
            if (source == "ownerDocs") {

                Log.e("currentPhotoPathList", currentPhotoPathList.toString());
                // The set drops paths recorded twice, for example when the same gallery image
                // is picked again. It keeps insertion order, so PDF pages follow the order in
                // which the images were added.
                val uniquePhotoPaths: HashSet<String> = LinkedHashSet(currentPhotoPathList)
                uniquePhotoPaths.clear()
                uniquePhotoPaths.addAll(currentPhotoPathList)
                currentPhotoPathList.clear()
                currentPhotoPathList.addAll(uniquePhotoPaths)

                if (source == "ownerDocs") {
                // Example: careId "C12" and key "khasra" give .../FAM/LtRegDocs/C12_khasra.pdf.
                // viewDocument builds the same name to open the file, so the two must stay in
                // step.
                pdfFilePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs").toString() + File.separator + careId + "_"+ ownerDocumentsPass +".pdf"
                }
                Log.e("after_photo ", uniquePhotoPaths.toString())
                Log.e("pdfFilePath ", pdfFilePath.toString())

                if (convertImagesToPDF(uniquePhotoPaths, pdfFilePath)) {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout.visibility = View.VISIBLE
                    pdf_layout.visibility = View.GONE

                    // docType keeps the file name of the last PDF made, whichever group it belongs
                    // to.
                    docType = pdfFilePath.split("LtRegDocs/")[1]
                    if (source == "ownerDocs") {
                        requireView().findViewById<TextView>(R.id.selectOwnerDocs).setText(pdfFilePath.split("LtRegDocs/")[1])
                        ownerdocType = pdfFilePath.split("LtRegDocs/")[1]
                        owerProofFlag = true
                        fileOwner = File(pdfFilePath)
                        if(owerProofFlag){
                            viewOwner.visibility = View.VISIBLE
                            viewOwner.setOnClickListener(){
                                viewDocument(ownerDocumentsPass)
                            }
                        }else{
                            viewOwner.visibility = View.GONE
                        }
                    }
                } else {
                    // Failure here means convertImagesToPDF returned false, which happens only
                    // after an IOException.
                    Log.e("fail", "error pdf file");
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout.visibility = View.VISIBLE
                    pdf_layout.visibility = View.GONE
                }

            } else if (source == "identityDocs") {

                Log.e("currentPhotoPathList", currentPhotoPathListID.toString());
                // Same de-duplication as in the owner branch, applied to the identity list.
                val uniquePhotoPaths: HashSet<String> = LinkedHashSet(currentPhotoPathListID)
                uniquePhotoPaths.clear()
                uniquePhotoPaths.addAll(currentPhotoPathListID)
                currentPhotoPathListID.clear()
                currentPhotoPathListID.addAll(uniquePhotoPaths)

                var pdfFilePath=""
                if (source == "identityDocs") {
                pdfFilePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs").toString() + File.separator + careId + "_"+ identityDocumentsPass +".pdf"
                }
                Log.e("after_photoLE ", uniquePhotoPaths.toString())
                Log.e("pdfFilePath ", pdfFilePath.toString())

                if (convertImagesToPDF(uniquePhotoPaths, pdfFilePath)) {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout.visibility = View.VISIBLE
                    pdf_layout.visibility = View.GONE

                    docType = pdfFilePath.split("LtRegDocs/")[1]

                    if (source == "identityDocs") {
                        requireView().findViewById<TextView>(R.id.selectIdentityDocs).setText(pdfFilePath.split("LtRegDocs/")[1])
                        identitydocType = pdfFilePath.split("LtRegDocs/")[1]
                        identityImgFlag = true

                        // The view link is rebound to read identityDocumentsPass when tapped,
                        // which matches the PDF just written.
                        viewIdentity.visibility = View.VISIBLE
                        viewIdentity.setOnClickListener(){
                            viewDocument(identityDocumentsPass)
                        }
                        fileIdentity = File(pdfFilePath)
                    }


                } else {
                    Log.e("fail", "error pdf file");
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout.visibility = View.VISIBLE
                    pdf_layout.visibility = View.GONE
                }
            }
            else if (source == "otherDocs") {

                Log.e("currentPhotoPathListOD", currentPhotoPathListOD.toString());
                val uniquePhotoPaths: HashSet<String> = LinkedHashSet(currentPhotoPathListOD)
                uniquePhotoPaths.clear()
                uniquePhotoPaths.addAll(currentPhotoPathListOD)
                currentPhotoPathListOD.clear()
                currentPhotoPathListOD.addAll(uniquePhotoPaths)

                var pdfFilePath = ""
                if (source == "otherDocs") {
                pdfFilePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs").toString() + File.separator + careId + "_" + otherDocumentsPass +".pdf"
                }
                Log.e("after_photoLE ", uniquePhotoPaths.toString())
                Log.e("pdfFilePath ", pdfFilePath.toString())

                if (convertImagesToPDF(uniquePhotoPaths, pdfFilePath)) {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout.visibility = View.VISIBLE
                    pdf_layout.visibility = View.GONE

                    docType = pdfFilePath.split("LtRegDocs/")[1]

                    if (source == "otherDocs") {
                        requireView().findViewById<TextView>(R.id.selectOtherDocs).setText(pdfFilePath.split("LtRegDocs/")[1])
                        otherdocType = pdfFilePath.split("LtRegDocs/")[1]
                        otherDocsImgFlag = true
                        viewOther.visibility = View.VISIBLE
                        viewOther.setOnClickListener(){
                            viewDocument(otherDocumentsPass)
                        }
                        fileOtersDocs = File(pdfFilePath)
                    }


                } else {
                    Log.e("fail", "error pdf file");
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout.visibility = View.VISIBLE
                    pdf_layout.visibility = View.GONE
                }
            }

        }

        btnAdd.setOnClickListener {
            uploadPdfPopup(source)
        }

    }

    /**
     * Builds one page per decodable image, in the set's iteration order, and writes the document
     * to pdfFilePath. Paths that do not decode are skipped, including a camera path recorded
     * before a capture that was then cancelled. Only an IOException leads to false.
     */
    fun convertImagesToPDF(imagePaths: HashSet<String>, pdfFilePath: String): Boolean {
        val pdfDocument = PdfDocument()
        try {
            for (imagePath in imagePaths) {
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: continue

                // Scale the bitmap down to a ninth of its size, at least one pixel on each side
                val compressedBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width / 9).coerceAtLeast(1), (bitmap.height / 9).coerceAtLeast(1), false)

                // Each page takes the scaled bitmap's size. For example, a 4000×3000 photo gives a
                // 444×333 page, because 4000/9 and 3000/9 round down.
                val pageInfo = PdfDocument.PageInfo.Builder(compressedBitmap.width, compressedBitmap.height, 1).create()
                val page = pdfDocument.startPage(pageInfo)

                // Use the scaled bitmap to draw on the page canvas
                page.canvas.drawBitmap(compressedBitmap, 0f, 0f, null)

                pdfDocument.finishPage(page)

                // Recycle the original and scaled bitmaps to free memory
                bitmap.recycle()
                compressedBitmap.recycle()
            }

            // The file is written only after every page is finished, and an existing PDF with the
            // same name is replaced.
            val file = File(pdfFilePath)
            val fileOutputStream = FileOutputStream(file)
            pdfDocument.writeTo(fileOutputStream)
            pdfDocument.close()
            fileOutputStream.close()

            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Copies the URI's bytes into the app cache as temp_image<n>.jpg and returns the path, or null
     * if no stream opens or an IOException occurs. Each call picks a fresh random name, so the
     * same image picked twice yields two copies with different paths.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        val contentResolver = context.contentResolver
        // nextInt's upper bound is exclusive, so n runs from 10 to 999999.
        val random = Random.nextInt(10,1000000)
        val file = File(context.cacheDir, "temp_image${random}.jpg")
        try {
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            inputStream.use { input ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                    return file.absolutePath
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Offers the camera or the gallery for adding a page. The gallery option uses
     * ACTION_OPEN_DOCUMENT limited to images and returns through galleryLauncher. The camera
     * option goes through cameraPermissionRequest, which passes source on to name the camera file.
     */
    fun uploadPdfPopup(source: String) {
        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose From Gallery",
            "Cancel"
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")

        builder.setItems(
            options
        ) { dialog, item ->
            if (options[item] == "Take Photo") {
                cameraPermissionRequest(source)
                dialog.dismiss()
            } else if (options[item] == "Choose From Gallery") {
                dialog.dismiss()
                val galleryIntent = Intent(
                    Intent.ACTION_OPEN_DOCUMENT
                )
                galleryIntent.type = "image/*"
                galleryLauncher.launch(galleryIntent)
            }
            else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED. The camera opens only when CAMERA is granted and,
     * below Android 10, WRITE_EXTERNAL_STORAGE as well. Otherwise both permissions are requested
     * with PERMISSION_CODE, and this call does not open the camera.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == -1
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == -1)
            ) {
                val permission = arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(
                    permission,
                    PERMISSION_CODE
                )
            } else {
                dispatchTakePictureIntent(imageClicked)
            }
        } else {
            dispatchTakePictureIntent(imageClicked)
        }
    }

    /**
     * Creates the target file, exposes it through the app's FileProvider authority and asks the
     * camera to write the full-size photo there. The image therefore arrives as a file rather than
     * as a thumbnail in the result. Nothing happens when no camera app resolves or the file cannot
     * be created.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireContext(), "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                // Stored so that the code-100 branch in onActivityResult knows which file was
                // captured.
                finalUri = photoURI
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    photoURI
                )
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    /**
     * Names the file "<n>_<imageName>_<ddMMyyyy>.jpg" in FAM/Upload, with n from 1 to 99, and
     * records its path in the current source's list before any photo exists. The date part comes
     * from a fixed parsed value and is the same on every call, so the names differ only by n.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        val sdf =
            SimpleDateFormat("ddMMyyyy")
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date1 = dateformat.parse("12-AUG-2023")
        timeStamp =  sdf.format(date1)
        val randomImageNo = Random.nextInt(1,100)
        var timeStamp1 = "${randomImageNo}_${imageName}_${timeStamp}"
        // Photos go to FAM/Upload, while the PDFs built from them go to FAM/LtRegDocs.
        directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"), "")
        var file = File(directoryPath, File.separator + timeStamp1 +
                ".jpg")
        if(source == "ownerDocs"){
        currentPhotoPathList.add(file.absolutePath)
        }else  if(source == "identityDocs") {
            currentPhotoPathListID.add(file.absolutePath)
        }else if(source == "otherDocs"){
            currentPhotoPathListOD.add(file.absolutePath)
        }
        return file
    }


    /**
     * Handles the full size image saved in external storage
     * @param image
     * @return imageUri (Saved URI of the image)
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri {
        var pictureFile: File? = null
        // createImageFile also adds the new path to the current source's photo list, so a stored
        // bitmap becomes part of the next PDF.
        pictureFile = createImageFile(nameOfFile)

        var uri : Uri? = null
        if (pictureFile != null) {
            try {
                val fos = FileOutputStream(pictureFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
                uri = FileProvider.getUriForFile(requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    pictureFile)
            } catch (e: FileNotFoundException) {
                Log.d("File1", "File not found: " + e.localizedMessage)
            } catch (e: IOException) {
                Log.d("File2", "Error accessing file: " + e.localizedMessage)
            }
        }
        // When writing fails, uri stays null and the !! throws.
        return uri!!
    }

    private fun callFromUri(uri: Uri) {
    }

    /**
     * Opens careId_<source>.pdf from FAM/LtRegDocs in an external viewer and grants read access
     * through the FileProvider URI. Only the PDF name is tried, so a Word or Excel file picked for
     * the same key is not found. Nothing happens when the file is missing or no viewer is
     * installed.
     */
    private fun viewDocument(source:String){
        val pdf = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs").toString() + File.separator + careId + "_"+ source +".pdf"
        val pdfFile = File(pdf)
        if(pdfFile.exists()){
            val pdfUri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pdfFile)
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.setDataAndType(pdfUri, "application/pdf")
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(pdfIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }


}
