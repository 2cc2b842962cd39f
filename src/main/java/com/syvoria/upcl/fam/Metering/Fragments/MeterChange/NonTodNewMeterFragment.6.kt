package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodResponseModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import soup.neumorphism.NeumorphButton
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

// NonTodNewMeterFragment: the date picker, the meter type and data lookups from the
// local database, the meter change submission with its response handling, and the
// success alert.
// Members used here but declared in other parts of the class:
//   var mProgressDialog: ProgressDialog
//   val context2: Context
//   val mtrManuf: String
//   val mtrCapacity: String
//   val viewModel: MeteringVM
//   val autvOldMtrStatus: AutoCompleteTextView
//   val autv_remarks: AutoCompleteTextView
//   val img_sealingCertificate: ImageView
//   val img_oldMtr: ImageView
//   val img_newMtr: ImageView
//   val et_meterSealingDate: TextInputEditText
//   val et_meterReading: TextInputEditText
//   val et_meterOkRemarks: TextInputEditText
//   val et_meterSealRefNo: TextInputEditText
//   val oldAccNumber: String
//   val oldMStatus: String
//   val previousMeterReadingDate: String
class NonTodNewMeterFragment : Fragment(), View.OnClickListener {


    private val mtrStatusList = ArrayList<String>()
    private lateinit var mtrRemarksList: List<String>
    private var requestId: String? = null

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    lateinit var submitMtrChgDataBtn : NeumorphButton


    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null

    private var mtrTypeName : String = ""


    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        super.onResume()

        // Kotlin turns a null Bitmap into the text "null", so each check skips images that are not
        // set and keeps the placeholder.
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr?.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr?.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate?.setImageBitmap(sealingMeterImageBitmap)
        }



        // Cleared before refilling, because onResume runs on every return to the fragment and
        // would otherwise add the same statuses again.
        mtrStatusList.clear()
        // An old meter already in IDF can only stay IDF; any other old status may be reported as
        // MU, IDF or RDF.
        if (oldMStatus == "IDF") {
            mtrStatusList.add("IDF")
        } else {

            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")

            mtrStatusList.add("RDF")
        }
        val meterStatusAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus?.setAdapter(meterStatusAdapter)


        mtrRemarksList = listOf("IDF", "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING", "CHECK METER", "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR", "LOAD ENHANCEMENT", "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED", "METER JAM", "METER BACK", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")

        val meterChangeRemarksAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks?.setAdapter(meterChangeRemarksAdapter)

    }


    fun getDate(fm: FragmentManager, textET : TextInputEditText) {

        val datePicker = MaterialDatePicker.Builder.datePicker()

        // Days after today cannot be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        datePicker.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = datePicker.build()
        picker?.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener<Long> {
                val dateToday = outputDateFormat.format(Date())
                val minusday = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, -10)
                }
                val enddate = minusday.time
                val endDateText = outputDateFormat.format(enddate)

                try {

                    // Locale.ENGLISH keeps month abbreviations such as "Jan" parseable whatever
                    // the device language is, so they match previousMeterReadingDate.
                    val inputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

                    val selectedDate = inputFormat.format(Date(it.toLong()))

                    // Only dates after the previous meter reading date are accepted
                    if (inputFormat.parse(selectedDate).after(inputFormat.parse(previousMeterReadingDate)))

                    {
                        textET.setText(selectedDate)
                        textET.error = null
                    }
                    else {
                        textET.setText("")
                        AlertDialogUtils.showAlert("Please select the date after previous reading date $previousMeterReadingDate", requireContext())
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    textET.error = "Invalid date format"
                }

            }
        )

        picker?.show(fm, picker.toString())
    }


    fun getMtrTypeFromDB() {
        val db = RoomDB.myroomDb(context2 as LineManActivity)
        // The observer is tied to the activity's lifecycle, not the fragment's view, so it keeps
        // updating mtrTypeName until the activity is destroyed. Each call adds one more observer.
        db.userDao().getTypeflag(mtrCapacity).observe(context2 as LineManActivity, Observer {
            mtrTypeName = it.toString()

        })
    }

    private fun getDataFromDB(view: View) {
        val db = RoomDB.myroomDb(context2 as LineManActivity)
        // Both lookups fill their fields asynchronously when Room delivers the value, not when
        // this method returns.
        db.userDao().getManufName(mtrManuf).observe(context2 as LineManActivity, Observer {
            view.findViewById<TextInputEditText>(R.id.et_mtrManuf_new).setText(it)

        })

        db.userDao().getMeterCapacity(mtrCapacity).observe(context2 as LineManActivity, Observer {
            view.findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).setText(it)

        })
    }


    fun submitMeterChangeData() {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog?.apply {
            setTitle("Submitting")
            setMessage("Please Wait .......")

            // With Cancel, this leaves the button as the only way to close the dialog. Cancel only
            // closes it: the request still runs, and the observer below still handles the reply.
            setCancelable(false) // disable dismiss by tapping outside of the dialog

            setButton(
                ProgressDialog.BUTTON_NEGATIVE, "Cancel"
            ) { _, _ ->
                mProgressDialog?.apply {
                    dismiss();hide();cancel()
                }
            }
            show()
        }

        val ofctId = oldAccNumber
        val sealingDate = et_meterSealingDate.text.toString()
        val meterReading = et_meterReading.text.toString()
        val meterOkRemarks = et_meterOkRemarks.text.toString()
        val sealRefNo = et_meterSealRefNo.text.toString()

        // Arguments are positional, so their order must match the MtrChangeReqModel constructor.
        // Only the account, the "meterOk" flag, sealing date, reading, seal reference, remarks,
        // "N" and the user id are filled; every other slot is an empty string.
        val dataForOldMeter = MtrChangeReqModel(
            "", "", "", "", "", "", "", "", "", "",
            ofctId, "meterOk", sealingDate,
            "", "", "", "", "", "", "", "", "", "",
            meterReading,
            "", "", "", "",
            sealRefNo,
            "", "", "", "", "", "", "", "", "", "",
            meterOkRemarks,
            "", "", "N",
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()
        )

        val status = "A"
        val additionalRemarks = "meterOk"

        var mChangeParaMap = HashMap<String, Any?>()
        mChangeParaMap?.put("requestStatus", status)
        mChangeParaMap?.put("requestId", requestId)
        // "meterOk" contains no "%20", so this value is sent unchanged.
        mChangeParaMap?.put("remarks", additionalRemarks.replace(Regex("%20"), "\\s"))
        mChangeParaMap?.put("appReleaseId", Constants.releaseId)
        mChangeParaMap["appServiceKey"] =
            AppPreferences.getPreferences()?.getString("appServiceKey", null).toString()
        mChangeParaMap?.put(
            "userimei", AppPreferences.getPreferences()?.getString(
                "userimei", null
            ).toString()
        )
        mChangeParaMap?.put(
            "lineManUserId", AppPreferences.getPreferences()?.getString(
                "empUserId", null
            ).toString()
        )
        mChangeParaMap?.put("latitude", latitude.toString())
        mChangeParaMap?.put("longitude", longitude.toString())
        mChangeParaMap?.put(
            "userOffId", AppPreferences.getPreferences()?.getString(
                "empOfficeid", null
            ).toString()
        )
        mChangeParaMap?.put(
            "UserId", AppPreferences.getPreferences()?.getString(
                "empUserId", null
            ).toString()
        )

        // The response is observed with viewLifecycleOwner, so it is dropped if the fragment's
        // view is destroyed first.
        viewModel.submitMtrChangeDataLinemanNonTod(mChangeParaMap, dataForOldMeter)
            ?.observe(
                viewLifecycleOwner,
                Observer { response ->
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    mProgressDialog.dismiss()
                    try {
                        // Only SUCCESS is matched ignoring case; "FAILED" and "FAIL" must match
                        // exactly. A null body or status matches none of them and falls to the
                        // last branch.
                        if ((response?.body() as LinemanNonTodResponseModel?)?.status.equals("SUCCESS",true)) {
                            showSuccessAlert("Meter Ok request of ${oldAccNumber} forwarded for approval")
                        }
                        else if ((response?.body() as LinemanNonTodResponseModel?)?.status.equals("FAILED")) {
                            // FAILED is shown as a Snackbar anchored to the submit button, while
                            // FAIL and anything else get a failure dialog.
                            Snackbar.make(submitMtrChgDataBtn, (response?.body() as LinemanNonTodResponseModel?)?.statusmsg.toString(), Snackbar.LENGTH_LONG).show()

                        }
                        else if ((response?.body() as LinemanNonTodResponseModel?)?.status.equals("FAIL")) {
                            AlertDialogUtils.showFailedAlert(requireContext(),(response?.body() as LinemanNonTodResponseModel?)?.statusmsg.toString())
                        }
                        else {
                            AlertDialogUtils.showFailedAlert(requireContext(),(response?.body() as LinemanNonTodResponseModel?)?.statusmsg)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()


                    }

                }
            )

    }

    fun showSuccessAlert(message : String) {

        val messageBoxView =
            LayoutInflater.from(requireContext()).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(requireContext())
                .setView(messageBoxView)
        // The dialog cannot be dismissed by back or an outside tap, so the button below is the
        // only way out.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Account Number   :" + oldAccNumber)
        // If the fragment has no "consumerName" argument, the string template prints "null".
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).setText("Consumer Name    :" + arguments?.getString("consumerName"))
        messageBoxView.findViewById<TextView>(R.id.tv_info3).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_info4).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        (messageBoxView.findViewById<NeumorphButton>(R.id.success_button)).setOnClickListener {
            messageBoxInstance.dismiss()
            // Starts LineManActivity again and finishes the current activity.
            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }


    }


}
