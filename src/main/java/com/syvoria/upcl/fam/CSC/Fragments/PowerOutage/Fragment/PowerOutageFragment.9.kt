package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubmitModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.io.IOException
import java.net.URLConnection
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import soup.neumorphism.NeumorphButton

class PowerOutageFragment : Fragment(), View.OnClickListener {

    private var divisionMainId : String = ""
    private var subdivisionMainId : String = ""
    private var substationMainId : String = ""
    private var feederMainId : String = ""
    private var dtrMainId : String = ""
    private var poleMainId : String = ""


    /**
     * Assigned only on a SUCCESS pole response. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var poleList: ArrayList<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX>

    private var sendSmsFlag: String = ""
    private var smsOption: String = ""
    private var msgContent: String = ""
    private var englishMsg1: String = ""
    private var englishMsg2: String = ""
    private var maintenanceOption: String = ""


    /**
     * These stay 0.0 and are sent as "0.0" unless a location is set first.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    private var dayType : String = ""

    private fun onPoleListResponse(view: View, response: Response<PoleModel>) {


        // The dialog is closed before the response is examined, so it goes away on every outcome,
        // including exceptions.
        mProgressDialog.hide()
        mProgressDialog.cancel()
        mProgressDialog.dismiss()

        try {
            // Kotlin's equals on a nullable String returns false for null, so a missing status
            // falls through to the HTTP message toast.
            if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {

                // The cast throws if dtrList is null or is not an ArrayList. The catch below shows
                // that as a toast.
                poleList = response.body()?.dtrList as ArrayList<DtrX>

                poleAdapter(view, poleList)
            } else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT)
                    .show()

            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()

        }
    }

    private fun onPoleListError(message: String?) {

        if (message != null && message.length == 0) {

        }

    }

    fun submitPowerOutage(){

        // Initialize ProgressDialog
        mProgressDialog =  ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        // Back and outside touches cannot close the dialog, so the Cancel button is the only way
        // out. Cancel closes the dialog but does not stop the request.
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,"Cancel"
        ) { dialog, which ->

            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()



        // Reset so that an smsOption matching none of the cases below sends an empty message, not
        // text left over from an earlier submit.
        msgContent = ""
//            english sms Type 1
        if (smsOption.equals("E1")) {
            // Placeholders are filled in the template: #PAR1# becomes "will", #PAR2# becomes
            // "<fromDate> <fromTime> to <toDate> <toTime>", and #PAR3# becomes the reason text.
            msgContent = englishMsg1.replace("#PAR1#", "will")
                .replace(
                    "#PAR2#",
                    "${et_from_Date.text} ${et_fromTime.text} to ${et_toDate.text} ${et_toTime.text}"
                )
                .replace("#PAR3#", "${autv_reason.text}")
        }

//            english sms Type 2
        else if (smsOption.equals("E2")) {
            // Planned maintenance under E2 builds the message through plannedCaseMessage and also
            // shows it in tv_maintaince.
            if (maintenanceOption.equals("P")) {
                plannedCaseMessage()
                requireView().findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)
            } else {
                msgContent = englishMsg2.replace("#PAR1#", "will")
                    .replace(
                        "#PAR2#",
                        "${et_from_Date.text} ${et_fromTime.text} to ${et_toDate.text} ${et_toTime.text}"
                    )
                    .replace("#PAR3#", "${autv_reason.text}")
            }
        }
        // hindi sms Type 1
        else if (smsOption.equals("H1")) {
            // Both Hindi options read whatever text tv_maintaince already shows, so that view must
            // be filled before submitting.
            msgContent =
                encodeHindiString(requireView().findViewById<TextView>(R.id.tv_maintaince).text.toString())
        }
        //  hindi sms Type 2
        else if (smsOption.equals("H2")) {
            msgContent =
                encodeHindiString(requireView().findViewById<TextView>(R.id.tv_maintaince).text.toString())
        }

        val model = PowerOutageSubmitModel(
            dtrId = dayType.toString(),
            fromDate1 = et_from_Date2.text.toString(),
            fromTime1 = et_fromTime2.text.toString(),
            toDate1 = et_from_Date2.text.toString(),
            toTime1 = et_toTime2.text.toString(),
            fromDate2 = et_from_Date3.text.toString(),
            fromTime2 = et_fromTime3.text.toString(),
            toDate2 = et_from_Date3.text.toString(),
            toTime2 = et_toTime3.text.toString(),
            sendSmsFlag = sendSmsFlag.toString(),
            smsOption = smsOption.toString(),
            appUserValue = AppPreferences.preferences.getString(
                "appUserValue",
                null
            ).toString(),
            appServiceKey = AppPreferences.preferences.getString(
                "appServiceKey",
                null
            ).toString(),
            imeiNumber = AppPreferences.preferences.getString("userimei", null)
                .toString(),
            latitude = latitude.toString(),
            userCode = AppPreferences.preferences.getString("empLogin", null).toString(),
            releaseId = Constants.releaseId.toString(),
            employeeCode = AppPreferences.preferences.getString("userCode", null)
                .toString(),
            longitude = longitude.toString(),
            divisionMainId = divisionMainId.toString(),
            dtrNumber = dtrMainId.toString(),
            feederId = feederMainId.toString(),
            fromDate = et_from_Date.text.toString(),
            fromTime = et_fromTime.text.toString(),
            toDate = et_from_Date.text.toString(),
            toTime = et_toTime.text.toString(),
            maintenanceOption = maintenanceOption.toString(),
            maintenanceReason = requireView().findViewById<TextInputEditText>(R.id.et_remark).text.toString(),
            msgContent = msgContent.toString(),
            poleNumber = poleMainId.toString(),
            subdivisionMainId = subdivisionMainId.toString(),
            substationId = substationMainId.toString(),
            userId = AppPreferences.preferences.getString("empUserId", null)
                .toString()
        )

       Log.e("substationMainId ",substationMainId)
       Log.e("feederMainId ",feederMainId)

        // Every argument is a String, so a swapped pair still compiles. The order here must match
        // the uploadImageRF parameter list exactly.
        uploadImageRF(
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            sendSmsFlag.toString(),
            smsOption.toString(),
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            divisionMainId.toString(),
            subdivisionMainId.toString(),
            substationMainId.toString(),
            feederMainId.toString(),
            dtrMainId.toString(),
            poleMainId.toString(),
            et_from_Date.text.toString(),
            et_fromTime.text.toString(),
            et_from_Date.text.toString(),
            et_toTime.text.toString(),
            et_from_Date2.text.toString(),
            et_fromTime2.text.toString(),
            et_from_Date2.text.toString(),
            et_toTime2.text.toString(),
            et_from_Date3.text.toString(),
            et_fromTime3.text.toString(),
            et_from_Date3.text.toString(),
            et_toTime3.text.toString(),
            dayType.toString(),
            maintenanceOption.toString(),
            msgContent.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_remark).text.toString()
        )


    }

    @Throws(IOException::class)
    fun createEmptyFile(): File {
        val emptyFile = File("path/to/empty/file.txt")
        emptyFile.createNewFile()
        return emptyFile
    }

    /**
     * When null, an empty "file" part is uploaded in place of a file.
     */
    var fileAdhaar: File? = null

    fun uploadImageRF(officeId:String,sendSmsFlag:String,smsOption:String,userimei:String,latitude:String,
                      longitude:String,
                      userCode:String,
                      userId:String,
                      divisionId : String,
                      subdivisionId : String,
                      substationId : String,
                      feederId : String,
                      dtrId : String,
                      poleId : String,
                      fromDate: String,
                      fromTime: String,
                      toDate: String,
                      toTime: String,
                      fromDate2: String,
                      fromTime2: String,
                      toDate2: String,
                      toTime2: String,
                      fromDate3: String,
                      fromTime3: String,
                      toDate3: String,
                      toTime3: String,
                      dayType: String,
                      maintenanceOption : String,
                      msgContent : String,
                      maintenanceReason : String) :Boolean{

        // The returned value does not track the upload. The outcome reaches the user only through
        // the success alert or a toast.
        var retVal : Boolean= false

        var callApi: Call<TransactionResponseD>

        var emptyfile2 = RequestBody.create(MultipartBody.FORM, "")

        val mpBodyFile = run {
            if (fileAdhaar != null) {
                Log.e("enter", "file Adhaar not null")
                MultipartBody.Part.createFormData(
                    "file",
                    fileAdhaar?.name,
                    RequestBody.create(
                        MediaType.parse(URLConnection.guessContentTypeFromName(fileAdhaar?.name)),
                        fileAdhaar
                    )
                )
            } else {
                Log.e("enter", "file Adhaar is null")
                // When no file is attached, a "file" part with no filename and an empty form body
                // is still sent, so the request always carries that field.
                MultipartBody.Part.createFormData("file", null, emptyfile2)
            }
        }

        Log.e("mpBodyFile",mpBodyFile.toString())

        var activity: AppCompatActivity
        try {
            // The host is cast to MeterChangeEntryActivity first. If that fails, the cast to
            // HomePageActivity runs inside the catch block with no handler of its own, so any
            // other host makes this method throw ClassCastException.
            activity = context as MeterChangeEntryActivity
        } catch (e: Exception) {
            activity = context as HomePageActivity
        }
        // Now use the lifecycleScope from the activity

        try {
            // The upload runs in the activity's lifecycleScope, so it is cancelled only when the
            // activity is destroyed, not when this fragment goes away. This method returns before
            // the request finishes.
            activity.lifecycleScope.launch {
                var response : Response<TransactionResponseD>? = null
                try {

                    callApi = apiClient.getApiService().uploadImageRF(mpBodyFile, officeId.toString(),sendSmsFlag.toString(),
                        smsOption.toString(),userimei.toString(),latitude,longitude,userCode,userId,divisionId,subdivisionId,
                        substationId,feederId,dtrId,poleId,fromDate,fromTime,toDate,toTime,fromDate2,fromTime2,toDate2,toTime2,
                        fromDate3,fromTime3,toDate3,toTime3,
                        dayType,maintenanceOption,msgContent,maintenanceReason
                    )

                    response = callApi.postJsonAPI()
                    if (response.isSuccessful) {

                        if (response.body()?.status.equals("SUCCESS")) {

                            showSuccessAlert(response.body()?.statusMessage.toString())

                        }

                        // The `!!` throws if the body is null. The catch below turns that into a
                        // toast.
                        var status = response.body()!!.status.toString()

                        Log.e("Status",status.toString())

                    } else{
                        if(response.body()?.status.toString().equals("FAIL")){
                            Toast.makeText( context, response.body()?.statusMessage.toString(), Toast.LENGTH_SHORT).show()
                        }else {
                            Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (ex: Exception) {

                ex.printStackTrace()

        }




        return retVal
    }

    fun formFillValidation() : Boolean{



        // The || chain stops at the first check that returns true, so only the first failing field
        // is reported in each pass.
        if( ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_division),"Can't Be Empty" )
            || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_subdivision),"Can't Be Empty" )
        || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_substation),"Can't Be Empty" )
        || ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty" )
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty" )
        || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty" )
        || ValidationUtil.nullCheck(autv_reason,"Can't Be Empty" )
        || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remark),"Can't Be Empty" )){
            // The snackbar is anchored to the submit button and shown on top of any error set on
            // the field.
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()

            return false
        }



        return true
    }

    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Back and outside touches cannot close the dialog, so success_button is the only way to
        // close it.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val  messageBoxInstance = messageBoxBuilder.show()

        ((messageBoxView.findViewById(R.id.success_button) as NeumorphButton)).setOnClickListener {
            messageBoxInstance.dismiss()

            // Remove the current fragment from the back stack
            activity?.supportFragmentManager?.popBackStack()
        }
    }

}
