package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

/**
 * Fragment for entering a new TOD meter: it looks up the meter number, checks the reading fields
 * and confirms success before returning home.
 */
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {

    private  var latitude: Double = 0.0
    private  var longitude: Double = 0.0
    private var mtrMake: String = ""
    private var mtrMakeId:String=""
    private var oldAccNumber=""


    private fun getNewMeterDetail() {
        val newMtrSearchMap = HashMap<Any, Any>()
        val apiRequestMapNewMtr = Constants.apiRequestParameter()
        apiRequestMapNewMtr["meterNumber"] = et_newMtrNo.text?.toString()
        apiRequestMapNewMtr["mtrNumId"] = ""
        apiRequestMapNewMtr["longitude"] = longitude.toString()
        apiRequestMapNewMtr["latitude"] = latitude.toString()

        // Both observers below restore the search UI (hide the loader, re-enable the field and end
        // icon), so it resets whether the lookup succeeds or fails.
        viewModel.getTodMtrStockData(apiRequestMapNewMtr)
            .observe(viewLifecycleOwner) {
                view?.findViewById<LottieAnimationView>(R.id.searchloader)!!.visibility = View.GONE
                textField_newMtrNo.isEndIconVisible = true
                et_newMtrNo.isEnabled = true
                // A null response makes it!! throw, and the catch below shows that as a toast.
                try {
                    // A valid meter needs no further action; only a "Failed" status is reported
                    if (it!!.isSuccessful && it.body()?.newMtrphase.toString() != "null" && it.body()?.status != "Failed") return@observe
                    if (it.body()?.status == "Failed") AlertDialogUtils.showAlert(
                        it.body()?.statusmsg.toString(), requireContext()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // Empty or null messages are ignored, so only a real error resets the UI and shows a
        // toast.
        viewModel.getErrorMessage()
            .observe(viewLifecycleOwner) { s: String? ->
                if (!s.isNullOrEmpty()) {
                    view?.findViewById<LottieAnimationView>(R.id.searchloader)!!.visibility =
                        View.GONE

                    et_newMtrNo.isEnabled = true
                    textField_newMtrNo.isEndIconVisible = true
                    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                }
            }

    }

    private fun getDataFromDB() {
        // Observed with the activity's lifecycle, so mtrMakeId keeps updating while the activity
        // lives. It stays "" until the first emission, and a null id becomes the text "null".
        RoomDB.myroomDb(requireContext()).userDao().getManufId(mtrMake).observe(requireActivity()) { ManufId->
            mtrMakeId=ManufId.toString()
        }
    }

    fun showSuccessAlert(message:String){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog can't be dismissed by back or an outside tap, so the success button is the
        // only way out, and it always leads home.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text="Account Number   :$oldAccNumber"
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text="Consumer Name    :${arguments?.getString("consumerName")}"
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text="New Meter Number :${et_newMtrNo.text}"
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text="New Meter Type   :${view!!.findViewById<TextInputEditText>(R.id.et_mtrType).text}"
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text= message

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Home is started before this activity finishes, so back doesn't return to the
            // completed form. Both steps are skipped once the fragment is detached.
            val intent = Intent(activity,HomePageActivity::class.java)
            if (activity != null) {
                requireActivity().startActivity(intent)
            }
            if (activity != null) {
                requireActivity().finish()
            }
        }
    }
    /**
     * Passes only when nullCheck returns false for all 22 reading fields. The && chain stops at
     * the first field where it returns true, so later fields are not checked in that pass.
     */
    fun formFillValidation_MeterStatus(): Boolean {
        return if(!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKWH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_CFReadingCMD),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption),"Can't Be Empty")
        ) {
            true
        } else {
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", 0).show()
            false
        }
    }
}
