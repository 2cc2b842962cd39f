package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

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
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton

/**
 * The fragment implements View.OnClickListener so it can itself be registered as the click handler
 * for its views.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {

    /**
     * Every lateinit property below throws UninitializedPropertyAccessException if it is read
     * before it is assigned.
     */
    private lateinit var comm: Communicator
    private var imageDirectoryPath: File? = null
    lateinit var contextHome: HomePageActivity
    lateinit var context2: Context
    private var finalUri: Uri? = null
    private var directoryPath: File? = null
    lateinit var et_newMtrNo: TextInputEditText
    lateinit var img_newMtr: ImageView
    private lateinit var materialList: List<MaterialsDetails>
    lateinit var mDigit: String
    lateinit var forwardId: String
    lateinit var forwardName: String
    lateinit var forwardDesg: String
    lateinit var previousMeterReadingDate: String
    lateinit var btnNext: Button
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var serviceNumber: TextView
    lateinit var mtrChngDate: TextInputEditText
    lateinit var oldMStatus: String
    lateinit var viewModel: MeteringVM
    private lateinit var mtrRemarksList: List<String>
    /**
     * Unlike the lateinit lists, this list is created eagerly, so entries can be added before any
     * other setup runs.
     */
    private var mtrStatusList = ArrayList<String>()
    private lateinit var old_valuation_list: List<String>
    private lateinit var new_valuation_list: List<String>
    private lateinit var ForwardList: List<String>
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    /**
     * This is nullable, unlike mtrManuf, so readers must handle null here.
     */
    var mtrManufName: String? = null
    lateinit var scNo: String
    lateinit var accountNumber: String
    lateinit var mtrTypeName: String
    lateinit var mVoltage: String
    lateinit var bodySealno1: String
    lateinit var classOfAccuracy: String
    lateinit var newMtrCapacityID: String
    lateinit var newMeterNumber: String
    lateinit var consumerName: String
    lateinit var consumerNo: String
    lateinit var headertext: TextView
    private var mCurrentPhotoPath: String? = null
    private var currentPhotoPath: String? = null
    lateinit var imageView: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var captureButton: Button
    lateinit var mtrManuf: String
    /**
     * The image flags start false and the bitmaps start null, so both read as "not captured" until
     * set.
     */
    var newMeterImageFlag = false
    var oldMeterImageFlag = false
    var sealingCertImageFlag = false
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    lateinit var oldMf: String
    lateinit var effectiveDate: String

    lateinit var NewMtrNumber: String

    lateinit var oldLoad: String
    lateinit var textField_newMtrNo: TextInputLayout

    lateinit var OC_MP_KWH: String
    lateinit var OC_MP_KVAH: String
    lateinit var OC_OP_KWH: String
    lateinit var OC_OP_KVAH: String
    lateinit var OC_EP_Kwh: String
    lateinit var OC_EP_KVAH: String
    lateinit var OC_NH_Kwh: String
    lateinit var OC_NH_KVAH: String

    lateinit var oldKWH: String
    lateinit var oldMeterNumber: String
    lateinit var et_Effective_Date: TextInputEditText
    lateinit var et_Final_Date: TextInputEditText
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    /**
     * The multiplying factor and the four assessed totals start at 0.0, so a product taken before
     * they are assigned is 0.0.
     */
    private var prevMf = 0.0
    private var totalAssessed10 = 0.0
    private var totalAssessed11 = 0.0
    private var totalAssessed12 = 0.0
    private var totalAssessed13 = 0.0

    var mtrPhase = ""
    var mtrType = ""
    var mtrCapacity = ""
    var mtrConnType = ""
    var mtrMake = ""
    var mtrMakeId = ""
    var mFactor = ""
    var cumKwh = ""
    var cumKvah = ""
    var cumCmd = ""
    var mtrCapacityNm: String? = null
    /**
     * This is kept as the string "0" rather than a number until a status ID is assigned.
     */
    private var oldMtrStatus_ID = "0"


    /**
     * 0.0, 0.0 is itself a valid coordinate, so a zero pair cannot be told apart from a location
     * that was never set.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    private var timeStamp = ""


    private var CC_KWH = ""
    private var CC_KVAH = ""
    private var CC_CMD = ""

    private var CD_KWH = ""
    private var CD_KVAH = ""
    private var CD_CMD = ""

    lateinit var NH_Kwh_Consumption: String
    lateinit var NH_KVAH_Consumption: String
    lateinit var EP_Kwh_Consumption: String
    lateinit var EP_KVAH_Consumption: String
    lateinit var MP_Kwh_Consumption: String
    lateinit var MP_KVAH_Consumption: String
    lateinit var OP_Kwh_Consumption: String
    lateinit var OP_KVAH_Consumption: String


    lateinit var epKvah: String
    lateinit var opKwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var mpKvah: String
    lateinit var nhKvah: String
    lateinit var mpKwh: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var epKwh: String
    lateinit var cmdCheck: String
    lateinit var nhKwh: String
    lateinit var oldKVAH: String
    lateinit var opKvah: String
    lateinit var newMeterInitialReadingkwh: String

    private var oldAccNumber = ""
    private var slot_NH = ""
    private var slot_EP = ""
    private var slot_OP = ""
    private var slot_MP = ""
    private var cum_Avg_NH = ""
    private var cum_Avg_EP = ""
    private var cum_Avg_OP = ""
    private var cum_Avg_MP = ""

    private var consumptionUnit = ""
    /**
     * These hold the platform permission names that are checked and requested at runtime.
     */
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private var RC_PERMISSION = 101


    private val PERMISSION_CODE = 1000
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2
    private var oldMaterialNetId = ""
    private var oldValuationId = ""
    private var newMaterialNetId = ""
    private var newValuationId = ""
    lateinit var oldCMD: String
    var nameOfFile: String = ""
    /**
     * These are val, so the list references never change, but their contents can still be added to
     * or cleared.
     */
    val currentPhotoPathList: ArrayList<String> = ArrayList()
    val fileList: ArrayList<String> = ArrayList()
}
