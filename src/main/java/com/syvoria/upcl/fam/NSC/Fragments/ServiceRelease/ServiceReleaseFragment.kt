package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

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

class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    var directoryPath: File? = null
    /**
     * Every lateinit field in this class must be assigned before its first read, or that read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var detail_main_layout: ConstraintLayout//view

    private lateinit var btn_uploadNewMeterImage: NeumorphButton//views
    private lateinit var btn_uploadSealingImage: NeumorphButton
     /**
      * Both flags start false and stay false until something sets them, so a fresh fragment
      * reports neither image as taken.
      */
     var newMeterImgFlag: Boolean = false
     var sealingImgFlag: Boolean = false

     var newMeterImageBitmap: Bitmap? = null
     var oldMeterImageBitmap: Bitmap? = null

    private var currentPhotoPath: String? = null
    /**
     * Coordinates start at 0.0, which is itself a valid position, so a zero value alone does not
     * show that no location was recorded.
     */
    var latitude  = 0.0
    var longitude =0.0
    var timeStamp:String = ""
    var mtrId:String=""
    var loadType:String=""
    var subOfficeId:String = ""
    var feederCId:String=""
    var bookNumber:String=""
    var meterAllocationDate:String=""
    var bookNumberId:String=""

    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    var finalUri: Uri? = null
    var signatureImgFlag: Boolean = false

    var nameOfFile: String = ""
    var profileImgFlag: Boolean = false


    /**
     * The request codes 100, 101 and REQUEST_IMAGE_CAPTURE at 1 all differ; they must stay
     * distinct for a single result handler to tell the requests apart.
     */
    private val PICK_IMAGE_CAMERA_NEWMETER = 100//for camera
    private val PICK_IMAGE_CAMERA_SEALING = 101
    val REQUEST_IMAGE_CAPTURE = 1
    var photo: File? = null
    var fileNewMeter: File? = null
    var fileSealing: File? = null

    /**
     * These lists are val, so the list objects are never replaced, but their contents can still
     * change.
     */
    private val currentPhotoPathList = ArrayList<String>()
    private val fileList = ArrayList<String>()


    private lateinit var substationList: ArrayList<Substation>//arraylist
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var poleList: ArrayList<DtrX>

    lateinit var viewModel: MeteringVM//view model

    private lateinit var isAllottedList: List<String>//list
    private lateinit var phaseTypeList: List<String>

    private lateinit var autv_isAllottedMeter: AutoCompleteTextView // AutoCompleteTextview
    private lateinit var autv_phaseType: AutoCompleteTextView

    private lateinit var et_MeterInstalledDate: TextInputEditText //Textinput

    private lateinit var et_ReleaseOn: TextInputEditText
    private lateinit var et_poNo: TextInputEditText

    var mtrTypee: String = ""
    var NameOfMtrType = ArrayList<String>()

    var meterSearchList = ArrayList<MeterStockData>()
    var mtrTypeName = ArrayList<String>()
    var mtrPhse: String = ""
    var billBasis: String = ""
    private var mtrTypeCode: String = ""
    var mtrFlagName = ArrayList<String>()


    private lateinit var bookNoList: ArrayList<Book>//arraylist


    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>

    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>

    /**
     * Each existing name has a matching existing id below; set them together so a pair never mixes
     * two entries.
     */
    var existingSubstationName: String = ""
    var existingFeederName: String = ""
    var existingDtrName: String = ""
    var existingPoleName: String = ""
    var existingSubstationId: String = ""
    var existingFeederId: String = ""
    var existingDtrId: String = ""
    var existingPoleId: String = ""

    var divsionOfficeId:String=""
    var dtrCId:String=""
    var poleCId:String=""
    var dtrType:String=""
    var poleType:String=""
    var meterId:String=""
    var projectArea:String=""


    lateinit var mProgressDialog: ProgressDialog//progressDialog
    lateinit var progressDialog: ProgressBar
    lateinit var progress_circular_nsc: ProgressBar
    lateinit var btn_searchMtrDetials: Button

    lateinit var headerText: TextView
    lateinit var radioButton: RadioButton


    lateinit var submitServiceBtn: NeumorphButton // Neuomorphic button

    lateinit var btn_photoUpload: NeumorphButton//Neumorphic buttons


    lateinit var btn_uploadAuthoritySign: Button//buttons
    lateinit var btn_searchAvailableMtr: Button
    lateinit var btn_uploadConsumerSign: Button

    lateinit var contextHome: HomePageActivity
    lateinit var imgNewMeter:ImageView//Image view


}
