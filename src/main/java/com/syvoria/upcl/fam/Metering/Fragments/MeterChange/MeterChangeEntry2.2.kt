package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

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
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import java.io.File

// Stored state of the meter change screen: meter readings,
// meter and sealing images, location, permissions and file paths.
class MeterChangeEntry2 : Fragment(), View.OnClickListener {

    lateinit var viewModel: MeteringVM

    var isEnabled: Boolean = false

    /**
     * Each image bitmap stays null until an image is assigned to it.
     */
    var oldMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null

    lateinit var imageView: ImageView
    var consumerName: String = ""
    var serviceNo: String = ""
    /**
     * These lateinit strings throw UninitializedPropertyAccessException if read before they are
     * assigned, unlike the fields above that default to an empty string.
     */
    lateinit var oldAccNumber: String
    var meterNo: String = ""
    var oldphase: String = ""
    var address: String = ""
    var mobileNumber: String = ""
    var source: String = ""
    var newMeterNo: String = ""
    lateinit var oldMeterNumber: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldMf: String
    lateinit var oldLoad: String
    lateinit var oldMStatus: String
    /**
     * Both averages start as "0" rather than empty, so they hold a numeric string even before a
     * value is assigned.
     */
    var KwhAverageUnits: String = "0"
    var KvahAverageUnits: String  = "0"
    var effectiveDate: String  = ""
    lateinit var oldCMD: String
    lateinit var previousMeterReadingDate: String
    lateinit var newMtrCapacityID: String


    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText


    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView

    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView

    var CAMERA_PERMISSION: String = android.Manifest.permission.CAMERA
    var LOCATION_PERMISSION: String = android.Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    var finalUri: Uri? = null
    val REQUEST_IMAGE_CAPTURE = 0
    val REQUEST_IMAGE_CAPTURE_NEW = 0
    val REQUEST_IMAGE_CAPTURE_OLD = 0

    lateinit var img_sealingCertificate: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView

    lateinit var contextHome: HomePageActivity
    var oldMtrStatus_ID: String? = null
    lateinit var captureButton:Button
    lateinit var nameOfFile: String

    var imageDirectoryPath: File?=null
    var directoryPath: File?=null

    /**
     * Both coordinates stay at 0.0 until a location is assigned.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

}
