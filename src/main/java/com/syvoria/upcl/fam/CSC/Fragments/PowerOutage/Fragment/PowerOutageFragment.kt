package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionListModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Feeders
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpDtr
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpFeeder
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpPole
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpSubstation
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Subdivisions
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageAdapter
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageItem
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import java.io.File
import java.util.ArrayList

/**
 * The fragment is its own click listener, so views can register it and share one handler.
 */
class PowerOutageFragment : Fragment(), View.OnClickListener {

    /**
     * The list reference is fixed, so holders of it see later additions and it can only be
     * cleared, not replaced.
     */
    val currentPhotoPathList: ArrayList<String> = ArrayList<String>()
    val currentPhotoPathListLE: ArrayList<String> = ArrayList<String>()

    private var poleList: ArrayList<DtrX>? = null

    var currentPhotoPath: String? = null

    var directoryPath: File? = null
    var fileAdhaar: File? = null
    var source: String = ""
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so these must be set before use.
     */
    lateinit var tv_selectAdhaarDocs: TextView

    var finalUri: Uri? = null

    private val BUFFER_SIZE = 2048

    var adhaarImgFlag: Boolean = false
    var adhaarSubmitFlag: Boolean = false
    var pdfFilePath: String = ""
    var adhaarViewFlag: Boolean = false
    var docType: String = ""
    var nameOfFile: String = ""
    var timeStamp: String = ""
    /**
     * Both coordinates start at 0.0, which is also a real position, so this value alone cannot
     * show whether a location has been captured yet.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var button_powerOutage: Button
    lateinit var headertext: TextView
    lateinit var et_fromTime: TextInputEditText
    lateinit var et_toTime: TextInputEditText
    lateinit var et_from_Date: TextInputEditText
    lateinit var et_toDate: TextInputEditText
    private var autvRequestType: AutoCompleteTextView? = null

    lateinit var autv_reason: AutoCompleteTextView

    lateinit var et_fromTime2: TextInputEditText
    lateinit var et_toTime2: TextInputEditText
    lateinit var et_from_Date2: TextInputEditText

    lateinit var et_fromTime3: TextInputEditText
    lateinit var et_toTime3: TextInputEditText
    lateinit var et_from_Date3: TextInputEditText


    lateinit var spinner: Spinner

    /**
     * These lists are nullable, so every reader has to handle null as well as an empty list.
     */
    private var divisionsList: ArrayList<DivisionListModel>? = null
    private var subdivisionsList: ArrayList<Subdivisions>? = null
    private var substationList: ArrayList<Substation>? = null
    private var feederList: ArrayList<Feeders>? = null
    private var dtrList: ArrayList<Dtr>? = null

    private var ogpDtrList: ArrayList<OgpDtr>? = null
    private var ogpPoleList: ArrayList<OgpPole>? = null
    private var ogpFeederList: ArrayList<OgpFeeder>? = null
    private var ogpSubstationList: ArrayList<OgpSubstation>? = null


    private var recyclerView_po: RecyclerView? = null
    private var requestType: List<String>? = null


    lateinit var viewModel: MeteringVM

    lateinit var mProgressDialog: ProgressDialog

    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var galleryLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * This list is fixed for the fragment's lifetime, so anything given this reference sees later
     * additions and removals.
     */
    private val selectedImages = mutableListOf<ImageItem>()
    private var adapter: ImageAdapter? = null

    private val Adhaar_Docs_Code = 1
    private var adhaardocName: String = ""
    var arrayListSubstation: ArrayList<Substation>? = null
    var arrayList: ArrayList<Feeders>? = null
    var arrayListDtr: ArrayList<Dtr>? = null
    var arrayListPole: ArrayList<DtrX>? = null

    /**
     * This is a read-only list, so changing the options means assigning a new list.
     */
    var items_action: List<String> = emptyList()

    private val PERMISSION_CODE = 1000

    var hindi1 = ""
    var hindi2 = ""
    var msgContent = ""
    /**
     * This flag is a string, so checks must compare against the exact text.
     */
    var sendSmsFlag = "N"
    var smsOption = ""
    var englishMsg1 = ""
    var englishMsg2 = ""
    var hindiMsg1 = ""
    var hindiMsg2 = ""
    var divisionMainId = ""
    var divisionName = ""
    var subdivisionId = ""
    var subdivisionMainId = ""
    var subdivisionName = ""
    var substationMainId = ""
    var feederMainId = ""
    var dtrMainId = ""
    private var poleMainId = ""
    private var maintenanceOption = ""
    private var powerOutageType = ""
    private var hoursDuration = ""
    private var dayType = ""


}
