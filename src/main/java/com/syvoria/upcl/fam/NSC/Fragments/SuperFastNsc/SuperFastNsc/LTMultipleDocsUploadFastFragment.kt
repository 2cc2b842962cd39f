/*
 * Lets a field user pick, copy and upload three groups of registration documents (owner proof,
 * identity proof and other documents) for the reference held in careId, then move on. Each group
 * follows the same path. A dropdown sets the document key and label. Tapping the select field
 * opens a system file chooser, and onActivityResult copies the chosen content into the app's
 * external files folder under a name built from careId and the key. The group's upload button then
 * sends that copy as a multipart request, and docsSuccessApi reports the document through the view
 * model; only a SUCCESS reply adds a row to the group's list. The NEXT button checks those lists
 * before leaving, so a group counts as done only after both calls succeed.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Adapter.LtMultipleDocsAdapter
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.InspectionNscFragment as InspectionNscFastFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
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
 * Implements View.OnClickListener itself, so the three upload buttons and NEXT share one onClick
 * that switches on the view id. The select fields and dropdowns use their own lambdas instead.
 */
class LTMultipleDocsUploadFastFragment : Fragment(),View.OnClickListener {

    private lateinit var tvOwnerImgPath: TextView
    private lateinit var tvIdentityImgPath: TextView
    private lateinit var tvOtherDocsImgPath: TextView


    /**
     * Labels of uploads that docsSuccessApi has confirmed, one list per group. Entries are only
     * ever added, and onClick's NEXT branch treats a non-empty list as proof that the group has at
     * least one confirmed upload. The lists live on the fragment instance and are not put into
     * saved state.
     */
    var rvListOwner: ArrayList<String> = ArrayList()
    var rvListIdentity: ArrayList<String> = ArrayList()
    var rvListOther: ArrayList<String> = ArrayList()

    lateinit var headerText: TextView
    /**
     * Created in onCreateView and reused for every upload. syncImage reconfigures and shows it,
     * and the reply paths in uploadImageRF and docsSuccessApi dismiss it.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM
    lateinit var tv_selectOwnerDocs: TextView
    lateinit var tv_identityDocs: TextView
    lateinit var tv_otherDocs: TextView


    private lateinit var btn_home: NeumorphButton
    private lateinit var btn_uploadOwnerDocs: NeumorphButton
    private lateinit var btn_uploadIdentityProof: NeumorphButton
    private lateinit var btn_uploadOtherDocs: NeumorphButton


    /**
     * Hold the latest pick of each group and are assigned only in onActivityResult. onClick reads
     * them only behind the matching flag, because reading an unassigned lateinit throws.
     */
    lateinit var fileOwner: File
    lateinit var fileIdentity: File
    lateinit var fileOtersDocs: File

    private var imageUri: Uri? = null

    private val IMAGE_DIRECTORY = "/demonuts_upload_gallery"
    var directoryPath: File? = null
    var mtrPDtype: List<String> = emptyList()
    private val BUFFER_SIZE = 1024 * 2

    /**
     * A flag becomes true once a pick for its group has a local copy, and false when copying gave
     * no path. The upload buttons refuse to send while their flag is false. A later failed pick
     * clears the flag even though the earlier file is still assigned.
     */
    var owerProofFlag = false
    var identityImgFlag = false
    var otherDocsImgFlag = false

    /**
     * Request codes passed to startActivityForResult. onActivityResult uses them to tell which
     * group a chosen file belongs to, so the three values must stay distinct.
     */
    private val Owner_Docs_Code = 1
    private val IdentityProof_Docs_Code = 2
    private val Other_Docs_Code = 3


    /**
     * Sent to the upload call as text through toString(). Nothing in this class assigns them, so
     * unless they are set from outside they go out as "0.0".
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    private var ownerDocsUrl = ""
    private var identityDocsUrl = ""

    /**
     * File names of the local copies, such as "42_saleDeed.pdf" when careId is "42" and the key is
     * "saleDeed". Each is passed as docName to docsSuccessApi for the matching group.
     */
    private var ownerdocType = ""
    private var identitydocType = ""
    private var otherdocType = ""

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
     * Dropdown contents, each assigned when its adapter is set up during initView and matched by
     * exact text in the item listeners.
     */
    private lateinit var ownerProof: List<String>
    private lateinit var identityProof: List<String>
    private lateinit var otherDoucuments: List<String>

    /**
     * careId prefixes every local file name and is sent as the reference number. regNo is only
     * passed on to the inspection fragment, and requestTypeId picks the other-documents list and
     * where NEXT leads.
     */
    private var careId: String = ""
    private var regNo: String = ""
    private var requestTypeId: String = ""
    /**
     * The ...Pass fields hold the key that is sent as docType and used in the copy's file name;
     * they start from the fragment arguments and are overwritten by the dropdowns. The ...Text
     * fields hold the label used in the success row and stay empty until a dropdown item is
     * picked, so a row can read " Docs Uploaded Sucessfully" with nothing before it.
     */
    private var ownerDocumentsPass: String = ""
    private var ownerDocumentsText: String = ""
    private var identityDocumentsPass: String = ""
    private var identityDocumentsText: String = ""
    private var otherDocumentsPass: String = ""
    private var otherDocumentsText: String = ""


    private var pdfUri: Uri? = null
    private var pdfTextView: TextView? = null

    @SuppressLint("UseRequireInsteadOfGet", "SuspiciousIndentation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs before the progress dialog and view model are created. It touches neither,
        // and both exist by the time any click can reach syncImage or docsSuccessApi.
        val view = inflater.inflate(R.layout.fragment_l_t_multiple_docs_upload, container, false)
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
        val apiInterface = MyApi.getInstance()
        val mainRepository = MetringRepo(apiInterface)
        // The view model is scoped to this fragment and built through the factory around a
        // repository over the shared MyApi instance; docsSuccessApi uses its ltDocsSuccess and
        // errorMessage.
        viewModel =
                ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        return view
    }

    /**
     * Binds views, reads careId, regNo, requestTypeId and the three starting document keys from
     * the arguments, fills the dropdowns, asks for storage permission and attaches the chooser
     * launchers. Each argument goes through toString(), so a missing key becomes the text "null"
     * rather than an empty string. As a result, the NEXT branch's ownerDocumentsPass.isEmpty()
     * check holds only when that argument is present and empty.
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
        btn_home.text = "NEXT"
        careId = arguments?.getString("careId").toString()
        regNo = arguments?.getString("regNo").toString()
        requestTypeId = arguments?.getString("requestTypeId").toString()

        ownerDocumentsPass = arguments?.getString("ownerDocumentsPass").toString()
        identityDocumentsPass = arguments?.getString("identityDocumentsPass").toString()
        otherDocumentsPass = arguments?.getString("otherDocumentsPass").toString()

        view.findViewById<TextView>(R.id.owner).text = ownerDocumentsPass
        view.findViewById<TextView>(R.id.identity).text = identityDocumentsPass
        view.findViewById<TextView>(R.id.other).text = otherDocumentsPass



        btn_home.setOnClickListener(this)
        btn_uploadOwnerDocs.setOnClickListener(this)
        btn_uploadIdentityProof.setOnClickListener(this)
        btn_uploadOtherDocs.setOnClickListener(this)

        // otherDocsAdapter branches on requestTypeId, so the arguments above must be read before
        // it runs.
        ownerAdapter(view)
        identityAdapter(view)
        Log.e("requestTypeId", requestTypeId!!)
        otherDocsAdapter(view)

        // Asks for storage access only on API 23 and later, and only when either read or write
        // access is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !(ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
        ) {
            allowPermissionForFile()
        }

        // The four select handlers build the same chooser. They differ only in which button text
        // they reset to "Upload" and which request code they send. The reset replaces an earlier
        // "Uploaded" label from docsSuccessApi for that group once a new file is being picked.
        tv_selectOwnerDocs.setOnClickListener {

            btn_uploadOwnerDocs.text = "Upload"
            val mimeTypes = arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

// Create an intent with ACTION_GET_CONTENT and the MIME types array
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    // For versions prior to KitKat, transform the array to a pipe-separated string
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    // Example: with types "a" and "b", the loop builds "a|b|", and the substring
                    // drops the trailing pipe to give "a|b".
                    type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
            }

// Start the activity with the initiated intent
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), Owner_Docs_Code)

        }
        // The owner proof layout opens the same chooser with the same request code as the owner
        // select field, so either path lands in the owner branch of onActivityResult.
        view.findViewById<LinearLayout>(R.id.ll_ownerProof).setOnClickListener {
            btn_uploadOwnerDocs.text = "Upload"
            val mimeTypes = arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

// Create an intent with ACTION_GET_CONTENT and the MIME types array
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    // For versions prior to KitKat, transform the array to a pipe-separated string
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
            }

// Start the activity with the initiated intent
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), Owner_Docs_Code)

        }




        // Identity chooser, answered by the IdentityProof_Docs_Code branch of onActivityResult.
        tv_identityDocs.setOnClickListener {
            btn_uploadIdentityProof.text = "Upload"
            val mimeTypes = arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

// Create an intent with ACTION_GET_CONTENT and the MIME types array
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    // For versions prior to KitKat, transform the array to a pipe-separated string
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
            }

// Start the activity with the initiated intent
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), IdentityProof_Docs_Code)

        }
        // Other-documents chooser, answered by the Other_Docs_Code branch of onActivityResult.
        tv_otherDocs.setOnClickListener {
            btn_uploadOtherDocs.text = "Upload"
            val mimeTypes = arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

// Create an intent with ACTION_GET_CONTENT and the MIME types array
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    // For versions prior to KitKat, transform the array to a pipe-separated string
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
            }

// Start the activity with the initiated intent
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), Other_Docs_Code)

        }


    }

    /**
     * Requests with code 2 and handles no result here, so picking goes on whether or not the user
     * grants access. From API 29 only read access is asked for; below that, write and read are
     * asked for together.
     */
    private fun allowPermissionForFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), 2
            )
        }

    }

    /**
     * Handles a chooser result for one of three groups, chosen by request code; a cancelled pick
     * or any other code changes nothing. Every pick is first copied by getFilePathFromURI to
     * <careId>_<key>.<ext> in FAM/LtRegDocs under the app's external pictures folder. A .jpg or
     * .jpeg copy is then re-encoded from the decoded bitmap into <careId>_<key>.png, and that PNG
     * becomes the file to upload, which keeps it past onClick's JPG check. The three branches
     * differ only in the fields they write.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == Activity.RESULT_OK && requestCode == Owner_Docs_Code) {
            // An OK result must carry a URI, because the !! throws when data or its URI is null.
            // The bitmap is decoded before the branch is chosen, whatever the file type.
            val uri = data?.data!!
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)

            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + "${File.separator}FAM/LtRegDocs"),
                ""
            )

            // path.toString() turns a null path into "null", which fails both suffix tests and
            // sends control to the else branch.
            var path = getFilePathFromURI(requireContext(), uri, ownerDocumentsPass)
            if (path.toString().endsWith(".jpg") || path.toString().endsWith(".jpeg")) {

                // Example: careId "42" and key "saleDeed" give ".../LtRegDocs/42_saleDeed.png".
                // The leading separator in the child name still joins to the same path.
                fileOwner = File(
                    directoryPath!!.absolutePath, File.separator + careId + "_" + ownerDocumentsPass + ".png"
                )

                try {
                    val fos = FileOutputStream(fileOwner)
                    // PNG is lossless, so the quality value 50 has no effect on the output. A
                    // write error is printed and the flow goes on with this path.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                path = fileOwner.absolutePath
                if (path != null) {
                    // Everything after "LtRegDocs/" is the file name, for example
                    // "42_saleDeed.png". The same text is shown in the select field and kept as
                    // the docName for the confirm call.
                    tv_selectOwnerDocs.text = path.split("LtRegDocs/")[1]
                    ownerdocType = path.split("LtRegDocs/")[1]
                }

                fileOwner = File(path)
                owerProofFlag = true

            } else {
                // Copies the pick again to the same target name, overwriting the first copy. A
                // null result, from a blank name or a failed copy, sets the flag to false so the
                // upload button refuses to send.
                path = getFilePathFromURI(requireContext(), uri, ownerDocumentsPass)
                if (path != null) {
                    tv_selectOwnerDocs.text = path.split("LtRegDocs/")[1]
                    ownerdocType = path.split("LtRegDocs/")[1]
                    fileOwner = File(path)
                    owerProofFlag = true
                } else {
                    owerProofFlag = false
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == IdentityProof_Docs_Code) {
            // Same steps as the owner branch, but it names the copy with identityDocumentsPass and
            // writes fileIdentity, tv_identityDocs, identitydocType and identityImgFlag.
            val uri = data?.data!!
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)

            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + "${File.separator}FAM/LtRegDocs"),
                ""
            )

            var path = getFilePathFromURI(requireContext(), uri, identityDocumentsPass)
            if (path.toString().endsWith(".jpg") || path.toString().endsWith(".jpeg")) {

                fileIdentity = File(
                    directoryPath!!.absolutePath, File.separator + careId + "_" + identityDocumentsPass + ".png"
                )

                try {
                    val fos = FileOutputStream(fileIdentity)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                path = fileIdentity.absolutePath
                if (path != null) {
                    tv_identityDocs.text = path.split("LtRegDocs/")[1]
                    identitydocType = path.split("LtRegDocs/")[1]
                }


                fileIdentity = File(path)
                identityImgFlag = true

            } else {
                path = getFilePathFromURI(requireContext(), uri, identityDocumentsPass)
                if (path != null) {
                    tv_identityDocs.text = path.split("LtRegDocs/")[1]
                    identitydocType = path.split("LtRegDocs/")[1]
                    fileIdentity = File(path)
                    identityImgFlag = true
                } else {
                    identityImgFlag = false
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == Other_Docs_Code) {
            // Same steps as the owner branch, but it names the copy with otherDocumentsPass and
            // writes fileOtersDocs, tv_otherDocs, otherdocType and otherDocsImgFlag.
            val uri = data?.data!!
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)

            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + "${File.separator}FAM/LtRegDocs"),
                ""
            )

            var path = getFilePathFromURI(requireContext(), uri, otherDocumentsPass)
            if (path.toString().endsWith(".jpg") || path.toString().endsWith(".jpeg")) {

                fileOtersDocs = File(
                    directoryPath!!.absolutePath, File.separator + careId + "_" + otherDocumentsPass + ".png"
                )

                try {
                    val fos = FileOutputStream(fileOtersDocs)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                path = fileOtersDocs.absolutePath
                if (path != null) {
                    tv_otherDocs.text = path.split("LtRegDocs/")[1]
                    otherdocType = path.split("LtRegDocs/")[1]
                }

                fileOtersDocs = File(path)
                otherDocsImgFlag = true

            } else {
                path = getFilePathFromURI(requireContext(), uri, otherDocumentsPass)
                if (path != null) {
                    tv_otherDocs.text = path.split("LtRegDocs/")[1]
                    otherdocType = path.split("LtRegDocs/")[1]
                    fileOtersDocs = File(path)
                    otherDocsImgFlag = true
                } else {
                    otherDocsImgFlag = false
                }
            }

        }
    }

    /**
     * Copies the content behind contentUri into the app's LtRegDocs folder and returns the copy's
     * absolute path. It returns null when no name is found or the copy is missing afterwards. The
     * name is <careId>_<docsType>.<ext>, with ext taken after the last dot of the source name, so
     * "report.pdf" under careId "42" and key "saleDeed" becomes "42_saleDeed.pdf". A later pick
     * for the same key overwrites that file. A source name without a dot keeps the whole name as
     * ext, so "temp_file" gives "42_saleDeed.temp_file".
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?, docsType: String): String? {
        //copy file and send new file path
        val fileName = getFileName(contentUri)
        val directoryPath =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + "${File.separator}FAM/LtRegDocs")
                .toString()
        val wallpaperDirectory = File(Environment.getExternalStorageDirectory().absolutePath)
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }

        // getFileName always returns a non-empty name, so this test fails only if it yields null
        // or an empty string.
        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File(directoryPath + File.separator + careId + "_" + docsType + "." + fileName.toString().substringAfterLast("."))

            copy(context, contentUri, copyFile)
            // copy deletes the target when it fails, so the file's existence here serves as the
            // success test.
            return if (copyFile.exists()) copyFile.absolutePath else null
        }
        return null
    }

    /**
     * Prefers the provider's display name. With no display name it falls back to "temp_file" plus
     * an extension from the MIME type, and a display name without a dot gets that extension
     * appended. Example: display name "scan" with type application/pdf gives "scan.pdf", while no
     * display name and an unmapped type gives "temp_file".
     */
    fun getFileName(uri: Uri?): String? {
        var fileName: String? = getFileNameFromCursor(uri)
        if (fileName == null) {
            val fileExtension: String? = getFileExtension(uri)
            fileName = "temp_file" + if (fileExtension != null) ".$fileExtension" else ""
        } else if (!fileName.contains(".")) {
            val fileExtension: String? = getFileExtension(uri)
            if (fileExtension != null) fileName = "$fileName.$fileExtension"
        }
        return fileName
    }

    /**
     * Maps the resolver's MIME type to an extension through MimeTypeMap, for example
     * application/pdf to "pdf". An unmapped type gives null, and the !! throws when there is no
     * activity, no type or a null uri.
     */
    fun getFileExtension(uri: Uri?): String? {
        val fileType: String = activity?.contentResolver?.getType(uri!!)!!
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    /**
     * Reads DISPLAY_NAME from the first row, and closes the cursor before returning. An empty
     * cursor or a missing column gives null, and the !! throws when the query returns null or
     * there is no activity.
     */
    fun getFileNameFromCursor(uri: Uri?): String? {
        val fileCursor: Cursor = activity?.contentResolver?.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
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
     * Exceptions are printed and swallowed. When the resolver gives no stream or the copy fails,
     * dstFile is deleted, so callers can check that it exists.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: throw IOException("No input stream")
            // Opening the output stream creates or truncates dstFile. A failure during copying
            // therefore leaves a file behind, which the catch blocks then delete.
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            dstFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            dstFile?.delete()
        }
    }

    /**
     * Copies input to output in BUFFER_SIZE chunks of 2048 bytes and returns the number of bytes
     * copied. Both streams are closed in finally, and errors from closing are ignored. Example: a
     * 5000-byte source read in full chunks goes over as 2048, 2048 and 904 bytes, for a count of
     * 5000. Read or write errors reach the caller after the streams are closed.
     */
    @Throws(Exception::class, IOException::class)
    fun copystream(`input`: InputStream?, output: OutputStream?): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val `in`: BufferedInputStream = BufferedInputStream(input, BUFFER_SIZE)
        val out: BufferedOutputStream = BufferedOutputStream(output, BUFFER_SIZE)
        var count = 0
        var n = 0
        try {
            // also stores the read count in n before the -1 test, so only the bytes actually read
            // are written and counted.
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
     * The three upload branches share one pattern: the online check, then the group's flag, then a
     * JPG suffix test, then syncImage with the group's file, key, file name and type tag. The flag
     * must be checked before the file, because the file field is an unassigned lateinit until a
     * pick succeeds. The tag "owner", "identity" or "other" tells docsSuccessApi which list and
     * button to update.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_uploadOwnerDocs -> {
                if (requireContext().isOnline()) {
                    if (owerProofFlag) {
                        // Picks re-encoded in onActivityResult end in .png and pass this test. The
                        // comparison matches only lower-case suffixes.
                        if (fileOwner.absoluteFile.toString().endsWith(".jpeg") || fileOwner.absoluteFile.toString().endsWith(".jpg")) {
                            Toast.makeText(requireContext(), "JPG File not supported", Toast.LENGTH_SHORT).show()
                        } else {
                            syncImage(fileOwner, ownerDocumentsPass, ownerdocType, "owner")
                        }
                    } else {
                        Toast.makeText(requireContext(), "Please select Owner Document first", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadIdentityProof -> {
                if (requireContext().isOnline()) {
                    if (identityImgFlag) {
                        if (fileIdentity.absoluteFile.toString().endsWith(".jpeg") || fileIdentity.absoluteFile.toString().endsWith(".jpg")) {
                            Toast.makeText(requireContext(), "JPG File not supported", Toast.LENGTH_SHORT).show()
                        } else {
                            syncImage(fileIdentity, identityDocumentsPass, identitydocType, "identity")
                        }
                    } else {
                        Toast.makeText(requireContext(), "Please select Identity Proof Document first", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadOtherDocs -> {
                if (requireContext().isOnline()) {
                    if (otherDocsImgFlag) {
                        if (fileOtersDocs.absoluteFile.toString().endsWith(".jpeg") || fileOtersDocs.absoluteFile.toString().endsWith(".jpg")) {
                            Toast.makeText(requireContext(), "JPG File not supported", Toast.LENGTH_SHORT).show()
                        } else {
                            syncImage(fileOtersDocs, otherDocumentsPass, otherdocType, "other")
                        }
                    } else {
                        Toast.makeText(requireContext(), "Please select Others Document first", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // When ownerDocumentsPass is empty, owner proof is not required; otherwise all three
            // groups must have at least one confirmed upload.
            R.id.btn_home -> {
                if (requireContext().isOnline()) {

                    if (ownerDocumentsPass.isEmpty()) {
                        if (rvListIdentity.isNotEmpty()) {
                            if (rvListOther.isNotEmpty()) {
                                // When requestTypeId is "1000-9", NEXT opens HomePageActivity and
                                // finishes the host activity. Any other value opens the inspection
                                // fragment with regNo under "registrationNo" and puts this
                                // fragment on the back stack.
                                if (requestTypeId == "1000-9") {
                                    val intent = Intent(activity, HomePageActivity::class.java)
                                    activity?.startActivity(intent)
                                    activity?.finish()
                                } else {
                                    val activity = context as AppCompatActivity
                                    val serviceReleaseFragment = InspectionNscFastFragment()
                                    val nscServiceReleaseData = Bundle()
                                    nscServiceReleaseData.putString("registrationNo", regNo.toString())
                                    serviceReleaseFragment.arguments = nscServiceReleaseData
                                    requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frag_container, serviceReleaseFragment)
                                        .addToBackStack(null).commit()
                                }

                            } else {
                                Toast.makeText(requireContext(), "Please Upload Other  Documents", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Upload Identity Proof Documents", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        // Checks the owner, identity and other lists in that order. The first
                        // empty list decides which toast appears, and nothing after it is checked.
                        if (rvListOwner.isNotEmpty()) {
                            if (rvListIdentity.isNotEmpty()) {
                                if (rvListOther.isNotEmpty()) {
                                    if (requestTypeId == "1000-9") {
                                        val intent = Intent(activity, HomePageActivity::class.java)
                                        activity?.startActivity(intent)
                                        activity?.finish()
                                    } else {
                                        val serviceReleaseFragment = InspectionNscFastFragment()
                                        val nscServiceReleaseData = Bundle()
                                        nscServiceReleaseData.putString("registrationNo", regNo.toString())
                                        serviceReleaseFragment.arguments = nscServiceReleaseData
                                        // Like the branch above, this replaces this fragment with
                                        // the inspection fragment.
                                        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frag_container, serviceReleaseFragment)
                                            .addToBackStack(null).commit()
                                    }

                                } else {
                                    Toast.makeText(requireContext(), "Please Upload Other  Documents", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(requireContext(), "Please Upload Identity Proof Documents", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Upload Owner Documents", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }


    /**
     * Appends the label and binds a fresh adapter over the whole list, so the RecyclerView shows
     * every confirmed upload of the group. rvListOwner is also the list that the NEXT branch
     * tests.
     */
    private fun uploadedOwnerdocs(docs: String) {
        requireView().findViewById<RecyclerView>(R.id.rvOwnerDocs).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvOwnerDocs).layoutManager = LinearLayoutManager(context)
        rvListOwner.add(docs)
        val rvAdapter = LtMultipleDocsAdapter(requireContext(), rvListOwner)
        requireView().findViewById<RecyclerView>(R.id.rvOwnerDocs).adapter = rvAdapter
    }

    /**
     * Same as uploadedOwnerdocs, for rvListIdentity and the identity RecyclerView.
     */
    private fun uploadedIdentitydocs(docs: String) {
        requireView().findViewById<RecyclerView>(R.id.rvIdentityProof).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvIdentityProof).layoutManager = LinearLayoutManager(context)
        rvListIdentity.add(docs)
        val rvAdapter = LtMultipleDocsAdapter(requireContext(), rvListIdentity)
        requireView().findViewById<RecyclerView>(R.id.rvIdentityProof).adapter = rvAdapter
    }

    /**
     * Same as uploadedOwnerdocs, for rvListOther and the other-documents RecyclerView.
     */
    private fun uploadedOtherdocs(docs: String) {
        requireView().findViewById<RecyclerView>(R.id.rvOtherDocs).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvOtherDocs).layoutManager = LinearLayoutManager(context)
        rvListOther.add(docs)
        val rvAdapter = LtMultipleDocsAdapter(requireContext(), rvListOther)
        requireView().findViewById<RecyclerView>(R.id.rvOtherDocs).adapter = rvAdapter
    }

    /**
     * Shows a non-cancellable progress dialog, logs the request values, and hands the file to
     * uploadImageRF together with values read from AppPreferences and Constants.releaseId. A
     * missing preference becomes the text "null" through toString(). The dialog stays up until a
     * reply path in uploadImageRF or docsSuccessApi dismisses it.
     */
    private fun syncImage(file: File, docsType: String, docName: String, type: String) {
        mProgressDialog.setTitle("Uploading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog. The already enqueued request is not cancelled here, and
        // its reply can still run docsSuccessApi and add a row.
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel") { dialogInterface, i ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }
        mProgressDialog.show()
        com.syvoria.upcl.fam.Utils.Log.d("docsType", docsType)
        com.syvoria.upcl.fam.Utils.Log.d("docName", docName)
        com.syvoria.upcl.fam.Utils.Log.d("type", type)


        com.syvoria.upcl.fam.Utils.Log.d("careId", careId.toString())
        com.syvoria.upcl.fam.Utils.Log.d("emplogin", AppPreferences.preferences.getString("empLogin", null).toString())
        com.syvoria.upcl.fam.Utils.Log.d("releaaseid", Constants.releaseId.toString())
        com.syvoria.upcl.fam.Utils.Log.d("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        com.syvoria.upcl.fam.Utils.Log.d("lat", latitude.toString())
        com.syvoria.upcl.fam.Utils.Log.d("longitude ", longitude.toString())
        com.syvoria.upcl.fam.Utils.Log.d("usercode ", AppPreferences.preferences.getString("userCode", null).toString())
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
        var retVal: Boolean = false

        // The body reads the file when the request is written, so the copy must stay on disk until
        // then. A new pick for the same key in the meantime overwrites it.
        val requestFile = RequestBody.create(MediaType.parse("image/*"), imageToUpload)

        // The part's filename is the copy's absolute path, ending in a name such as
        // "42_saleDeed.pdf".
        var mpBodyFile = MultipartBody.Part.createFormData("file", imageToUpload.absolutePath, requestFile)

        // The hosting activity supplies the coroutine scope for the upload
        val hostActivity: AppCompatActivity = try {
            // A context that is not MeterChangeEntryActivity falls through to HomePageActivity. If
            // it is neither, the second cast throws, and because it sits outside the try below the
            // exception leaves this method.
            context as MeterChangeEntryActivity
        } catch (ex: Exception) {
            context as HomePageActivity
        }
        try {
            var UploadCall: Call<Any?>

            // The coroutine only builds and enqueues the call. enqueue runs the request off the
            // calling thread, and the callbacks come later.
            hostActivity.lifecycleScope.launch {
                UploadCall = MyApi.getInstance().uploadLtDocs(
                    appServiceKey,
                    refNo,
                    appUserName,
                    appReleaseId,
                    userCode,
                    appUserValue,
                    userimei,
                    latitude,
                    longitude,
                    mpBodyFile
                )
                UploadCall.enqueue(object : Callback<Any?> {
                    // isSuccessful covers HTTP 2xx only, and the upload reply body is never read.
                    // The confirm call then decides whether the upload counts.
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                        if (response.isSuccessful) {
                            docsSuccessApi(refNo, docsType, docName, type)
                        } else {
                            mProgressDialog.dismiss()
                        }
                    }

                    // A transport failure closes the dialog and prints the stack trace. The flag
                    // stays set, so the same file can be sent again.
                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                        mProgressDialog.dismiss()
                        t.printStackTrace()
                    }
                })
            }


        } catch (ex: Exception) {

            ex.printStackTrace()

        }
        return retVal
    }


    /**
     * Reports a stored upload by sending the reference, the file name as docName and the key as
     * docType, together with user values from AppPreferences. It then observes the view model's
     * reply through viewLifecycleOwner. Each call adds new observers to the LiveData that
     * ltDocsSuccess returns and to errorMessage.
     */
    fun docsSuccessApi(refNo: String, docsType: String, docName: String, type: String) {
        val submitData = HashMap<String, String>()
        submitData["appReleaseId"] = Constants.releaseId
        submitData["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        submitData["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        submitData["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        submitData["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        submitData["referenceNumber"] = refNo.toString()
        submitData["docName"] = docName.toString()
        submitData["docType"] = docsType.toString()
        viewModel.ltDocsSuccess(submitData).observe(viewLifecycleOwner) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                // On SUCCESS the group's button shows "Uploaded" and a row is added. Any other
                // reply shows statusmsg, which reads "null" when the body is absent.
                if (response.isSuccessful && response.body()?.staus.equals("SUCCESS", true)) {
                    // Any type tag other than "owner" or "identity" updates the other-documents
                    // group.
                    Toast.makeText(context, "Document Uploaded Successfully", Toast.LENGTH_SHORT).show()
                    if (type == "owner") {
                        btn_uploadOwnerDocs.text = "Uploaded"
                        uploadedOwnerdocs("$ownerDocumentsText Docs Uploaded Sucessfully")
                    } else if (type == "identity") {
                        uploadedIdentitydocs("$identityDocumentsText Docs Uploaded Sucessfully")
                        btn_uploadIdentityProof.text = "Uploaded"
                    } else {
                        uploadedOtherdocs("$otherDocumentsText Docs Uploaded Sucessfully")
                        btn_uploadOtherDocs.text = "Uploaded"
                    }

                } else if (response.isSuccessful && response.body()?.staus.equals("ERROR", true)) {
                    // Both ERROR and any other status show statusmsg in an alert and leave the
                    // group's list and button unchanged, so NEXT still blocks on that group.
                    AlertDialogUtils.showAlertMessage(response.body()?.statusmsg.toString(), requireContext())
                } else {
                    val errorMsg: String = response.body()?.statusmsg.toString()
                    AlertDialogUtils.showAlertMessage(errorMsg, requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Shows a non-empty error once, then sets the value to null. The observer runs again for
        // that reset, and the empty check skips it, as it does for observers added later.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty().not()) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                AlertDialogUtils.showAlert(message, requireContext())
                viewModel.errorMessage.value = null
            }
        }

    }

    /**
     * Shows a non-cancellable dialog titled "Alert" whose OK button only closes it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK") { arg0, arg1 -> }.show()
    }

    /**
     * Fills the owner dropdown and maps the picked label to a key, used in the upload and the file
     * name, and to a label, used in the success row. Matching uses the field's exact text, so a
     * label changed in the list must be changed in the when as well. The first four items also
     * rewrite the select field's prompt, and later items leave the prompt as it was.
     */
    private fun ownerAdapter(view: View) {

        ownerProof = listOf(
            "Copy of sale deed-X[1]",
            "Copy of lease deed-X[1]",
            "Registered General Power of attorney",
            "Municipal tax receipt or Demand Notice or any other related document",
            "Letter of allotment",
            "NOC from owner of premises",
            "NOC from Pollution Control Board-X[1]", "Partnership Deed-X[1]",
            "Memorandum Certificate-X[1]",
            "Copy of khasra",
            "Copy of khatauni"

        )
        val adapterOwnerProof = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ownerProof)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).setAdapter(adapterOwnerProof)
        view.findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).setOnItemClickListener { _, _, _, _ ->
            ownerDocsUrl = ""

            when (requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).text.toString()) {
                "Copy of sale deed-X[1]" -> {
                    ownerDocumentsPass = "saleDeed"
                    ownerDocumentsText = "Sale Deed"
                    requireView().findViewById<TextView>(R.id.selectOwnerDocs).text = "Select sale Deed Document"
                }
                "Copy of lease deed-X[1]" -> {
                    ownerDocumentsPass = "leaseDeed"
                    ownerDocumentsText = "Lease Deed"
                    requireView().findViewById<TextView>(R.id.selectOwnerDocs).text = "Select leaseDeed Document"
                }
                "Registered General Power of attorney" -> {
                    ownerDocumentsPass = "powerOfAttorney"
                    ownerDocumentsText = "Power Of Attorney"
                    requireView().findViewById<TextView>(R.id.selectOwnerDocs).text = "Select powerOfAttorney Document"
                }
                "Municipal tax receipt or Demand Notice or any other related document" -> {
                    ownerDocumentsPass = "demandNotice"
                    ownerDocumentsText = "Demand Notice"
                    requireView().findViewById<TextView>(R.id.selectOwnerDocs).text = "Select demandNotice Document"
                }
                "Letter of allotment" -> {
                    ownerDocumentsPass = "letterOfAllotment"
                    ownerDocumentsText = "Letter Of Allotment"
                }
                "NOC from owner of premises" -> {
                    ownerDocumentsPass = "noc"
                    ownerDocumentsText = "NOC "
                }

                "NOC from Pollution Control Board-X[1]" -> {
                    ownerDocumentsPass = "noc_PCB"
                    ownerDocumentsText = "NOC PCB "
                }

                "Partnership Deed-X[1]" -> {
                    ownerDocumentsPass = "partnership_Deed"
                    ownerDocumentsText = "Partnership Deed "
                }

                "Memorandum Certificate-X[1]" -> {
                    ownerDocumentsPass = "memorandum_Certificate"
                    ownerDocumentsText = "Memorandum Certificate"
                }
                "Copy of khasra" -> {
                    ownerDocumentsPass = "khasra"
                    ownerDocumentsText = "khasra"
                }

                "Copy of khatauni" -> {
                    ownerDocumentsPass = "khatauni"
                    ownerDocumentsText = "khatauni"
                }

            }
            // Clears any error shown on the dropdown once an item is chosen.
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_ownerProofDocuments).error = null
        }
    }
    /**
     * Same mapping as ownerAdapter, for identity proofs. The select field's prompt is never
     * changed here.
     */
    private fun identityAdapter(view: View) {
        identityProof = listOf(
            "Electoral identity card-X[1]",
            "Passport-X[1]",
            "Driving license-X[1]",
            "Photo ration card-X[1]",
            "Authority Letter-X[1]",
            "Government Photo ID-X[1]/Aadhar-X[1]",
            "AADHAR-X[1]",

        )
        val adapterIdentityProof = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, identityProof)
        view.findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).setAdapter(adapterIdentityProof)
        view.findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).setOnItemClickListener { _, _, _, _ ->
            identityDocsUrl = ""
            when (requireView().findViewById<AutoCompleteTextView>(R.id.autv_identityProofDocuments).text.toString()) {
                "Electoral identity card-X[1]" -> {
                    identityDocumentsPass = "electoralId"
                    identityDocumentsText = "Electoral Id"
                }
                "Passport-X[1]" -> {
                    identityDocumentsPass = "passport"
                    identityDocumentsText = "Passport"
                }
                "Driving license-X[1]" -> {
                    identityDocumentsPass = "drivingLicense"
                    identityDocumentsText = "Driving License"
                }
                "Photo ration card-X[1]" -> {
                    identityDocumentsPass = "rationCard"
                    identityDocumentsText = "Ration Card"
                }

                "Authority Letter-X[1]" -> {
                    identityDocumentsPass = "authorityLetter"
                    identityDocumentsText = "Authority Letter"
                }

                "Government Photo ID-X[1]/Aadhar-X[1]" -> {
                    identityDocumentsPass = "govtPhotoID"
                    identityDocumentsText = "Govt Photo ID"
                }
                "AADHAR-X[1]" -> {
                    identityDocumentsPass = "aadhar"
                    identityDocumentsText = "Aadhar"
                }

                "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]" -> {
                    identityDocumentsPass = "certificate"
                    identityDocumentsText = "Certificate"
                }

            }
        }
    }

    /**
     * Offers three items when requestTypeId is "1000-8" and two when it is "1000-9". Any other
     * value leaves the lateinit otherDoucuments unassigned, and reading it below throws, so the
     * arguments must carry one of these two values.
     */
    private fun otherDocsAdapter(view: View) {
        Log.e("requestTypeId_other", requestTypeId)
        if (requestTypeId == "1000-8") {
            otherDoucuments = listOf(
                "Other-X[1]",
                "Declaration Form-X[1]",
                "New Connection Form-X[1]",
            )
            Log.e("requestTypeId", "enter 8")

        } else if (requestTypeId == "1000-9") {
            otherDoucuments = listOf(
                "Other-X[1]",
                "Temporary Form-X[1]",
            )
            Log.e("requestTypeId", "enter 9")

        }
        val adapterotherDoucuments = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, otherDoucuments)
        view.findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).setAdapter(adapterotherDoucuments)

        // "Temporary Form-X[1]" can only be picked under "1000-9", and the other three items are
        // matched the same way under either list.
        view.findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).setOnItemClickListener { _, _, _, _ ->
            when (requireView().findViewById<AutoCompleteTextView>(R.id.autv_otherDocuments).text.toString()) {
                "Other-X[1]" -> {
                    otherDocumentsPass = "other"
                    otherDocumentsText = "Other"
                }
                "Declaration Form-X[1]" -> {
                    otherDocumentsPass = "decleration"
                    otherDocumentsText = "Decleration"
                }
                "New Connection Form-X[1]" -> {
                    otherDocumentsPass = "nscForm"
                    otherDocumentsText = "Nsc Form"
                }

                "Temporary Form-X[1]" -> {
                    otherDocumentsPass = "temporaryForm"
                    otherDocumentsText = "Temporary Form"
                }

            }

        }
    }

    /**
     * While this view is alive, a back press opens HomePageActivity and finishes the host activity
     * instead of popping the fragment back stack. The callback is tied to viewLifecycleOwner and
     * is removed along with the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button press
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()

            }
        })
    }
}
