package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import java.io.File

/**
 * The fragment is its own View.OnClickListener, so a single onClick override receives clicks from
 * every view registered with it.
 */
class NonTodNewMeterFragment : Fragment(), View.OnClickListener {

    val REQUEST_IMAGE_CAPTURE: Int = 0
    val REQUEST_IMAGE_CAPTURE_NEW: Int = 0
    val REQUEST_IMAGE_CAPTURE_OLD: Int = 0


    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newMtrCapacityID: String
    lateinit var oldCMD: String
    var oldMtrStatus_ID: String? = null
    /**
     * 0.0 is a real coordinate, so an unset position cannot be told apart from one at zero by
     * value alone.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var NewMtrNumber: String
    lateinit var autv_NontodStockMeter: AutoCompleteTextView
    lateinit var empOfficeId: String
    lateinit var et_meterOkRemarks: TextInputEditText
    lateinit var et_meterReading: TextInputEditText
    lateinit var et_meterSealRefNo: TextInputEditText
    lateinit var et_meterSealingDate: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var oldAccNumber: String
    lateinit var oldKVAH: String
    lateinit var oldKWH: String
    lateinit var oldLoad: String
    lateinit var oldMStatus: String
    lateinit var oldMeterNumber: String
    lateinit var oldMf: String
    lateinit var previousMeterReadingDate: String
    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView

    /**
     * These start as empty strings, so reading them before assignment yields "" rather than
     * failing.
     */
    var oldPhase: String = ""
    var consumerName: String = ""
    var serviceNo: String = ""
    var meterNo: String = ""
    var address: String = ""
    var mobileNumber: String = ""
    var oldMaterialNetId: String = ""
    var oldValuationId: String = ""
    var newMaterialNetId: String = ""
    var newValuationId: String = ""


    lateinit var captureButton: Button
    lateinit var imageView: ImageView
    /**
     * Each bitmap stays null until one is assigned, so readers must handle null.
     */
    var newMeterImageBitmap: Bitmap? = null
    var oldMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null
    var finalUri: Uri? = null


    var nameOfFile: String = ""
    var KwhAverageUnits: String = ""


    /**
     * Camera and fine location are dangerous permissions and need a runtime grant as well as the
     * manifest entry.
     */
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101


}
