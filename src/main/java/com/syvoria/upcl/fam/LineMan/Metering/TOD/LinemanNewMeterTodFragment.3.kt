package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.io.File

class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {
    lateinit var oldMeterNumber: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldCMD: String
    lateinit var oldLoad: String
    lateinit var oldMStatus: String
    lateinit var oldMf: String
    lateinit var cmdCheck: String
    lateinit var imageView: ImageView
    lateinit var captureButton: Button
    lateinit var et_newMtrNo: TextInputEditText
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    var finalUri: Uri? = null
    val REQUEST_IMAGE_CAPTURE_NEW = 0
    val REQUEST_IMAGE_CAPTURE_OLD = 0
    val REQUEST_IMAGE_CAPTURE = 0
    var prevMf = 0.0
    var totalAssessed10 = 0.0
    var totalAssessed11 = 0.0
    var totalAssessed12 = 0.0
    var totalAssessed13 = 0.0
    var oldMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null
    private var newMeterImageFlag = false
    private var oldMeterImageFlag = false
    private var sealingCertImageFlag = false
    var CAMERA_PERMISSION = "android.permission.CAMERA"
    var LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION"
    var RC_PERMISSION = 101
    var nameOfFile: String

    var slot_NH = ""
    var slot_EP = ""
    var slot_OP = ""
    var slot_MP = ""
    var cum_Avg_NH = ""
    var cum_Avg_EP = ""
    var cum_Avg_OP = ""
    var cum_Avg_MP = ""
    var consumptionUnit = ""
    var previousMeterReadingDate = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

// Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_lineman_new_meter_tod, container, false)
        initView(view)
        // context2 must be set before the permission check below, which uses it.
        context2 = requireActivity()
        headertext.text="TOD Meter Change Entry"

        // Location updates start here only when permission is already granted. Otherwise this only
        // sends the request.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()

        } else {
            MyPermission.permissionRequest(context2)
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory is needed because MeteringVM is built with the repository. Scoping to this
        // fragment keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        et_Final_Date.setOnClickListener(this)
        et_Effective_Date.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)


        getMaterial()
        oldValuationList(view)
        newValuationList(view)


        textField_newMtrNo.setEndIconOnClickListener {
            // The lookup runs only when nullCheck returns false. The same steps are repeated in
            // the keyboard search action below.
            if (!ValidationUtil.nullCheck(et_newMtrNo, "Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                    // The old error is cleared before the new lookup so that it is not shown again
                    // for this search.
                    viewModel.errorMessage.value = null
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    // The field and end icon are disabled until getNewMeterDetail finishes. This
                    // stops a second lookup from starting while one is running.
                    et_newMtrNo.isEnabled = false
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    textField_newMtrNo.isEndIconVisible = false
                    getNewMeterDetail()

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ValidationUtil.nullCheck(et_newMtrNo, "Can't be empty")) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                        viewModel.errorMessage.value = null
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                        et_newMtrNo.isEnabled = false
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                        textField_newMtrNo.isEndIconVisible = false
                        getNewMeterDetail()

                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the search.
            false
        }
        return view
    }


    /**
     * Passes only when all three images are flagged. Otherwise it shows the Snackbar and returns
     * false, so callers should stop on false.
     */
    fun imageValidation(): Boolean {
        return if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            true
        } else {
            Snackbar.make(textField_newMtrNo, "Please click all 3 pictures", Snackbar.LENGTH_LONG).show()
            false
        }

    }

    // The total reading must match the sum of the four time slots within 3 units.
    private fun readingValidationKwh(): Boolean {
        var d: Boolean
        var readingSum = 0.0

        val NH = requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH).text.toString().toDouble()
        val EP = requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh).text.toString().toDouble()
        val OP = requireView().findViewById<TextInputEditText>(R.id.et_op_kwh).text.toString().toDouble()
        val MP = requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh).text.toString().toDouble()

        val new_reading_kwh = requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH).text.toString().toDouble()

        readingSum += NH
        readingSum += EP
        readingSum += OP
        readingSum += MP
        // Both bounds are inclusive. Slots 100 + 50 + 30 + 20 sum to 200, so a total of 197 to 203
        // passes and 204 fails.
        d = new_reading_kwh >= readingSum-3 && new_reading_kwh <= readingSum+3
        return d
    }

    /**
     * Applies the same ±3 inclusive check to the kVAh fields, and throws in the same way on blank
     * or non-numeric input.
     */
    private fun readingValidationKvah(): Boolean {
        var d: Boolean
        var readingSum = 0.0

        val NH = requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH).text.toString().toDouble()
        val EP = requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah).text.toString().toDouble()
        val OP = requireView().findViewById<TextInputEditText>(R.id.et_op_kvah).text.toString().toDouble()
        val MP = requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah).text.toString().toDouble()

        val new_reading_kvah = requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).text.toString().toDouble()

        readingSum += NH
        readingSum += EP
        readingSum += OP
        readingSum += MP
         d=new_reading_kvah >= readingSum-3 && new_reading_kvah <= readingSum+3
        return d
    }

}
