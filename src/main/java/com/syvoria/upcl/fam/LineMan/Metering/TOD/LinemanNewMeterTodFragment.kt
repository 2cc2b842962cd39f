package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton

// Fragment for new and TOD meter changes. Holds the form widgets, readings,
// image flags and the permission and request codes.
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {


    /**
     * These lists stay null until assigned, so callers must handle null before reading them.
     */
    private var new_valuation_list: List<String>? = null
    private var old_valuation_list: List<String>? = null
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so every lateinit field here must be set before first
     * use.
     */
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldCMD: String
    lateinit var oldMStatus: String
    lateinit var oldLoad: String
    lateinit var cmdCheck: String
    /**
     * Starts at 0.0 until assigned, so any arithmetic done before then uses zero.
     */
    private var prevMf: Double = 0.0
    lateinit var oldMf: String
    lateinit var bodySealno1: String
    lateinit var autv_remarks: AutoCompleteTextView

    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var imageView: ImageView
    lateinit var viewModel: MeteringVM
    lateinit var captureButton: Button
    lateinit var mtrManuf: String
    lateinit var mtrTypeName: String
    var mtrManufName: String? = null
    var mtrCapacityNm: String? = null


    private var mtrRemarksList: List<String>? = null

    lateinit var context2: Context

    lateinit var classOfAccuracy: String
    lateinit var mDigit: String
    lateinit var mVoltage: String
    private var mCurrentPhotoPath: String? = null

    lateinit var et_newMtrNo: TextInputEditText
    lateinit var textField_newMtrNo: TextInputLayout

    lateinit var autvOldMtrStatus: AutoCompleteTextView

    lateinit var et_Effective_Date: TextInputEditText
    lateinit var et_Final_Date: TextInputEditText
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var submitMtrChgDataBtn: NeumorphButton

    lateinit var mpKwh: String
    lateinit var epKwh: String
    lateinit var nhKwh: String
    lateinit var opKwh: String
    lateinit var nhKvah: String
    lateinit var epKvah: String
    lateinit var opKvah: String

    lateinit var mpKvah: String

    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false

    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    private var comm: Communicator? = null
    lateinit var headertext: TextView
    lateinit var serviceNumber: TextView


    lateinit var scNo: String
    lateinit var consumerNo: String
    lateinit var consumerName: String
    lateinit var accountNumber: String
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var btnNext: Button
    lateinit var oldMeterNumber: String
    lateinit var newMtrCapacityID: String


    /**
     * Starts empty rather than null, so it can be filled in place without a null check.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()
    /**
     * These String fields start as "", so an empty check tells an unset value from a set one.
     */
    var mtrPhase: String = ""
    var mtrType: String = ""
    var mtrCapacity: String = ""
    var mtrConnType: String = ""
    var mtrMake: String = ""
    var mtrMakeId: String = ""
    var mFactor: String = ""

    var oldMaterialNetId: String = ""
    var oldValuationId: String = ""
    var newMaterialNetId: String = ""
    var newValuationId: String = ""
    var forwardTo: String = ""
    private lateinit var ForwardList: List<String>

    var cumKwh: String = ""
    var cumKvah: String = ""
    var cumCmd: String = ""
    var newMeterNumber: String = ""

    var requestId: String = ""


    /**
     * Request codes are compared by value when results come back, so codes used for the same kind
     * of request must stay distinct from each other.
     */
    private val PERMISSION_CODE = 1000
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2

    private var finalUri: Uri? = null
    /**
     * Holds "0" until a status is chosen.
     */
    private var oldMtrStatus_ID: String = "0"

    private var timeStamp: String = ""
    private var nameOfFile = ""
    /**
     * Declared val, so the list reference never changes but its contents can be added to or
     * cleared.
     */
    private val currentPhotoPathList = ArrayList<String>()
    private val fileList = ArrayList<String>()

    lateinit var mtrChngDate: TextInputEditText
    lateinit var NH_Kwh_Consumption: String
    lateinit var EP_Kwh_Consumption: String
    lateinit var OP_Kwh_Consumption: String
    lateinit var MP_Kwh_Consumption: String
    lateinit var NH_KVAH_Consumption: String
    lateinit var EP_KVAH_Consumption: String
    lateinit var OP_KVAH_Consumption: String
    lateinit var MP_KVAH_Consumption: String
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    /**
     * CAMERA and ACCESS_FINE_LOCATION are runtime permissions on Android 6.0 and above, so the
     * user must grant them while the app runs, not only in the manifest.
     */
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private var RC_PERMISSION = 101

    /**
     * Both coordinates start at 0.0 until assigned.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var slot_NH: String = ""
    private var slot_EP: String = ""
    private var slot_OP: String = ""
    private var slot_MP: String = ""
    private var cum_Avg_NH: String = ""
    private var cum_Avg_EP: String = ""
    private var cum_Avg_OP: String = ""
    private var cum_Avg_MP: String = ""
    private var consumptionUnit: String = ""
    private var previousMeterReadingDate: String = ""
    private var CC_KWH: String = ""
    private var CC_KVAH: String = ""
    private var CC_CMD: String = ""
    private var CD_KWH: String = ""
    private var CD_KVAH: String = ""
    private var CD_CMD: String = ""
    /**
     * Private lateinit, so it must be assigned inside this class before it is read.
     */
    private lateinit var materialList: List<MaterialsDetails>

    private var oldAccNumber: String = ""

    lateinit var OC_EP_Kwh: String
    lateinit var OC_NH_Kwh: String
    lateinit var OC_OP_KWH: String
    lateinit var OC_MP_KWH: String
    lateinit var OC_EP_KVAH: String
    lateinit var OC_NH_KVAH: String
    lateinit var OC_OP_KVAH: String
    lateinit var OC_MP_KVAH: String


    /**
     * These totals start at 0.0.
     */
    private var totalAssessed10: Double = 0.0
    private var totalAssessed11: Double = 0.0
    private var totalAssessed12: Double = 0.0
    private var totalAssessed13: Double = 0.0

    private var currentPhotoPath: String? = null
    private var directoryPath: File? = null
    private var imageDirectoryPath: File? = null

}
