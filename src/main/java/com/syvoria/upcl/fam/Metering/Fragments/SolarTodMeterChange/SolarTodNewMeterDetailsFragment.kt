package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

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
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton

// Fragment for the meter detail screen of solar time-of-day meter changes: its views,
// form values, captured photo state and image and permission request codes.
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {
    private lateinit var new_valuation_list: List<String>
    private lateinit var old_valuation_list: List<String>
    /**
     * Each bitmap is null until its photo is set, so every use needs a null check or a safe call.
     */
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    lateinit var contextHome: HomePageActivity
    lateinit var context2: Context
    private var timeStamp: String =""
    /**
     * Being lateinit, reading this before a photo file is assigned throws
     * UninitializedPropertyAccessException instead of giving an empty path.
     */
    private lateinit var currentPhotoPath: String
    /**
     * The list reference is fixed by val, but its contents can still change, so every holder of
     * this reference sees the same paths.
     */
    private val currentPhotoPathList: ArrayList<String> = ArrayList()
    lateinit var imageView: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File
    private var directoryPath: File? = null
    private var imageDirectoryPath: File? = null
    private var finalUri: Uri? = null
    private lateinit var comm: Communicator
    lateinit var viewModel: MeteringVM

    lateinit var headertext: TextView
    lateinit var btnNext: Button
    lateinit var captureButton: Button
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView

    lateinit var mtrChngDate: TextInputEditText
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_sealingDate: TextInputEditText
    lateinit var et_bodySealno1: TextInputEditText
    lateinit var et_bodySealno2: TextInputEditText
    lateinit var et_coversealno1: TextInputEditText
    lateinit var et_coversealno2: TextInputEditText
    lateinit var et_terminalSealno1: TextInputEditText
    lateinit var et_terminalSealno2: TextInputEditText
    lateinit var et_newNh: TextInputEditText
    lateinit var et_newEp: TextInputEditText
    lateinit var et_newOp: TextInputEditText
    lateinit var et_newMp: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var et_mFactor: TextInputEditText
    lateinit var et_mSealingRef: TextInputEditText
    lateinit var et_newReadingKWH: TextInputEditText
    lateinit var et_newReadingKVAH: TextInputEditText
    lateinit var et_newReadingKWHExport: TextInputEditText
    lateinit var et_newReadingKVAHExport: TextInputEditText
    lateinit var et_newReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var etoldReadingCMDExport: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText

    /**
     * Declared var although it holds a fixed permission name, so it can be reassigned anywhere in
     * this class.
     */
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    private var RC_PERMISSION = 101

    /**
     * Image capture codes stay at 1 to 3 and the per-photo permission codes at 101 to 103, keeping
     * the two kinds of request in separate ranges. Request codes used from a fragment have to fit
     * in the lower 16 bits.
     */
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2
    private val REQUEST_IMAGE_CAPTURE_SEALING = 3
    private val PERMISSION_REQUEST_CODE_NEWMETER = 101
    private val PERMISSION_REQUEST_CODE_OLDMETER = 102
    private val PERMISSION_REQUEST_CODE_SEALINGCERTI = 103
    lateinit var backMtrChgDataBtn : NeumorphButton
    lateinit var submitMtrChgDataBtn : NeumorphButton
    private val PERMISSION_CODE = 1000

    /**
     * Both default to 0.0, which is itself a valid coordinate, so these values alone cannot show
     * whether a location was ever obtained.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Strings defaulting to "" can be read before any value arrives and give empty text. The
     * lateinit strings below throw if they are read before assignment.
     */
    private var newMtrMake: String  = ""
    lateinit var newMeterNumber: String
    private var newMFactor: String  = ""

    lateinit var newMtrType: String
    lateinit var newMtrPhase: String
    lateinit var newMtrCapacity: String
    lateinit var newMtrCapacityID: String
    lateinit var mtrTypeName: String
    lateinit var classOfAccuracy: String
    lateinit var bodySealno1: String
    lateinit var fileInputStream2: String
    lateinit var fileOutputStream: String
    lateinit var previousMeterReadingDate: String

    lateinit var newKwh_Import: String
    lateinit var newKvah_Import: String
    lateinit var newCmd_Import: String
    lateinit var newNH: String
    lateinit var newEP: String
    lateinit var newOP: String
    lateinit var newMP: String
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String

    private lateinit var materialList: List<MaterialsDetails>

    private lateinit var oldMtrStatus_ID: String
    private lateinit var mtrRemarksList: List<String>
    /**
     * Starts as an empty list rather than lateinit, so it can be read or iterated before any
     * statuses are loaded.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()

    private var oldMStatus: String  = ""

    private var oldKWHImport: String  = ""
    private var oldKWHExport: String  = ""
    private var oldKVAHImport: String  = ""
    private var oldKVAHExport: String  = ""
    private var oldCMDImport: String  = ""
    private var oldCMDExport: String  = ""
    private var oldLoad: String  = ""
    private var NewMtrNumber: String  = ""
    private lateinit var mtrCapacityNm: String
    private lateinit var mtrManufName: String

    /**
     * All three capture flags start false and are tracked apart from the bitmaps, so a flag and
     * its bitmap can disagree unless both are updated together.
     */
    private var oldMeterImageFlag = false
    private var newMeterImageFlag = false
    private var sealingCertImageFlag = false


    private val REQUEST_IMAGE_CAPTURE = 1
    private var oldMaterialNetId: String = ""
    private var oldValuationId: String = ""
    private var newMaterialNetId: String = ""
    private var newValuationId: String = ""

    lateinit var oldMeterNo : String
    lateinit var mtrManuf : String
    lateinit var mVoltage : String
    lateinit var mDigit : String
    lateinit var oldAccNumber : String

    /**
     * Consumer, previous-reading and difference fields all start as empty strings, so a field that
     * was never filled reads as blank rather than failing.
     */
    private var consumerName: String = ""
    private var meterNo: String = ""
    private var accountNo: String = ""
    private var consumerNo: String = ""
    private var category: String = ""
    private var load: String = ""
    private var meterType: String = ""
    private var connectionType: String = ""
    private var meterMake: String = ""
    private var currentCapacity: String = ""
    private var meterPhase: String = ""
    private var mf: String = ""
    private var meterBox: String = ""
    private var prevReadingDate: String = ""
    private var effective_Date: String = ""
    private var meterStatus: String = ""
    private var prevKwh_import: String = ""
    private var prevKvah_import: String = ""
    private var prevCmd_import: String = ""
    private var prevKwh_export: String = ""
    private var prevKvah_export: String = ""
    private var prevCmd_export: String = ""
    private var prevNh: String = ""
    private var prevEp: String = ""
    private var prevOp: String = ""
    private var prevMp: String = ""
    private var previousStatus: String = ""
    private var kwhImport_Diff: String = ""
    private var kvahImport_Diff: String = ""
    private var cmdImport_Diff: String = ""
    private var kwhExport_Diff: String = ""
    private var kvahExport_Diff: String = ""
    private var cmdExport_Diff: String = ""
    private var nh_Diff: String = ""
    private var ep_Diff: String = ""
    private var op_Diff: String = ""
    private var mp_Diff: String = ""

    private var nameOfFile: String = ""

}
