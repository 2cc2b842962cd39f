package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.Manifest
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM

class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {

    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView

    lateinit var viewModel: MeteringVM

    /**
     * Starts as null rather than "", so a check for a chosen status has to test for null.
     */
    var oldMtrStatus_ID: String? = null

    /**
     * These start empty rather than lateinit, so they can be read before any input is captured.
     */
    var newMtrMake = ""
    var newMFactor = ""
    var oldMStatus = ""
    var oldKWHImport = ""
    var oldKWHExport = ""
    var oldKVAHImport = ""
    var oldKVAHExport = ""
    var oldCMDImport = ""
    var oldCMDExport = ""
    var oldLoad = ""
    var NewMtrNumber = ""

    /**
     * RC_PERMISSION identifies the reply to a permission request and must differ from any other
     * request code used with this fragment.
     */
    var CAMERA_PERMISSION: String = Manifest.permission.CAMERA
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101

    /**
     * Both stay 0.0 until a location is stored.
     */
    var latitude = 0.0
    var longitude = 0.0

    lateinit var fileOutputStream: String
    lateinit var fileInputStream2: String

    //OLd METER Reading
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingCMDExport: TextInputEditText
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView


    /**
     * Reading any lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newMtrType: String
    lateinit var newMtrCapacity: String
    lateinit var newMtrPhase: String
    lateinit var newMtrCapacityID: String
    lateinit var newNH: String
    lateinit var newMP: String
    lateinit var newOP: String
    lateinit var oldMeterNo: String
    lateinit var newEP: String
    lateinit var oldAccNumber: String
    lateinit var newKwh_Import: String
    lateinit var newKvah_Import: String
    lateinit var newCmd_Import: String
    lateinit var previousMeterReadingDate: String

}
