package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants

/**
 * Each load-unit list is shown in the dropdown, and the matching id list is read by the same
 * position, so each pair must keep the same length and order.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    private lateinit var autv_loadUnit: AutoCompleteTextView

    private lateinit var fatherTitle: List<String>
    private lateinit var loadUnit: List<String>
    private lateinit var loadUnitId: List<String>
    private var loadUnitLt: String? = null

    private var catLtCode: String? = null



    /**
     * Looks up the pole on the server and fills in its pole type. Any failure clears both pole
     * fields, so a stale pole type is not kept.
     */
    private fun poleValidation(view: View, poleNum: String) {

        val map = HashMap<String, Any?>()
        map["requestFlag"] = "CheckPoleDetails"
        map["poleNum"] = poleNum
        map["appReleaseId"] = Constants.releaseId
        // A missing preference is sent as the text "null", because toString on a null String?
        // gives that.
        map["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        map["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        map["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        map["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        map["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.poleValidation(map)
            .observe(
                viewLifecycleOwner,
                Observer { response ->
                    this@LTRegistrationFragment.view!!.findViewById<ProgressBar>(R.id.progressDialog).visibility =
                        View.GONE
                    try {
                        // A null body makes both status checks false, so the response falls
                        // through to the generic error branch.
                        if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType)
                                .setText(response.body()?.poleType)

                        } else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                            AlertDialogUtils.showAlert(
                                "Pole No. doesn't exist.Please check the Pole No.",
                                requireContext()
                            )
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType)
                                .setText("")
                        } else {
                            AlertDialogUtils.showAlert(
                                response.body()?.statusMessage.toString(),
                                requireContext()
                            )
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType)
                                .setText("")
                            Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        AlertDialogUtils.showAlert(ex.toString(), requireContext())
                        Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
                    }

                }
            )
        // A null or empty message is ignored; any other message also clears the pole fields.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).setText("")
                view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType).setText("")
                Snackbar.make(
                    this@LTRegistrationFragment.view!!.findViewById<ConstraintLayout>(R.id.main_cl),
                    errorMessage,
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        })
    }



    private fun fatherTitleAdapter() {
        val adapterfatherTitle =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, fatherTitle)
        autv_fatherTitle.setAdapter(adapterfatherTitle)
        // Picking an item clears any validation error shown on the field.
        autv_fatherTitle.setOnItemClickListener { parent, view, position, id ->
            autv_fatherTitle.error = null
        }
    }


    private fun loadUnit_KW() {
        loadUnit = listOf("KW")
        // Here the dropdown has only one item, so position 0 maps "KW" to "100-1".
        loadUnitId = listOf("100-1")
        val adapterloadUnit =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)
        autv_loadUnit.setAdapter(adapterloadUnit)
        autv_loadUnit.setOnItemClickListener { parent, view, position, id ->
            loadUnitLt = loadUnitId[position]
            autv_loadUnit.error = null

        }
    }

    /**
     * catLtCode must be set before this runs, or the !! throws.
     */
    private fun loadUnit() {
        // RTS-4 takes its load in HP only
        if (catLtCode!!.equals("RTS-4")) {
            loadUnit = listOf("HP")
            loadUnitId = listOf("100-2")
        } else {
            loadUnit = listOf("KW", "HP", "KVA")
            loadUnitId = listOf("100-1", "100-2", "100-3")
        }
        val adapterloadUnit =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)
        autv_loadUnit.setAdapter(adapterloadUnit)
        autv_loadUnit.setOnItemClickListener { parent, view, position, id ->
            loadUnitLt = loadUnitId[position]
            autv_loadUnit.error = null

        }
    }

}
