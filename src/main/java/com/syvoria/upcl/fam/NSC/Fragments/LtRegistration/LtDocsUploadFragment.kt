/*
 * Lets the user pick three kinds of LT registration document (owner, identity, other) for the
 * reference held in careId, upload each one, and leave only once every required section is
 * confirmed. A tap on a selector text view opens a system picker with a per-section request code.
 * onActivityResult copies the picked content into app-specific external storage, re-encoding JPEG
 * picks as PNG, then records the File, its display name and a "picked" flag for that section. An
 * upload button runs syncImage and uploadImageRF, which send a multipart request. On SUCCESS,
 * docsSuccessApi registers the document through the view model and sets the button label to
 * "Uploaded", which is the status the home button checks.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * One onClick serves the three upload buttons and the home button, told apart by view id. The
 * three selector text views get their own lambdas in initView instead.
 */
class LtDocsUploadFragment : Fragment(), View.OnClickListener {
    lateinit var tv_otherDocs: TextView
    lateinit var tv_identityDocs: TextView
    lateinit var tv_selectOwnerDocs: TextView
    lateinit var headerText: TextView

    private lateinit var btn_uploadOwnerDocs: NeumorphButton
    private lateinit var btn_uploadIdentityProof: NeumorphButton
    private lateinit var btn_uploadOtherDocs: NeumorphButton
    private lateinit var btn_home: NeumorphButton

    /**
     * Set on every picker result to the app-specific Pictures/FAM/LtRegDocs folder, and read only
     * when a JPEG pick is written out as PNG.
     */
    var directoryPath: File?=null
    private var ownerProof: List<String>? = null
    private var identityProof: List<String>? = null
    private var otherDoucuments: List<String>? = null
    lateinit var viewModel: MeteringVM
    private var imageUri: Uri? = null
    private val IMAGE_DIRECTORY = "/demonuts_upload_gallery"
    private var tvOwnerImgPath: TextView? = null
    /**
     * 2048 bytes, used by copystream both as the read buffer size and as the size of the buffered
     * stream wrappers.
     */
    private val BUFFER_SIZE = 1024 * 2
    /**
     * Request codes that tell onActivityResult which section a pick belongs to; they must stay
     * distinct from one another.
     */
    private val Owner_Docs_Code = 1
    private val IdentityProof_Docs_Code = 2
    private val Other_Docs_Code = 3
    private var pdfUri: Uri?= null
    private var pdfTextView: TextView?= null
    private var tvIdentityImgPath: TextView? = null
    private var tvOtherDocsImgPath: TextView? = null
    /**
     * Both start at 0.0 and are sent through toString, so values that were never assigned go out
     * as "0.0".
     */
    var latitude : Double=0.0
    var longitude : Double=0.0
    /**
     * Set true once a pick for the section has been processed. onClick checks these before reading
     * the matching lateinit File, which would throw if it were read before any assignment.
     */
    var owerProofFlag=false
    var identityImgFlag=false
    var otherDocsImgFlag=false
    /**
     * Each holds the local copy that will be uploaded for its section, and is replaced on every
     * new pick.
     */
    lateinit var fileOwner:File
    lateinit var fileIdentity:File
    lateinit var fileOtersDocs:File
    private var ownerDocsUrl: String = ""
    private var identityDocsUrl: String = ""
    /**
     * Each holds the file-name part of the local copy, for example "R1_Deed.pdf", which is sent as
     * docName when the document is registered.
     */
    private var ownerdocType: String = ""
    private var identitydocType: String = ""
    private var otherdocType: String = ""
    private var saleUrl: String = ""
    private var leaseUrl: String = ""
    private var powerOfAttorneyUrl: String = ""
    private var demandNoticeUrl: String = ""
    private var letterOfAllotmentUrl: String = ""
    private var nocUrl: String = ""
    private var khasraUrl: String = ""
    private var khatauniUrl: String = ""
    private var idCardUrl: String = ""
    private var passportUrl: String = ""
    private var drivingUrl: String = ""
    private var rationUrl: String = ""
    private var authLetterUrl: String = ""
    private var govtIdUrl: String = ""
    private var villCertficateUrl: String = ""
    /**
     * careId is the reference number used in copy names and in both requests. The three *Pass
     * strings name the document type of each section and are sent as docType.
     */
    private var careId: String = ""
    private var ownerDocumentsPass: String = ""
    private var identityDocumentsPass: String = ""
    private var otherDocumentsPass: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated and wired before the view model exists; initView does not touch
        // viewModel, so this order works.
        val view = inflater.inflate(R.layout.fragment_lt_docs_registration, container, false)
        initView(view)
        val apiInterface = MyApi.getInstance()
        val mainRepository = MetringRepo(apiInterface)
        // The view model is scoped to this fragment and wraps a repository built on the shared API
        // instance; docsSuccessApi uses it later.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        return view
    }

    /**
     * Binds the views, reads the fragment arguments into the section labels, attaches the
     * listeners and asks for storage permission if needed.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        tv_selectOwnerDocs = view.findViewById(R.id.selectOwnerDocs)
        tv_identityDocs = view.findViewById(R.id.selectIdentityDocs)
        tv_otherDocs = view.findViewById(R.id.selectOtherDocs)
        btn_home = view.findViewById(R.id.btn_home)
        btn_uploadOwnerDocs = view.findViewById(R.id.btn_uploadOwnerDocs)
        btn_uploadIdentityProof = view.findViewById(R.id.btn_uploadIdentityProof)
        btn_uploadOtherDocs = view.findViewById(R.id.btn_uploadOtherDocs)


        headerText.text = "LT Registration Documents"
        // getString gives null for a missing key, and toString turns that into the text "null", so
        // a missing argument is never empty here. This matters for the home check on
        // ownerDocumentsPass.isEmpty().
        careId= arguments?.getString("careId").toString()
        ownerDocumentsPass= arguments?.getString("ownerDocumentsPass").toString()
        identityDocumentsPass= arguments?.getString("identityDocumentsPass").toString()
        otherDocumentsPass= arguments?.getString("otherDocumentsPass").toString()

        // Each section heading shows its document type name as passed in by the caller.
        view.findViewById<TextView>(R.id.owner).setText(ownerDocumentsPass)
        view.findViewById<TextView>(R.id.identity).setText(identityDocumentsPass)
        view.findViewById<TextView>(R.id.other).setText(otherDocumentsPass)



        btn_home.setOnClickListener(this)
        btn_uploadOwnerDocs.setOnClickListener(this)
        btn_uploadIdentityProof.setOnClickListener(this)
        btn_uploadOtherDocs.setOnClickListener(this)

        // Runtime permissions exist only from M onwards. If either storage permission is missing,
        // allowPermissionForFile asks for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) allowPermissionForFile()
        // Each selector accepts any MIME type and resets its button label to "Upload". A new pick
        // therefore clears an earlier "Uploaded" status, and the home check then needs that
        // section uploaded again.
        tv_selectOwnerDocs.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "*/*"
            btn_uploadOwnerDocs.text="Upload"
            startActivityForResult(intent, Owner_Docs_Code)
        })
        tv_identityDocs.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "*/*"
            btn_uploadIdentityProof.text="Upload"
            startActivityForResult(intent, IdentityProof_Docs_Code)
        })
        tv_otherDocs.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_GET_CONTENT
            intent.type = "*/*"
            btn_uploadOtherDocs.text="Upload"
            startActivityForResult(intent, Other_Docs_Code)
        })

    }
    /**
     * From Q onwards only READ_EXTERNAL_STORAGE is requested; below Q both storage permissions
     * are. The request goes through the host activity with request code 2, so the result reaches
     * the activity's callback, not this fragment.
     */
    private fun allowPermissionForFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                2
            )
        }
    }

    // JPG/JPEG picks are re-encoded as PNG in the docs folder; other files are copied as they are
    @SuppressLint("SuspiciousIndentation")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that is not RESULT_OK, such as a cancelled picker, matches none of the branches
        // below and changes nothing.
        super.onActivityResult(requestCode, resultCode, data)

        // Owner branch. The identity and other branches below repeat the same steps with their own
        // File field, name string, flag and label.
        if (resultCode == Activity.RESULT_OK && requestCode == Owner_Docs_Code) {

            // Get the Uri of data
            val uri = data?.data!!
            // The decode is tried for every pick; for content that is not an image the exception
            // is caught and bitmap is null.
            val bitmap: Bitmap? =
                try { MediaStore.Images.Media.getBitmap(context?.contentResolver, uri) } catch (e: Exception) { null }
            directoryPath = File(requireContext()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs"), "")
            // This copies the picked content to careId_pass.ext before the extension test.
            // Example: careId "R1", pass "Deed", pick "scan.jpg" gives
            // ".../LtRegDocs/R1_Deed.jpg", which takes the PNG branch. The test is case-sensitive,
            // so "scan.JPG" gives "R1_Deed.JPG" and takes the else branch.
            var path = getFilePathFromURI(requireContext(),uri,ownerDocumentsPass)

                if (path.toString().endsWith(".jpg")||(path.toString().endsWith(".jpeg"))){
                    // The PNG is named careId_pass.png, for example "R1_Deed.png". The JPEG copy
                    // made above stays next to it.
                    val fileName = "$careId"+"_"+ownerDocumentsPass+".png"
                    fileOwner = File(directoryPath!!.absolutePath, File.separator+fileName)
                    try {
                        // PNG is lossless, so the quality value 50 has no effect. If bitmap is
                        // null, the !! throws inside the try after the stream has created the
                        // file, and the exception is only printed.
                        FileOutputStream(fileOwner).use { fos ->
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, fos)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // From here on the section refers to the PNG path, not the JPEG copy.
                    path = fileOwner.getAbsolutePath()

                    if (path != null) {
                        // Splitting on "LtRegDocs/" and taking index 1 keeps the file name. For
                        // example ".../FAM/LtRegDocs/R1_Deed.png" becomes "R1_Deed.png", which is
                        // shown on the selector and kept as the docName.
                        tv_selectOwnerDocs.setText(path.split("LtRegDocs/")[1])
                        ownerdocType=path.split("LtRegDocs/")[1]
                    }
                    val selectedFile = File(path!!)
                    this.fileOwner = selectedFile
                    owerProofFlag = true
                }
                else{
                    // Non-JPEG picks are copied a second time to the same target name, which
                    // overwrites the copy made above.
                    var path = getFilePathFromURI(requireContext(), uri, ownerDocumentsPass)
                    if (path != null) {
                        tv_selectOwnerDocs.setText(path.split("LtRegDocs/")[1])
                        ownerdocType=path.split("LtRegDocs/")[1]

                    }
                    val selectedFile = File(path)
                    this.fileOwner = selectedFile
                    owerProofFlag = true
                }
            }
        else if (resultCode == Activity.RESULT_OK && requestCode == IdentityProof_Docs_Code) { // Get the Uri of data
            val uri = data?.data!!
            val bitmap: Bitmap? =
                try { MediaStore.Images.Media.getBitmap(context?.contentResolver, uri) } catch (e: Exception) { null }
            directoryPath = File(requireContext()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs"), "")
            var path = getFilePathFromURI(requireContext(),uri,identityDocumentsPass)
            if (path.toString().endsWith(".jpg")||(path.toString().endsWith(".jpeg"))){
                val fileName = "$careId"+"_"+identityDocumentsPass+".png"
                fileIdentity = File(directoryPath!!.absolutePath, File.separator+fileName)
                try {
                    FileOutputStream(fileIdentity).use { fos ->
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, fos)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                path = fileIdentity.getAbsolutePath()

                if (path != null) {
                    tv_identityDocs.setText(path.split("LtRegDocs/")[1])
                    identitydocType=path.split("LtRegDocs/")[1]
                }
                val selectedFile = File(path!!)
                this.fileIdentity = selectedFile
                identityImgFlag = true
            }
            else{
                var path = getFilePathFromURI(requireContext(), uri, identityDocumentsPass)
                if (path != null) {
                    tv_identityDocs.setText(path.split("LtRegDocs/")[1])
                    identitydocType=path.split("LtRegDocs/")[1]
                }
                val selectedFile = File(path)
                this.fileIdentity = selectedFile
                identityImgFlag = true
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == Other_Docs_Code) { // Get the Uri of data
            val uri = data?.data!!
            val bitmap: Bitmap? =
                try { MediaStore.Images.Media.getBitmap(context?.contentResolver, uri) } catch (e: Exception) { null }
            directoryPath = File(requireContext()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs"), "")
            var path = getFilePathFromURI(requireContext(),uri,otherDocumentsPass)
            if (path.toString().endsWith(".jpg")||(path.toString().endsWith(".jpeg"))){
                val fileName = "$careId"+"_"+otherDocumentsPass+".png"
                fileOtersDocs = File(directoryPath!!.absolutePath, File.separator+fileName)
                try {
                    FileOutputStream(fileOtersDocs).use { fos ->
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, fos)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                path = fileOtersDocs.getAbsolutePath()

                if (path != null) {
                    tv_otherDocs.setText(path.split("LtRegDocs/")[1])
                    otherdocType=path.split("LtRegDocs/")[1]
                }
                val selectedFile = File(path!!)
                this.fileOtersDocs = selectedFile
                otherDocsImgFlag = true
            }
            else{
                var path = getFilePathFromURI(requireContext(), uri, otherDocumentsPass)
                if (path != null) {
                    tv_otherDocs.setText(path.split("LtRegDocs/")[1])
                    otherdocType=path.split("LtRegDocs/")[1]
                }
                val selectedFile = File(path)
                this.fileOtersDocs = selectedFile
                otherDocsImgFlag = true
            }
        }

    }

    /**
     * Copies the content behind contentUri into LtRegDocs as careId_docsType.ext, keeping only the
     * extension of the display name, and returns the absolute path. Example: careId "R1", docsType
     * "Deed", display name "my file.pdf" gives ".../LtRegDocs/R1_Deed.pdf".
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?,docsType: String): String? {
        var fileName = getFileName(contentUri)
        var wallpaperDirectory = requireContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LtRegDocs")
        // Only the external storage root is checked and created here. The LtRegDocs folder itself
        // is the one returned by getExternalFilesDir.
        val wallpaperdirectory = File(Environment.getExternalStorageDirectory().absolutePath)

        if (!wallpaperdirectory.exists()) {
            wallpaperdirectory.mkdirs()
        }
        // An empty or null name returns null and copies nothing. getFileName falls back to
        // "temp_file", so it does not produce null.
        if (!TextUtils.isEmpty(fileName)) {

            // If the name has no dot, substringAfterLast returns the whole name, so "scan" would
            // give "R1_Deed.scan".
            val fileName = careId+"_"+docsType+"."+fileName.toString().substringAfterLast(".")
            val copyFile = File(wallpaperDirectory.toString() + File.separator + fileName)
            // copy swallows its own errors, so the returned path can name a file that is missing
            // or only partly written.
            copy(context, contentUri, copyFile)
            return copyFile.getAbsolutePath()
        }
        return null
    }

    /**
     * Prefers the provider's display name and adds an extension from the MIME type when needed.
     * Example: no display name and type application/pdf gives "temp_file.pdf"; display name "scan"
     * with type image/png gives "scan.png".
     */
    fun getFileName(uri: Uri?): String? {
        var result: String? = getFileNameFromCursor(uri)
        if (result == null) {
            val fileExtension = getFileExtension(uri)
            result = "temp_file" + (if (fileExtension != null) ".$fileExtension" else "")
        } else if (!result.contains(".")) {
            val extension = getFileExtension(uri)
            if (extension != null) result = "$result.$extension"
        }
        return result
    }
    fun getFileExtension(uri: Uri?): String? {
        // getType can return null, and MimeTypeMap returns null when no extension is registered
        // for the type; both callers of this method handle null.
        val fileType: String? = activity?.contentResolver?.getType(uri!!)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }
    fun getFileNameFromCursor(uri: Uri?): String? {
        // The !! throws if the fragment has no activity or the provider returns no cursor.
        val fileCursor: Cursor = activity?.contentResolver?.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
        var fileName: String? = null
        // Only the first row is read. An empty cursor or a missing DISPLAY_NAME column leaves the
        // result null, which leads getFileName to its "temp_file" fallback.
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
     * Streams srcUri into dstFile. A null input stream returns without creating the file, and
     * exceptions are printed but not rethrown, so the caller cannot tell whether the copy
     * happened.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream = context.getContentResolver().openInputStream(srcUri!!) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            // copystream's finally block already closes the buffered wrappers and, through them,
            // these two streams before the explicit close calls below run.
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    @Throws(Exception::class, IOException::class)
    fun copystream(input: InputStream, output: OutputStream): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val `in` = BufferedInputStream(input, BUFFER_SIZE)
        val out = BufferedOutputStream(output, BUFFER_SIZE)
        var count = 0
        var n = 0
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
     * Each upload branch checks connectivity first, then the section's picked flag, then the
     * extension, and only then calls syncImage.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btn_uploadOwnerDocs -> {
                if(isOnline(requireContext())) {
                    if (owerProofFlag == true) {
                        // A file path ending in lowercase ".jpeg" or ".jpg" is refused here. The
                        // section's flag and file stay as they are, so a new pick is needed.
                        if (fileOwner.absoluteFile.toString().endsWith(".jpeg") || fileOwner.absoluteFile.toString()
                                .endsWith(".jpg")
                        ) {
                            Toast.makeText(requireContext(), "JPG File not supported", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // The arguments are the local file, the section's document type as
                            // docsType, the copy's file name as docName, and a section tag that
                            // docsSuccessApi uses to choose which button to mark.
                            syncImage(fileOwner, ownerDocumentsPass, ownerdocType, "owner")
                        }
                    } else
                        Toast.makeText(
                            requireContext(),
                            "Please select Owner Document first",
                            Toast.LENGTH_SHORT
                        ).show()
                }
                else
                    NoInternetAlert.showFailedAlert(requireContext())
            }
            // The same checks for the identity section, using identityImgFlag and fileIdentity.
            R.id.btn_uploadIdentityProof -> {
                if(isOnline(requireContext())) {
                    if (identityImgFlag == true) {
                        if (fileIdentity.absoluteFile.toString().endsWith(".jpeg") || fileIdentity.absoluteFile.toString()
                                .endsWith(".jpg")
                        ) {
                            Toast.makeText(requireContext(), "JPG File not supported", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            syncImage(fileIdentity, identityDocumentsPass, identitydocType, "identity")
                        }
                    } else
                        Toast.makeText(
                            requireContext(),
                            "Please select Identity Proof Document first",
                            Toast.LENGTH_SHORT
                        ).show()
                }
                else
                    NoInternetAlert.showFailedAlert(requireContext())
            }

            // The same checks for the other-documents section, using otherDocsImgFlag and
            // fileOtersDocs.
            R.id.btn_uploadOtherDocs -> {
                if(isOnline(requireContext())) {
                    if (otherDocsImgFlag == true) {
                        if (fileOtersDocs.absoluteFile.toString().endsWith(".jpeg") || fileOtersDocs.absoluteFile.toString()
                                .endsWith(".jpg")
                        ) {
                            Toast.makeText(requireContext(), "JPG File not supported", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            syncImage(fileOtersDocs, otherDocumentsPass, otherdocType, "other")
                        }
                    } else
                        Toast.makeText(
                            requireContext(),
                            "Please select Others Document first",
                            Toast.LENGTH_SHORT
                        ).show()
                }
                else
                    NoInternetAlert.showFailedAlert(requireContext())
            }


            // Each section counts once its upload is confirmed ("Uploaded" label), checked in a fixed
            // order, owner then identity then other, so only the first missing document is reported.
            R.id.btn_home -> {
                if(isOnline(requireContext())) {
                    // The owner section is skipped only when ownerDocumentsPass is the empty
                    // string. A missing argument became "null" in initView, so in that case the
                    // owner upload is still required.
                    if (ownerDocumentsPass.isEmpty()) {
                        if (btn_uploadIdentityProof.text.toString() == "Uploaded") {
                            if (btn_uploadOtherDocs.text.toString() == "Uploaded") {
                                // After every required section is confirmed, the fragment opens
                                // HomePageActivity and finishes its current host activity.
                                val intent = Intent(requireContext(), HomePageActivity::class.java)
                                startActivity(intent)
                                activity?.finish()
                            } else {
                                Toast.makeText(requireContext(), "Please Upload Other  Documents", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Upload Identity Proof Documents", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (btn_uploadOwnerDocs.text.toString() == "Uploaded") {
                            if (btn_uploadIdentityProof.text.toString() == "Uploaded") {
                                if (btn_uploadOtherDocs.text.toString() == "Uploaded") {
                                    val intent = Intent(requireContext(), HomePageActivity::class.java)
                                    startActivity(intent)
                                    activity?.finish()
                                } else {
                                    Toast.makeText(requireContext(), "Please Upload Other  Documents", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(requireContext(), "Please Upload Identity Proof Documents", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Upload Owner Documents", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else
                    NoInternetAlert.showFailedAlert(requireContext())
            }
        }
    }

    /**
     * Collects the session values from AppPreferences and starts the upload. A missing preference
     * key is sent as the text "null", and the file!! throws if no file is given.
     */
    private fun syncImage(
        file: File?,
        docsType: String,
        docName:String,
        type:String
    ) {
        // The loading dialog stays up until the upload fails or docsSuccessApi's observers hide it.
        ProgressDialog.displayLoading(context, true)
        uploadImageRF(docsType,docName,type,
            requireContext(),
            file!!,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            careId,
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId,
                AppPreferences.preferences.getString("userimei", null).toString(),
                latitude.toString(),longitude.toString(),
                AppPreferences.preferences.getString("userCode",null).toString()
        )
    }

    /**
     * Sends imageToUpload plus the session fields as a multipart request. The Boolean is always
     * the initial false, because the outcome arrives later in the Retrofit callback.
     */
    fun uploadImageRF(
        docsType: String,
        docName: String,
        type: String,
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
        val fileReqBody = RequestBody.create(MediaType.parse("image/*"), imageToUpload)
        val mpBodyFile = MultipartBody.Part.createFormData( "file", imageToUpload.absolutePath, fileReqBody)
        // The context must be a MeterChangeEntryActivity or a HomePageActivity. If it is neither,
        // the second cast throws ClassCastException out of this method before the try below, while
        // the loading dialog is still shown.
        val hostActivity: AppCompatActivity = try {
            context as MeterChangeEntryActivity
        } catch (e: Exception) {
            context as HomePageActivity
        }
        try {
            // The coroutine runs in the host activity's lifecycleScope, not the fragment's, and
            // only builds the call; enqueue runs the request on a background thread.
            hostActivity.lifecycleScope.launch {
                try {
                    // The text parts go in this fixed order: service key, reference, user name,
                    // release id, user code, user value, IMEI, latitude, longitude, and then the
                    // file part.
                    val uploadCall = MyApi.getInstanceImage().uploadLtImages(
                        RequestBody.create(MediaType.parse("text/plain"), appServiceKey),
                        RequestBody.create(MediaType.parse("text/plain"), refNo),
                        RequestBody.create(MediaType.parse("text/plain"), appUserName),
                        RequestBody.create(MediaType.parse("text/plain"), appReleaseId),
                        RequestBody.create(MediaType.parse("text/plain"), userCode),
                        RequestBody.create(MediaType.parse("text/plain"), appUserValue),
                        RequestBody.create(MediaType.parse("text/plain"), userimei),
                        RequestBody.create(MediaType.parse("text/plain"), latitude),
                        RequestBody.create(MediaType.parse("text/plain"), longitude),
                        mpBodyFile
                    )
                    uploadCall.enqueue(object : Callback<ImageLtResponse> {
                        override fun onResponse(
                            call: Call<ImageLtResponse>,
                            response: Response<ImageLtResponse>
                        ) {
                            // An HTTP error, a null body or any status other than SUCCESS falls
                            // through to the failure toast below; the status comparison ignores
                            // case.
                            if (response.isSuccessful) {
                                var model = response.body()
                                // Only a SUCCESS status leads on to registering the document and
                                // deleting the local copy, and on that path docsSuccessApi's
                                // observers hide the progress dialog.
                                if (model?.sTATUS.equals("SUCCESS", ignoreCase = true)) {
                                   // The return skips the failure toast. The local copy is
                                   // deleted, but the section's flag and File field still refer to
                                   // it.
                                   docsSuccessApi(refNo,docsType,docName,type)
                                    imageToUpload.delete()
                                    return
                                }
                            }
                            // Every failure path in this callback hides the loading dialog that
                            // syncImage opened.
                            ProgressDialog.hideLoading()
                            Toast.makeText(context, "Document upload failed", Toast.LENGTH_SHORT).show()
                        }
                        override fun onFailure(call: Call<ImageLtResponse>, t: Throwable) {
                            ProgressDialog.hideLoading()
                            Toast.makeText(context, "Document upload failed", Toast.LENGTH_SHORT).show()
                        }

                    })
                } catch (e: java.lang.Exception) {
                    // An exception while building or enqueueing the call is only printed, and the
                    // loading dialog is not hidden on this path.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return retVal
    }


    /**
     * Registers an uploaded document with the server. The docsType argument goes out as docType
     * and the docName argument as docName, alongside the session fields from AppPreferences.
     */
    private fun docsSuccessApi(refNo: String, docsType: String, docName: String,type:String) {
        val submitData = HashMap<String, String>()
        submitData.put("appReleaseId", Constants.releaseId)
        submitData.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        submitData.put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        submitData.put("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        submitData.put("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())
        submitData.put("referenceNumber", refNo.toString())
        submitData.put("docName", docName.toString())
        submitData.put("docType", docsType.toString())
        // The observer is bound to the view lifecycle, so it stops receiving once the fragment's
        // view is destroyed. Its first step hides the loading dialog, whatever the result.
        viewModel.ltDocsSuccess(submitData).observe(viewLifecycleOwner) { response ->
            ProgressDialog.hideLoading()
            try {
                val model: DocsResponseModel? = response.body()
                if (response.isSuccessful && model?.staus.equals("SUCCESS", ignoreCase = true)) {
                    Toast.makeText(context, "Document Uploaded Successfully", Toast.LENGTH_SHORT).show()
                    // Marking the button "Uploaded" is the only thing that satisfies the home
                    // check for that section. Any tag other than "owner" or "identity" marks the
                    // other-documents button.
                    if (type.equals("owner")){
                        btn_uploadOwnerDocs.text="Uploaded"
                    }
                    else if(type.equals("identity")){
                        btn_uploadIdentityProof.text="Uploaded"
                    }
                    else{
                        btn_uploadOtherDocs.text="Uploaded"
                    }
                } else if (response.isSuccessful && model?.staus.equals("ERROR", ignoreCase = true)) {
                    // an ERROR status is ignored without a message
                } else {
                    // With a null body, msg becomes the text "null".
                    val msg = model?.statusmsg.toString()
                    AlertDialogUtils.showAlertMessage(msg, requireContext())

                }
            } catch (e: java.lang.Exception) {
                   e.printStackTrace()
                // A parsing or UI exception is shown to the user as its toString text in a toast.
                Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
            }
        }
        // Reports repository errors. Resetting the value to null stops the same message from being
        // shown again; the null it sends out is skipped by the isNullOrEmpty check.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                ProgressDialog.hideLoading()

                AlertDialogUtils.showAlert(message, requireContext())

                viewModel.errorMessage.value = null
            }
        }

    }

    /**
     * Shows a modal alert titled "Alert". Back presses and outside taps cannot dismiss it, so only
     * the OK button closes it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        AlertDialog.Builder(context).apply {
            setMessage(message)
                .setCancelable(false)
                .setTitle("Alert")
                .setPositiveButton("OK") { dialog: DialogInterface?, id: Int -> }
                .show()
        }
    }
}
