package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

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

/**
 * Fragment that holds the new-meter form. It implements View.OnClickListener, so any view given
 * this fragment as its listener sends clicks to its onClick.
 */
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so each one must be set before it is read.
     */
    lateinit var mVoltage: String
    lateinit var mDigit: String
    lateinit var btnNext: Button
    lateinit var headertext: TextView
    lateinit var mtrChngDate: TextInputEditText
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var et_newMtrNo: TextInputEditText
    lateinit var textField_newMtrNo: TextInputLayout
    lateinit var et_sealingDate: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_terminalSealno1: TextInputEditText
    lateinit var et_terminalSealno2: TextInputEditText
    lateinit var et_bodySealno1: TextInputEditText
    lateinit var et_bodySealno2: TextInputEditText
    lateinit var et_mSealingRef: TextInputEditText
    lateinit var et_coversealno1: TextInputEditText
    lateinit var et_coversealno2: TextInputEditText
    lateinit var et_newReadingKWH: TextInputEditText
    lateinit var et_newReadingKVAH: TextInputEditText
    lateinit var et_newReadingCMDExport: TextInputEditText
    lateinit var et_newReadingKWHExport: TextInputEditText
    lateinit var et_newReadingKVAHExport: TextInputEditText

    lateinit var et_newNh: TextInputEditText
    lateinit var et_newEp: TextInputEditText
    lateinit var et_newOp: TextInputEditText
    lateinit var et_newMp: TextInputEditText
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_mFactor: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autvOldMtrStatus: AutoCompleteTextView

    lateinit var etoldReadingCMDExport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var fileOutputStream: String
    lateinit var classOfAccuracy: String
    private var directoryPath: File? = null
    lateinit var requestId: String
    lateinit var bodySealno1: String
    lateinit var newKwh_Import: String
    lateinit var newKvah_Import: String
    lateinit var newCmd_Import: String
    lateinit var newNH: String
    lateinit var newEP: String
    lateinit var newOP: String
    lateinit var newMP: String
    lateinit var fileInputStream2: String
    private var imageDirectoryPath: File? = null
    lateinit var oldMeterNo: String
    private var comm: Communicator? = null
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File

    /**
     * Only the number comes back with an activity result, so any branch on it cannot tell this
     * code from another with the same value.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var captureButton: Button
    lateinit var imageView: ImageView
    lateinit var viewModel: MeteringVM
    private var mtrRemarksList: List<String>? = null
    private val mtrStatusList = ArrayList<String>()
    private var timeStamp = ""
    lateinit var newMeterNumber: String
    private var newMtrMake = ""
    lateinit var newMtrType: String
    lateinit var newMtrCapacity: String
    private var mtrCapacityNm: String? = null
    private var mtrManufName: String? = null
    lateinit var newMtrPhase: String
    lateinit var newMtrCapacityID: String
    lateinit var mtrManuf: String
    private var newMFactor = ""
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var mtrTypeName: String
    private var oldMtrStatus_ID: String? = null
    private var oldMStatus = ""
    private var oldKWHImport = ""
    lateinit var oldAccNumber: String
    private var oldKWHExport = ""
    private var oldKVAHImport = ""
    private var oldKVAHExport = ""
    private var oldCMDImport = ""
    private var oldCMDExport = ""
    private var oldLoad = ""
    /**
     * Each flag goes with the bitmap of the same image below. Keep each pair in step so a set flag
     * is not read with a null bitmap.
     */
    private var oldMeterImageFlag = false
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageFlag = false
    private var sealingCertImageFlag = false
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    private var currentPhotoPath: String? = null
    /**
     * Stays 0.0 until a position is assigned, so 0.0 here cannot be told apart from a real
     * coordinate at zero.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var old_valuation_list: List<String>? = null
    private var new_valuation_list: List<String>? = null
    /**
     * Camera and fine location are runtime permissions. From API 23 on they must be granted at run
     * time, not only declared in the manifest.
     */
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

    private var RC_PERMISSION = 101
    /**
     * Each capture request maps to one of the three images (new meter, old meter, sealing
     * certificate). A result is matched to its image only by this number, so each value must
     * differ from the other two.
     */
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2
    private val REQUEST_IMAGE_CAPTURE_SEALING = 3
    /**
     * Permission results come back on their own callback, apart from activity results, so these
     * may repeat numbers used by the capture codes. Within this group each value must stay
     * distinct.
     */
    private val PERMISSION_REQUEST_CODE_NEWMETER = 101
    private val PERMISSION_REQUEST_CODE_OLDMETER = 102
    private val PERMISSION_REQUEST_CODE_SEALINGCERTI = 103
    private val PERMISSION_CODE = 1000
    private var finalUri: Uri? = null
    lateinit var userId: String
    private var consumerName = ""
    private var meterNo = ""
    private var accountNo = ""
    private var consumerNo = ""
    private var category = ""
    private var load = ""
    private var meterType = ""
    private var connectionType = ""
    private var meterMake = ""
    private var currentCapacity = ""
    private var meterPhase = ""
    private var mf = ""
    private var meterBox = ""
    private var prevReadingDate = ""
    private var meterStatus = ""
    private var prevKwh_import = ""
    private var prevKvah_import = ""
    private var prevCmd_import = ""
    private var prevKwh_export = ""
    private var prevKvah_export = ""
    private var prevCmd_export = ""
    private var prevNh = ""
    private var prevEp = ""
    private var prevOp = ""
    private var prevMp = ""
    lateinit var previousMeterReadingDate: String


    /**
     * These fields start as empty strings rather than lateinit, so they can be read before a value
     * is assigned without throwing.
     */
    private var previousStatus = ""

    private var kwhImport_Diff = ""
    private var kvahImport_Diff = ""
    private var cmdImport_Diff = ""

    private var kwhExport_Diff = ""
    private var kvahExport_Diff = ""
    private var cmdExport_Diff = ""

    private var nh_Diff = ""
    private var ep_Diff = ""
    private var op_Diff = ""

    private var mp_Diff = ""

    private var oldMaterialNetId = ""
    private var oldValuationId = ""
    private var newMaterialNetId = ""
    private var newValuationId = ""

    private var materialList: List<MaterialsDetails>? = null

    private var nameOfFile = ""
    /**
     * The list reference is fixed, but its contents can still be added to or cleared.
     */
    private val currentPhotoPathList = ArrayList<String>()

    lateinit var context2: Context



}
