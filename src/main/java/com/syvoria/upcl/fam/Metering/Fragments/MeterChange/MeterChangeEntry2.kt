package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import java.io.File
import soup.neumorphism.NeumorphButton

/**
 * Fragment that is also its own View.OnClickListener, so clicks from every view it registers
 * arrive at one onClick and are told apart there.
 */
class MeterChangeEntry2 : Fragment(),View.OnClickListener {

    /**
     * These three flags are public and start false, so other code can read or reset them.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false
    private var mCurrentPhotoPath: String? = null
    private var consumerName: String = ""
    private var serviceNo: String = ""
    private var meterNo: String = ""
    private var oldphase: String = ""
    private var address: String = ""
    private var mobileNumber: String = ""
    private var source: String = ""
    private var newMeterNo: String = ""
    /**
     * Each lateinit String below throws UninitializedPropertyAccessException if read before it is
     * assigned, unlike the fields that start as "".
     */
    lateinit var oldKVAH: String
    private var new_valuation_list: List<String>? = null
    /**
     * Coordinates start at 0.0, which is also a valid location, so this default alone cannot show
     * whether a fix was ever obtained.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private var RC_PERMISSION = 101
    private val PERMISSION_CODE = 1000
    private var imageDirectoryPath: File? = null
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    private var finalUri: Uri? = null
    private var directoryPath: File? = null
    private var isEnabled = true
    private var mtrRemarksList: List<String>? = null
    private var nameOfFile = ""
    /**
     * The list reference never changes, but its contents can grow, so entries stay until removed.
     */
    private val currentPhotoPathList: ArrayList<String> = arrayListOf()
    lateinit var captureButton: Button

    var timeStamp: String = ""
    private var old_valuation_list: List<String>? = null
    lateinit var imageView: ImageView
    private var currentPhotoPath: String? = null
    lateinit var oldMStatus: String


    private var materialList: List<MaterialsDetails>? = null

    lateinit var newMeterInitialReadingCmd : String
    lateinit var newMeterInitialReadingkvah : String
    lateinit var newMeterInitialReadingkwh : String

    private var mtrStatusList: ArrayList<String> = ArrayList()
    /**
     * Null until an old meter status is chosen; mtrStatusList starts empty rather than null.
     */
    private var oldMtrStatus_ID: String? = null


    lateinit var newMeterNumber : String

    lateinit var oldMeterNumber: String
    lateinit var oldMf: String
    lateinit var oldAccNumber: String
    lateinit var oldLoad: String
    lateinit var oldCMD: String
    lateinit var oldKWH: String
    lateinit var previousMeterReadingDate: String
    lateinit var NewMtrNumber: String
    var oldMaterialNetId : String = ""
    var oldValuationId : String = ""

    var newMaterialNetId : String = ""
    var newValuationId : String = ""

    /**
     * Averages are kept as text and start as "0", so they always hold a parsable number even if
     * never computed.
     */
    var KwhAverageUnits : String="0"
    var KvahAverageUnits: String="0"

    lateinit var classOfAccuracy: String
    lateinit var mtrTypeName: String
    lateinit var mtrPhase: String
    lateinit var mtrManuf: String
    lateinit var mtrType: String
    lateinit var mtrCapacity: String
    lateinit var mVoltage: String
    lateinit var mFactor: String
    lateinit var mDigit: String
    lateinit var bodySealno1 : String

    var mtrCapacityNm: String? = null
    lateinit var newMtrCapacityID:String
    var mtrManufName: String? = null
    var effectiveDate: String = ""

    lateinit var btnNext : Button
    lateinit var submitMtrChgDataBtn : NeumorphButton
    lateinit var backMtrChgDataBtn : NeumorphButton

    lateinit var mProgressDialog: ProgressDialog
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var etoldReadingKWH:TextInputEditText
    lateinit var etoldReadingKVAH:TextInputEditText

    lateinit var mtrChngDate : TextInputEditText

    lateinit var textIL_oldReadingCMD : TextInputLayout
    lateinit var textIL_oldReadingKWH:TextInputLayout
    lateinit var textIL_oldReadingKVAH:TextInputLayout


    lateinit var autv_remarks : AutoCompleteTextView
    lateinit var autvOldMtrStatus : AutoCompleteTextView
    lateinit var context2: Context

    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView


    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView

    lateinit var et_meterSealingDate : TextInputEditText

    lateinit var cb_meterOk : CheckBox
    lateinit var button_meterOk: NeumorphButton

    lateinit var headertext : TextView
    lateinit var meterAll : CheckBox

    /**
     * lateinit, so it must be assigned before first use or access throws.
     */
    lateinit var contextHome: HomePageActivity

    lateinit var viewModel: MeteringVM


}
