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
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import java.util.ArrayList
import soup.neumorphism.NeumorphButton

/**
 * Fragment used for the meter change of non-ToD consumers. It holds the state for the
 * meter readings, meter details and image flags of the new and old meter.
 */
class NonTodNewMeterFragment : Fragment(), View.OnClickListener {

    /**
     * Each lateinit property here throws UninitializedPropertyAccessException if it is read before
     * it has been assigned.
     */
    lateinit var oldLoad: String
    lateinit var NewMtrNumber: String
    private var materialList: List<MaterialsDetails>? = null
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var et_meterReading: TextInputEditText
    lateinit var et_meterSealRefNo: TextInputEditText
    lateinit var et_meterSealingDate: TextInputEditText
    /**
     * The three bitmaps are null until an image is assigned, so they must be null-checked before
     * use.
     */
    private var newMeterImageBitmap: Bitmap? = null
    lateinit var img_newMtr: ImageView
    var newMeterImageFlag = false
    lateinit var empOfficeId: String

    var requestId: String? = null
    lateinit var et_meterOkRemarks: TextInputEditText
    private lateinit var comm: Communicator

    lateinit var context2: Context
    lateinit var headertext: TextView
    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView
    lateinit var img_oldMtr: ImageView
    var oldMeterImageFlag = false
    private var oldMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    lateinit var mtrType: String
    lateinit var mtrManuf: String
    lateinit var mtrCapacity: String
    /**
     * Unlike the nullable lists below, this list starts out empty rather than null.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()
    private var mtrRemarksList: List<String>? = null
    private var new_valuation_list : List<String>? = null
    private var old_valuation_list : List<String>? = null
    private var oldMtrStatus_ID : String? = null
    lateinit var img_sealingCertificate: ImageView
    lateinit var cb_meterOk: CheckBox
    var meterChangeDate : String? = null
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var readingVisibleLineman : CheckBox
    lateinit var mtrChngDate : TextInputEditText

    lateinit var viewModel : MeteringVM
    lateinit var imageView: ImageView
    var timeStamp: String = ""
    private var directoryPath: File? = null
    private var finalUri: Uri? = null
    private var mCurrentPhotoPath: String? = null
    private var imageDirectoryPath: File? = null
    private var currentPhotoPath: String? = null
    var mtrTypeName: String = ""
    lateinit var mFactor: String
    var mtrManufName: String? = null
    var mtrCapacityNm: String? = null
    lateinit var mDigit: String
    lateinit var oldCMD: String
    lateinit var oldKVAH: String
    lateinit var oldKWH: String
    lateinit var oldAccNumber: String
    lateinit var previousMeterReadingDate: String
    lateinit var mtrPhase: String
    lateinit var bodySealno1: String
    lateinit var classOfAccuracy: String
    lateinit var oldMStatus: String
    lateinit var oldMeterNumber: String
    lateinit var oldMf: String
    private var oldPhase: String = ""
    private var consumerName: String = ""
    private var serviceNo: String = ""
    private var meterNo: String = ""
    private var address: String = ""
    private var mobileNumber: String = ""
    lateinit var mVoltage: String
    lateinit var newMtrCapacityID: String
    /**
     * Both coordinates stay at 0.0 until a location is assigned, and 0.0 is itself a valid
     * coordinate.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var oldMaterialNetId : String = ""
    private var oldValuationId : String = ""
    private var newMaterialNetId : String = ""
    private var newValuationId : String = ""
    /**
     * These are the standard Android permission names for the camera and precise location.
     */
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private var RC_PERMISSION = 101
    private val PERMISSION_CODE: Int = 1000
    private val REQUEST_IMAGE_CAPTURE = 1
    /**
     * This has the same value, 1, as REQUEST_IMAGE_CAPTURE, so a result with code 1 matches both.
     * Only the old-meter capture, with code 2, gets its own value.
     */
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2

    private var nameOfFile = ""
    private var KwhAverageUnits = ""
    private var KvahAverageUnits = ""

    /**
     * This is a mutable list of paths that keeps insertion order and starts out empty.
     */
    private val currentPhotoPathList = ArrayList<String>()

    lateinit var btnNext: Button
    lateinit var button_meterOk: NeumorphButton
    lateinit var captureButton: Button
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autv_NontodStockMeter: AutoCompleteTextView

    lateinit var mProgressDialog: ProgressDialog

    lateinit var textIL_oldReadingKVAH : TextInputLayout
    lateinit var textIL_oldReadingKWH : TextInputLayout
    lateinit var textIL_oldReadingCMD : TextInputLayout

    var sealingCertImageFlag = false
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String
}
