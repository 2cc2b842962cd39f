package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {
    lateinit var et_newMtrNo: TextInputEditText

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    private var mtrStatusList = ArrayList<String>()

    /**
     * Stays "0" until a status is picked. On submit, any value other than "1" goes through
     * formFillValidation_Idf, including this default.
     */
    private var oldMtrStatus_ID: String = "0"
    /**
     * Must be assigned before storeImage runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameOfFile: String

    /**
     * These feed the slot and average fields for statuses other than "MU". While still "" they
     * leave those fields blank.
     */
    private var slot_NH: String = ""
    private var slot_EP: String = ""
    private var slot_OP: String = ""
    private var slot_MP: String = ""
    private var cum_Avg_NH: String = ""
    private var cum_Avg_EP: String = ""
    private var cum_Avg_OP: String = ""
    private var cum_Avg_MP: String = ""



    // On focus loss, checks the old meter final KVAH(MP) reading and fills in the consumption
    private fun initView_lambda_12(
        view: LinemanNewMeterTodFragment,
        view_: View,
        v: View,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            val input_LayoutChk =
                view.view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)
            if (!ValidationUtil.nullCheck(input_LayoutChk, "Can't be empty")) {
                val input_Layout: TextInputEditText = view_.findViewById(R.id.et_mp_kvah_oldMFR)
                // validationConsumption is false for an empty field as well as for a final reading
                // below the old one, so either case clears both fields and shows the alert.
                val flag: Boolean = !view.validationConsumption(input_Layout, view.OC_MP_KVAH)
                if (flag) {
                    val et_consumption: TextInputEditText =
                        view_.findViewById(R.id.et_mp_kvah_oldMFR)
                    et_consumption.setText("")
                    val et_consumption_: TextInputEditText =
                        view_.findViewById(R.id.et_mp_kvah_consumption)
                    et_consumption_.setText("")
                    view.showAlertMessage(
                        "Old Meter Final KVAH(MP) Reading  cannot be Lesser Than Old Meter KVAH(MP) Reading",
                        view.requireContext()
                    )
                } else {
                    // Consumption is the final reading minus the old reading, rounded to the
                    // nearest whole unit: 1250.6 - 1200.2 = 50.4 gives "50", and 50.5 gives "51".
                    // OC_MP_KVAH must hold a number here, or this throws.
                    val abc: Double =
                        (view_.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                            .toDouble() - view.OC_MP_KVAH!!.toDouble()).roundToInt().toDouble()
                    view.MP_KVAH_Consumption = abc.toInt().toString()
                    val et_consumption_: TextInputEditText =
                        view_.findViewById(R.id.et_mp_kvah_consumption)
                    et_consumption_.setText(view.MP_KVAH_Consumption)
                }
            }
        }
    }

    private fun initView_lambda_13(
        view: LinemanNewMeterTodFragment,
        view_: View,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        view.autvOldMtrStatus.setError(null)

        // Maps the picked status to the ID that decides the submit path. "MU" is "1", "IDF" is
        // "2", and every other entry is "3".
        if (view.mtrStatusList[position] == "MU") {
            view.oldMtrStatus_ID = "1"
        } else if (view.mtrStatusList[position] == "IDF") {
            view.oldMtrStatus_ID = "2"
        } else {
            view.oldMtrStatus_ID = "3"
        }

        // "MU" shows the final-reading and consumption sections, blanks the slot and average
        // fields, and hides avgUnit_CL. Any other status reverses this and refills the fields from
        // the stored slot_* and cum_Avg_* values.
        if (view.mtrStatusList[position] == "MU") {
            val 	cont_4_1 = view_.findViewById(R.id.cons_C_Final_R) as ConstraintLayout
            cont_4_1.visibility = View.VISIBLE
            val 	cont_4_2 = view_.findViewById(R.id.cons_C_Diff_R) as ConstraintLayout
            cont_4_2.visibility = View.VISIBLE
            val 	cont_4_3 = view_.findViewById(R.id.cons_Old_Meter_Final_R) as ConstraintLayout
            cont_4_3.visibility = View.VISIBLE
            val cont_5 = view_.findViewById(R.id.cons_consumption) as ConstraintLayout
            cont_5.visibility = View.VISIBLE
            val et_Slot_NH = view_.findViewById<TextInputEditText>(R.id.et_Slot_NH)
            et_Slot_NH.setText("")
            val et_Slot_EP = view_.findViewById<TextInputEditText>(R.id.et_Slot_EP)
            et_Slot_EP.setText("")
            val et_Slot_OP = view_.findViewById<TextInputEditText>(R.id.et_Slot_OP)
            et_Slot_OP.setText("")
            val et_Slot_MP = view_.findViewById<TextInputEditText>(R.id.et_Slot_MP)
            et_Slot_MP.setText("")
            val et_Avg_NH = view_.findViewById<TextInputEditText>(R.id.et_Avg_NH)
            et_Avg_NH.setText("")
            val et_Avg_EP = view_.findViewById<TextInputEditText>(R.id.et_Avg_EP)
            et_Avg_EP.setText("")
            val et_Avg_OP = view_.findViewById<TextInputEditText>(R.id.et_Avg_OP)
            et_Avg_OP.setText("")
            val et_Avg_MP = view_.findViewById<TextInputEditText>(R.id.et_Avg_MP)
            et_Avg_MP.setText("")
            val et_Slot_NH_ = view_.findViewById<ConstraintLayout>(R.id.avgUnit_CL)
            et_Slot_NH_.visibility = View.GONE

        } else {

            val et_Slot_NH_ = view_.findViewById<ConstraintLayout>(R.id.avgUnit_CL)
            et_Slot_NH_.visibility = View.VISIBLE
            val 	abc6 =
                view_.findViewById(R.id.cons_C_Final_R) as ConstraintLayout
            abc6.visibility = View.GONE
            val 	abc7 =
                view_.findViewById(R.id.cons_C_Diff_R) as ConstraintLayout
            abc7.visibility = View.GONE
            val 	abc8 =
                view_.findViewById(R.id.cons_Old_Meter_Final_R) as ConstraintLayout
            abc8.visibility = View.GONE
            val abc9 = view_.findViewById(R.id.cons_consumption) as ConstraintLayout
            abc9.visibility = View.GONE
            val et_Slot_NH = view_.findViewById<TextInputEditText>(R.id.et_Slot_NH)
            et_Slot_NH.setText(view.slot_NH)
            val et_Slot_EP = view_.findViewById<TextInputEditText>(R.id.et_Slot_EP)
            et_Slot_EP.setText(view.slot_EP)
            val et_Slot_OP = view_.findViewById<TextInputEditText>(R.id.et_Slot_OP)
            et_Slot_OP.setText(view.slot_OP)
            val et_Slot_MP = view_.findViewById<TextInputEditText>(R.id.et_Slot_MP)
            et_Slot_MP.setText(view.slot_MP)
            val et_Avg_NH = view_.findViewById<TextInputEditText>(R.id.et_Avg_NH)
            et_Avg_NH.setText(view.cum_Avg_NH)
            val et_Avg_EP = view_.findViewById<TextInputEditText>(R.id.et_Avg_EP)
            et_Avg_EP.setText(view.cum_Avg_EP)
            val et_Avg_OP = view_.findViewById<TextInputEditText>(R.id.et_Avg_OP)
            et_Avg_OP.setText(view.cum_Avg_OP)
            val et_Avg_MP = view_.findViewById<TextInputEditText>(R.id.et_Avg_MP)
            et_Avg_MP.setText(view.cum_Avg_MP)

        }
    }

    private fun initView_lambda_14(
        view: LinemanNewMeterTodFragment,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        view.autv_remarks.setError(null)
    }

    private fun callFromUri(sourceUri: Uri) {
        // The timestamp gives each crop its own file in the cache directory, so an earlier result
        // is not overwritten.
        val destinationUri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg"))

        // Forces a square crop no larger than 800x800. The result is delivered to this fragment,
        // not to the activity.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var pictureImagePath: Uri? = null
        // If no file can be created, this returns null before anything is written.
        val pictureFile = createImageFile( nameOfFile)
        if (pictureFile == null) {
            return null
        }
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            pictureImagePath = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return pictureImagePath!!
    }

    /**
     * Not cancelable, so only OK dismisses it.
     */
    protected fun showAlertMessage(data: String?, context: Context) {
        AlertDialog.Builder(context)
            .setMessage(data).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK") { dialog: DialogInterface?, which: Int -> }
            .show()
    }

    private fun validationConsumption(editTextT: TextInputEditText, str: String?): Boolean {
        var Data_: Boolean = false
        // An empty field returns false. A non-numeric field or a null str throws.
        if (!editTextT.text.isNullOrEmpty()) {
            // Equal readings pass. For example, 1200 against 1200 returns true.
            if (editTextT.text.toString().toDouble() >= str!!.toDouble()) {
                Data_ = true
            } else {
                Data_ = false
            }
        }
        return Data_
    }

    private fun startLocationUpdate() {
        val locationLiveData = LocationLiveData(requireContext())
        // The observer is bound to the activity's lifecycle, not the fragment's. latitude and
        // longitude stay 0.0 until the first fix arrives.
        locationLiveData.observe(requireActivity(), Observer { location: LocationModel ->
            Log.i("latitude", location.latitude.toString())
            Log.i("longitude", location.longitude.toString())
            latitude = location.latitude
            longitude = location.longitude
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_backMtrChgData -> {
                requireActivity().onBackPressed()
            }
            R.id.et_Effective_Date -> {
                getDate(this.requireFragmentManager(), et_Effective_Date!!)
            }
            R.id.et_Final_Date -> {
                getDate(this.requireFragmentManager(), et_Final_Date!!)
            }

            R.id.btnNewMtr_Img -> {
                HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                cameraPermissionRequest("NewMeterImage")
            }

            R.id.btnOldMtr_Img -> {
                HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.btnSealingCertificate_Img -> {
                HideKeyboard.hideKeyboard(et_newMtrNo, requireContext())
                cameraPermissionRequest("SealingCertificateImage")
            }
            R.id.btn_CMA -> {
                // The connection is checked before any validation, so an offline submit only shows
                // the no-internet alert.
                if (isOnline(requireContext())) {
                    // Status "1" needs both the general and the meter-status form checks. Every
                    // other status needs only formFillValidation_Idf. Images are checked last in
                    // both paths.
                    if (oldMtrStatus_ID == "1") {
                        if (formFillValidation()) {
                            if(formFillValidation_MeterStatus()){
                                if(imageValidation()){
                                    sealing()
                                }
                            }
                        }
                    } else {
                        if(formFillValidation_Idf()){
                            if(imageValidation()){
                                sealing()
                            }
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

    }

    private fun sealing() {
        // KWH is checked before KVAH, so only the first failing check's message is shown, and
        // sealingTod runs only when both pass.
        if(readingValidationKwh()){
            if(readingValidationKvah()){
                sealingTod()
            }
            else{
                Toast.makeText(requireContext(), "Slot wise KVAH should be between +3 or -3 to cumulative KVAH", Toast.LENGTH_SHORT).show()
            }
        }
        else{
            Toast.makeText(requireContext(), "Slot wise KWH should be between +3 or -3 to cumulative KWH", Toast.LENGTH_SHORT).show()
        }
    }

}
