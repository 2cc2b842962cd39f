package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ServiceConnectionModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

/**
 * Registration form that checks service, DTR, consumer and employee numbers against the server and
 * fills or clears the related fields.
 */
class LTRegistrationFragment : Fragment() , View.OnClickListener{

    /**
     * Sub-division id sent with the consumer lookup.
     */
    private var subDivLtId: String? = null

    // Handles the service number lookup result: fills the consumer name or clears the fields
    private fun handleServiceResponse(fragment: LTRegistrationFragment, view: View,response: Response<ServiceConnectionModel>?) {
        // The progress bar is hidden before the try block, so it is also hidden when handling
        // throws.
        fragment.requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
        try {
            // A null response throws here, and the catch below clears the fields and shows the
            // exception text.
            val statusCode = response!!.isSuccessful
            // Both status checks are case-sensitive. "success" or "Fail" fall through to the last
            // branch, which clears both fields.
            if (statusCode && response.body()?.status.equals("SUCCESS", ignoreCase = false)) {
                view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText(response.body()?.name)
            } else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                AlertDialogUtils.showAlert(
                    "Service No. doesn't exist.Please check the Service No.",
                    fragment.requireContext()
                )
                view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")

            } else {
                AlertDialogUtils.showAlert(response.body()?.statusMessage.toString(),fragment.requireContext()
                )
                view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")
                Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
            view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")
            AlertDialogUtils.showAlert(e.toString(),  fragment.requireContext())
            Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Clears the service fields and shows the error message, if there is one
    private fun handleServiceError(view: View,fragment: LTRegistrationFragment,errorMessage:String?) {
        // A null or empty message does nothing, and the entered values stay.
        if (!errorMessage.isNullOrEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
            view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")
            Snackbar.make(fragment.requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks a DTR number with the server. Only the DTR field is cleared when the number is not
     * found or the call fails.
     */
    private fun dtrValidation(view: View,dtrNo:String?) {
        val inputMap: HashMap<String, String?> = HashMap()
        inputMap["requestFlag"] = "CheckDtrDetails"
        inputMap["dtrCode"] = dtrNo
        inputMap["appReleaseId"] = Constants.releaseId
        // When a preference is missing, toString() on null sends the literal text "null", never an
        // absent value.
        inputMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        inputMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        inputMap["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        inputMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        inputMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        // The progress bar is hidden first, so it is hidden even when the handling below throws.
        getViewModel().dtrValidation(inputMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                val statusCode = it!!.isSuccessful
                // On success the entered DTR number is kept and nothing else changes.
                if (statusCode && it.body()?.status.equals("SUCCESS",ignoreCase = false)) {
                } else if (it.isSuccessful && it.body()?.status.equals("FAIL")
                ) {
                    AlertDialogUtils.showAlert(
                        "Dtr No. doesn't exist.Please check the Dtr No.",
                        requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                } else {
                    AlertDialogUtils.showAlert(it.body()?.statusMessage.toString(),requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                AlertDialogUtils.showAlert(e.toString(),  requireContext())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Any non-empty message on the shared errorMessage clears the DTR field.
        getViewModel().errorMessage.observe(viewLifecycleOwner, Observer {
            if(!it.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
        )
    }

    //consumer validation
    private fun consValidation(view: View,consumerNo:String?) {
        val inputMap: HashMap<String, String?> = HashMap()
        // Location is always sent as the fixed text "0.0".
        inputMap["longitude"] = "0.0"
        inputMap["latitude"] = "0.0"
        inputMap["servicNo"] = consumerNo
        // Sent as subDivId; null while subDivLtId is unset.
        inputMap["subDivId"] = subDivLtId
        inputMap["appReleaseId"] = Constants.releaseId
        inputMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        inputMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        inputMap["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        inputMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        inputMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        getViewModel().consValidation(inputMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                val statusCode = it!!.isSuccessful
                 // FAIL is tested before success, so any other successful response, whatever its
                 // status, is treated as a found consumer.
                 if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    AlertDialogUtils.showAlert(
                        "Consumer No. doesn't exist.Please check the Consumer No.",
                        requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                } else if (statusCode) {
                     // The date is formatted as "dd-MMM-yyyy HH:mm aa" and only the part before
                     // the first space is kept. For example "Fri Mar 05 10:30:00 UTC 2021" on a
                     // device set to UTC becomes "05-Mar-2021 10:30 AM", and the field shows
                     // "05-Mar-2021".
                     val formateDate =convertToCustomFormat(it.body()?.connectedDate).split(" ")
                     view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText(formateDate[0])
                     view.findViewById<TextInputEditText>(R.id.et_consumerName).setText(it.body()?.consumerName)
                     view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText(it.body()?.fatherName)
                } else {
                     AlertDialogUtils.showAlert(it.body()?.statusMessage.toString(),requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtils.showAlert(e.toString(), requireContext())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
         // This observes the same errorMessage as the other lookups, so a message clears the
         // consumer fields.
         getViewModel().errorMessage.observe(viewLifecycleOwner, Observer {
             if(!it.isNullOrEmpty()) {
                 view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                 view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                 view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                 view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                 Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
             }
        }
        )
    }

    /**
     * Declares ParseException for Java callers. Callers here catch Exception anyway.
     */
    @Throws(ParseException::class)
    private fun convertToCustomFormat(dateStr:String?):String {
        // Day and month names are parsed with the device's default locale, so the server's text
        // must use names in that locale or parse throws ParseException.
        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy")
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm aa")
        // This zone applies only when the text carries no zone. The output format keeps the
        // device's default zone, so the shown day can differ from the server's.
        inputFormat.timeZone=TimeZone.getTimeZone("UTC")
        // A null date throws NullPointerException here. It is caught in consValidation, where the
        // fields are left as they are.
        val convertedDate: Date =   inputFormat.parse(dateStr!!)
        return   outputFormat.format(convertedDate)
    }


    //employee validation
    private fun empIdValidation(view: View,empId:String?) {
        val inputMap: HashMap<String, String?> = HashMap()
        inputMap["longitude"] = "0.0"
        inputMap["latitude"] = "0.0"
        inputMap["employeeCode"] = empId
        inputMap["appReleaseId"] = Constants.releaseId
        inputMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        inputMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        inputMap["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        inputMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        inputMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        getViewModel().empIdValidation(inputMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                val statusCode = it!!.isSuccessful
                 // Success is read from sTATUS ignoring case, but failure is read from
                 // statusMessage.
                 if (statusCode && it.body()?.sTATUS.equals("SUCCESS",ignoreCase = true)) {
                    view.findViewById<TextInputEditText>(R.id.et_empName).setText(it.body()?.employeeName)
                     view.findViewById<TextInputEditText>(R.id.et_empOffice).setText(it.body()?.employeeOffice)
                } else if (it.isSuccessful && it.body()?.statusMessage.equals("FAIL",ignoreCase = true)) {
                    AlertDialogUtils.showAlert(
                        "Employee Id. doesn't exist.Please check the Employee Id.",
                        requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_empId).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empOffice).setText("")
                } else {
                    AlertDialogUtils.showAlert(it.body()?.statusMessage.toString(),requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_empId).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empOffice).setText("")
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtils.showAlert(e.toString(), requireContext())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // This observes the same errorMessage as the other lookups, so a message clears the
        // employee fields.
        getViewModel().errorMessage.observe(viewLifecycleOwner, Observer {
            if(!it.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_empId).setText("")
                view.findViewById<TextInputEditText>(R.id.et_empName).setText("")
                view.findViewById<TextInputEditText>(R.id.et_empOffice).setText("")
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
        )
    }


    }
