package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import kotlinx.android.synthetic.main.fragment_tod_new_meter_change.*
import java.io.File

class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {

    /*------------------------------------VARIABLES------------------------------------*/
    lateinit var contextHome: HomePageActivity
    var prevMf: Double = 0.0
    var consumptionUnit = ""
    var slot_MP: String = ""
    var cum_Avg_NH: String = ""
    var cum_Avg_EP: String = ""
    var cum_Avg_OP: String = ""
    var cum_Avg_MP: String = ""
    lateinit var previousMeterReadingDate: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldMf: String
    lateinit var oldMStatus: String
    lateinit var oldLoad: String
    lateinit var oldCMD: String

    var CAMERA_PERMISSION: String = Manifest.permission.CAMERA
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION: Int = 101


    /*
    Var for Image Capture
    */
    var imageDirectoryPath: File? = null
    var directoryPath: File? = null
    lateinit var imageView: ImageView
    lateinit var captureButton: Button
    lateinit var nameOfFile: String
    var finalUri: Uri? = null
    val REQUEST_IMAGE_CAPTURE = 0
    val REQUEST_IMAGE_CAPTURE_NEW = 0
    val REQUEST_IMAGE_CAPTURE_OLD = 0

    private var newMeterImageFlag = false
    private var oldMeterImageFlag = false
    private var sealingCertImageFlag = false


    /*
    For bitmap
   */
    var newMeterImageBitmap: Bitmap? = null
    var oldMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null


    var totalAssessed10 = 0.0
    var totalAssessed11 = 0.0
    var totalAssessed12 = 0.0
    var totalAssessed13 = 0.0

    lateinit var oldMaterialNetId: String
    lateinit var oldValuationId: String

    lateinit var newMaterialNetId: String
    lateinit var newValuationId: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_tod_new_meter_change, container, false)

        initView(view)
        // The host activity must be a TodMeterChangeEntryActivity, or this cast throws
        // ClassCastException. context2 must be set here because the permission check below uses
        // it.
        context2 = activity as TodMeterChangeEntryActivity
        headertext.text = "TOD Meter Change Entry"

        // Location updates start only when the permission is already held. Otherwise permissions
        // are requested instead.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        newMeterNumber = ""

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        // All of these clicks go to this fragment's onClick.
        et_Final_Date.setOnClickListener(this)
        et_Effective_Date.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)

        getAvailableTodStockMeterList()

        getMaterial()
        oldValuationList(view)
        newValuationList(view)

        return view
    }


    fun imageValidation(): Boolean {


        // The new meter, old meter and sealing certificate photos must all be captured. If any is
        // missing, the user is shown a toast and false is returned.
        return if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) true else {
            Toast.makeText(
                requireContext(),
                "Please click all 3 pictures",
                Toast.LENGTH_SHORT
            ).show()
            false
        }

    }





    /*
    VALIDATE CI Reading: it must lie within 3 units of the sum of the TOD slot readings
    */
    private fun readingValidationKwh(): Boolean {

        var retVal = false
        val currentKWH = et_NH_KWH.text.toString().toDouble() +
                et_ep_kwh.text.toString().toDouble() + et_op_kwh.text.toString().toDouble() + et_mp_kwh.text.toString().toDouble()
        val currentKWHUi = et_CIReadingKWH.text.toString().toDouble()


        // Inclusive window of 3 units: if the slots sum to 1000.0, a CI reading from 997.0 to
        // 1003.0 passes, while 1003.5 fails.
        if (currentKWH - 3.0 <= currentKWHUi && currentKWHUi <= currentKWH + 3.0) {
            retVal = true
        }
        return retVal
    }

    private fun readingValidationKvah(): Boolean {

        var retVal = false
        val currentKVAH = et_NH_KVAH.text.toString().toDouble() +
                et_ep_kvah.text.toString().toDouble() + et_op_kvah.text.toString().toDouble() + et_mp_kvah.text.toString().toDouble()
        val currentKVAHUi = et_CIReadingKVAH.text.toString().toDouble()


        // Same inclusive ±3 window as the kWh check, applied to kVAh.
        if (currentKVAH - 3.0 <= currentKVAHUi && currentKVAHUi <= currentKVAH + 3.0) {
            retVal = true
        }
        return retVal
    }

}
