package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Book
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import java.io.File
import soup.neumorphism.NeumorphButton

/**
 * Fragment that is also its own click listener, so its views can register this fragment for
 * clicks.
 */
class ServiceReleaseFastFragment :Fragment(), View.OnClickListener {

    lateinit var viewModel: MeteringVM
    lateinit var radioButton: RadioButton
    lateinit var headerText:TextView
    /**
     * Holds a ProgressBar despite the name; the ProgressDialog is mProgressDialog.
     */
    lateinit var progressDialog: ProgressBar
    lateinit var imgNewMeter: ImageView
    lateinit var contextHome: HomePageActivity

    lateinit var btn_photoUpload: NeumorphButton
    lateinit var btn_serviceReleaseReject: NeumorphButton
    lateinit var btn_serviceReleaseForward: NeumorphButton
    lateinit var btn_searchMtrDetials: Button
    lateinit var btn_uploadConsumerSign: Button
    lateinit var btn_uploadAuthoritySign: Button
    /**
     * Nullable views stay null until assigned, so callers must null-check them, unlike the
     * lateinit views above.
     */
    private var btn_uploadSealingImage: NeumorphButton? = null
    private var btn_uploadNewMeterImage: NeumorphButton? = null
    private var detail_main_layout: ConstraintLayout? = null
    private var et_MeterInstalledDate: TextInputEditText? = null
    lateinit var btn_searchAvailableMtr: Button
    private var autv_phaseType: AutoCompleteTextView? = null
    private var autv_isAllottedMeter: AutoCompleteTextView? = null
    private var et_poNo: TextInputEditText? = null
    private var et_ReleaseOn: TextInputEditText? = null
    private var phaseTypeList: List<String>? = null

    private var isAllottedList: List<String>? = null


    lateinit var mProgressDialog: ProgressDialog

    var getAllDivisionList: ArrayList<DivisionOffice>? = null
    var getRelevantDivisionList: ArrayList<DivisionOfficeData>? = null
    var bookNoList: ArrayList<Book>? = null
    var dtrList: ArrayList<Dtr>? = null
    var substationList: ArrayList<Substation>? = null
    var poleList: ArrayList<DtrX>? = null
    var feederList: ArrayList<Feeder>? = null

    var existingSubstationName: String = ""
    var existingFeederName: String = ""
    var existingDtrName: String = ""
    var existingPoleName: String = ""

    var existingSubstationId: String = ""
    var existingFeederId: String = ""
    var existingDtrId: String = ""
    var existingPoleId: String = ""


    var timeStamp: String = ""

    /**
     * Request codes for the two camera captures; keep them different from each other and from
     * REQUEST_IMAGE_CAPTURE so a returned result can be matched to its photo.
     */
    private val PICK_IMAGE_CAMERA_NEWMETER = 100
    private val PICK_IMAGE_CAMERA_SEALING = 101
    var finalUri: Uri? = null

    var mtrId: String = ""
    var loadType: String = ""
    var mtrTypee: String = ""
    var NameOfMtrType: ArrayList<String> = ArrayList()
    var meterSearchList: ArrayList<MeterStockData> = ArrayList()
    var subOfficeId: String = ""
    var feederCId: String = ""
    var bookNumber: String = ""
    var mtrTypeName: ArrayList<String> = ArrayList()
    var meterAllocationDate: String = ""
    var bookNumberId: String = ""
    var divsionOfficeId: String = ""
    var dtrCId: String = ""
    var poleCId: String = ""
    var dtrType: String = ""
    var poleType: String = ""
    var meterId: String = ""
    var mtrPhse: String = ""
    var billBasis: String = ""
    var mtrTypeCode: String = ""
    var projectArea: String  = ""
    var mtrFlagName: ArrayList<String> = ArrayList()
    var sfFlag: String = ""
    var desigId: String = ""
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException, the
     * same as every other lateinit field here.
     */
    private lateinit var currentPhotoPath: String
    /**
     * These two list references never change; only their contents are added to or cleared.
     */
    private val currentPhotoPathList: ArrayList<String> = ArrayList()
    private val fileList: ArrayList<String> = ArrayList()
    var payment: String = ""
    var newMeterImageBitmap: Bitmap?= null
    var oldMeterImageBitmap: Bitmap?= null

    // attaching bitmap to upload image file
    var fileNewMeter: File? = null
    var fileSealing: File? = null

    /**
     * 0.0 is itself a valid coordinate, so these defaults cannot be told apart from a real reading
     * by value alone.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    lateinit var progress_circular_nsc: ProgressBar
    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    var directoryPath: File? = null

    var photo: File? = null

    /**
     * Each image flag starts false and is separate from whether the matching bitmap or file field
     * is set.
     */
    var profileImgFlag: Boolean = false
    var signatureImgFlag: Boolean = false
    var newMeterImgFlag: Boolean = false
    var sealingImgFlag: Boolean = false

    var nameOfFile: String = ""

    lateinit var submitServiceBtn: NeumorphButton


}
