package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkSubmitModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import soup.neumorphism.NeumorphButton

class MeterChangeEntry2 : Fragment(), View.OnClickListener {

    private var oldMeterImageBitmap :Bitmap?=null
    private var newMeterImageBitmap:Bitmap?=null
    private var sealingMeterImageBitmap:Bitmap?=null

    private val mtrStatusList = ArrayList<String>()
    private lateinit var mtrRemarksList :List<String>

    private var serviceNo: String = ""


    private fun meterOkSubmit() {

        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        // Back presses and outside touches cannot close this; only the Cancel button or the
        // arrival of a response does.
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the request still runs and its result is still handled
        // below.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }

        mProgressDialog.show()

        // Preferences that are not set are sent as the text "null", since toString() is applied to
        // the nullable result.
        val mtrChangeReqModel = MeterOkSubmitModel(
            "",
            "",
            serviceNo,
            requireView().findViewById<TextInputEditText>(R.id.et_meterReading).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_meterOkRemarks).text.toString(),
            et_meterSealingDate.text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_meterSealRefNo).text.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            AppPreferences.preferences.getString("empOfficeid", null).toString());

        val userSearchpParaMap = HashMap<String, Any>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId",null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()

        Log.e("mtrChangeReqModel", mtrChangeReqModel.toString())
        // The service key is left out of the log
        Log.e("userSearchpParaMap", (userSearchpParaMap - "appServiceKey").toString())


        // The observer is bound to the view's lifecycle, so a response arriving after the view is
        // destroyed is not delivered.
        viewModel.meterOkSubmit(userSearchpParaMap,mtrChangeReqModel).observe(viewLifecycleOwner) { response ->

            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {

                // Statuses are matched exactly: "FAILED" shows a snackbar, while "FAIL" and
                // anything else show a failure dialog.
                if (response?.body()?.status == "SUCCESS") {
                    showSuccessAlertOk(response?.body()?.statusMessage.toString())
                } else if (response?.body()?.status == "FAILED") {

                    Snackbar.make(
                        requireView().findViewById<Button>(R.id.button_powerOutage),
                        response?.body()?.statusMessage.toString(),
                        Snackbar.LENGTH_LONG
                    ).show()
                } else if (response?.body()?.status == "FAIL") {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.statusMessage.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.statusMessage
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(this) { response ->
            if (!response.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), response.toString())
            }
        }


    }



    fun showSuccessAlertOk(message: String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        //Building the alertbox
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // The user must press the success button, which opens HomePageActivity and finishes the
        // current activity, so Back does not return to the submitted form.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        //showing the alert dialog
        val messageBoxInstance = messageBoxBuilder.show()

        val button_success = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        button_success.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }

    }





    fun getDate(fm:FragmentManager, textET: TextInputEditText){
        val builder: MaterialDatePicker.Builder<*> =
            MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected :String? = null
        // The default locale makes month names follow the device language, which is why "Sept" is
        // normalised below.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns the chosen day as midnight UTC in milliseconds, so the formatter must
        // also use UTC; in a zone behind UTC, the 5th of a month would otherwise print as the 4th.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC");
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker: MaterialDatePicker<*> = builder.build() as MaterialDatePicker<*>
        picker.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener<Any?> { selection ->
                val finalDate = outputDateFormat.format(Date())

                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -10)
                val previousDate = calendar.time
                val previousDate_OutputDate = outputDateFormat.format(previousDate)

                // Some locales abbreviate September as "Sept"
                dateSelected = outputDateFormat.format(selection).replace("Sept","Sep")

                textET.setText(dateSelected)
                textET.error=null
            })
        // picker.toString() serves only as the fragment tag.
        picker.show(fm, picker.toString())
    }




    override fun onResume() {
        super.onResume()
        // toString() on a null Bitmap gives "null", so each image view is only set once its bitmap
        // exists.
        if(!oldMeterImageBitmap.toString().equals("null")) {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if(!newMeterImageBitmap.toString().equals("null")) {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (!sealingMeterImageBitmap.toString().equals("null")){
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // onResume runs on every return to this fragment, so the list is emptied first; without
        // this the statuses would repeat each time.
        mtrStatusList.clear()
        // An old meter already marked IDF can only stay IDF; any other status offers MU, IDF and
        // RDF.
        if (oldMStatus.equals("IDF")) {
            mtrStatusList.add("IDF")
        }else{
            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")
            mtrStatusList.add("RDF")
        }

        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        mtrRemarksList = listOf("IDF",
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER")

        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)


    }






    private fun getNewMeterDetail(meterNumber : String) {
        HashMap<String, Any>()
        // Starts from the shared request parameters and adds the meter search fields to them.
        val newMtrSearchMap: HashMap<String, Any> = Constants.apiRequestParameter()
        newMtrSearchMap["newMeterNumber"] = meterNumber.toString()
        newMtrSearchMap["empOfficeid"] = AppPreferences.preferences.getString("empOfficeid",null).toString()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "814"

        viewModel.getMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) { response ->
            try {

                // A null response or body throws here and ends in the catch below, which shows the
                // exception as a toast. The status match is exact and case-sensitive.
                if(response!!.isSuccessful && response.body()!!.status.equals("success")){

                    // Absent fields become the text "null" through toString(); only the three
                    // initial readings are replaced below.
                    newMtrNumber = response.body()?.newMeterNumber.toString()
                    mtrManuf = response.body()?.newMeterManufacturer.toString()
                    mtrCapacity = response.body()?.newMeterCapacity.toString()
                    mtrPhase = response.body()?.newMeterPhase.toString()
                    mtrType = response.body()?.newMeterType.toString()
                    classOfAccuracy = response.body()?.newMeterClassOfAccuracy.toString()
                    mFactor = response.body()?.newMeterMf.toString()
                    mVoltage = response.body()?.newMeterVoltage.toString()
                    mDigit = response.body()?.newMeterDigit.toString()
                    bodySealno1 = response.body()?.newMeterBodySeal.toString()
                    newMeterInitialReadingkwh = response.body()?.newMeterInitialReadingkwh.toString()
                    newMeterInitialReadingkvah = response.body()?.newMeterInitialReadingkvah.toString()
                    newMeterInitialReadingCmd = response.body()?.newMeterInitialReadingCmd.toString()
                    // Missing initial readings default to zero
                    if (newMeterInitialReadingkwh.equals("null")){newMeterInitialReadingkwh = "0"}
                    if (newMeterInitialReadingkvah.equals("null")){newMeterInitialReadingkvah="0"}
                    if (newMeterInitialReadingCmd.equals("null")){newMeterInitialReadingCmd="0"}
                    RoomDB.myroomDb(context2 as HomePageActivity).userDao()
                        .getTypeflag(response.body()?.newMeterCapacity.toString())
                        .observe(context2 as HomePageActivity) {
                        }
                } else if (response.isSuccessful && response.body()?.status?.equals("FAILED")!!) {
                    AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
                } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                    AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
                } else {
                    AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(response.toString(), requireContext())
            }
        }

    }

    
}
