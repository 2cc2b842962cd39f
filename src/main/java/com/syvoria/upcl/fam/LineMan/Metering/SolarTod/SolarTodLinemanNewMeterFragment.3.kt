package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.Manifest
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM

/**
 * Fragment that also serves as its own View.OnClickListener.
 */
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: MeteringVM
    /**
     * Camera and fine location are runtime permissions, so declaring them in the manifest alone
     * does not grant them.
     */
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101

    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, whereas the fields initialised to "" can be read at
     * any time.
     */
    lateinit var userId: String
    lateinit var requestId: String
    lateinit var newMeterNumber: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var newMtrType: String
    lateinit var newMtrPhase: String
    var newMtrMake: String = ""
    var newMFactor: String = ""
    lateinit var newMtrCapacity: String
    lateinit var newMtrCapacityID: String
    /**
     * Starts as null, unlike the "" defaults around it, so reads must handle null.
     */
    var oldMtrStatus_ID: String? = null
    var oldMStatus: String = ""
    lateinit var newKwh_Import: String
    lateinit var newKvah_Import: String
    lateinit var newCmd_Import: String
    var oldKWHImport: String = ""
    var oldKWHExport: String = ""
    var oldKVAHImport: String = ""
    var oldKVAHExport: String = ""
    var oldCMDImport: String = ""
    var oldCMDExport: String = ""
    lateinit var previousMeterReadingDate: String
    lateinit var newEP: String
    var oldLoad: String = ""
    lateinit var newOP: String
    lateinit var newMP: String
    lateinit var newNH: String
    lateinit var oldAccNumber: String
    lateinit var oldMeterNo: String

    /**
     * 0.0 is also a real coordinate, so these defaults cannot be told apart from an actual fix at
     * 0,0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingCMDExport: TextInputEditText

}
