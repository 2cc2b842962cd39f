package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import soup.neumorphism.NeumorphButton

class NonTodNewMeterFragment : Fragment(), View.OnClickListener {

    private lateinit var old_valuation_list : List<String>
    private lateinit var new_valuation_list : List<String>
    private lateinit var materialList: List<MaterialsDetails>

    private var oldPhase = ""
    private var oldMaterialNetId = ""
    private var oldValuationId = ""

    private var newMaterialNetId = ""
    private var newValuationId = ""


    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { _, _ ->
            }
            .show()
    }

    private fun validationConsumption(view: TextInputEditText,oldReading:String): Boolean {
        val res = if (view.text.isNullOrEmpty()){
            false
        } else view.text.toString().toDouble() >= oldReading.toDouble()
        return res
    }

    private fun getMaterial() {
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        viewModel.material_lineman(userSearchpParaMap).observe(viewLifecycleOwner) { response ->

            try {
                if (response.isSuccessful && response.body()?.status.equals("success")) {
                    // Any exception raised while handling the response, including this cast, lands
                    // in the catch below and shows as a toast rather than ending the screen.
                    materialList = response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>

                    // Names and ids are always added together, so a dropdown position maps to the
                    // id at the same index.
                    val materialName = ArrayList<String>()
                    val materialId = ArrayList<String>()
                    materialId.clear()
                    materialName.clear()
                    for (i in 0..materialList.indices.last) {
                        // Only the listed meter materials are offered, filtered by the old meter's phase
                        if (materialList[i].id == "100-635" || materialList[i].id == "100-684" ||
                            materialList[i].id == "100-636" || materialList[i].id == "100-685") {
                            // A material is kept only when flag1's text starts with the old
                            // meter's phase digit. Only phases "1" and "3" are handled, so any
                            // other phase leaves both dropdowns empty.
                            if (oldPhase == "1") {
                                if (materialList[i].flag1.toString()
                                        .startsWith("1")
                                ) {
                                    materialName.add(materialList[i].value)
                                    materialId.add(materialList[i].id)
                                }
                            }
                            if (oldPhase == "3") {
                                if (materialList[i].flag1.toString()
                                        .startsWith("3")
                                ) {
                                    materialName.add(materialList[i].value)
                                    materialId.add(materialList[i].id)
                                }
                            }
                        }
                    }

                    // The old and new material dropdowns share this adapter, so one materialId
                    // list serves both click handlers.
                    val adapter_material =
                        ArrayAdapter(
                            requireContext(), R.layout.support_simple_spinner_dropdown_item,
                            materialName
                        )
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                        .setAdapter(adapter_material)

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                        .setAdapter(adapter_material)

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .error = null
                            HideKeyboard.hideKeyboard(
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), requireContext()
                            )
                            // The id is taken from the click position, not from the shown text.
                            oldMaterialNetId = materialId[position]
                        }

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .error = null
                            HideKeyboard.hideKeyboard(
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), requireContext()
                            )
                            newMaterialNetId = materialId[position]
                        }

                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
            }
        }

    }

    private fun oldValuationList(view: View) {
        old_valuation_list = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered","Suspected")
        val adapter_oldValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )

         view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
             ?.setAdapter(adapter_oldValuation)

         view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
             ?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

             HideKeyboard.hideKeyboard(
                 view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext()
            )

            // The chosen label is turned into its short code. If the text matches no label, the
            // previous code is kept.
            oldValuationId = when {
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used" -> "OU"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt" -> "B"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective" -> "D"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP" -> "DU"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered" -> "T"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected" -> "S"
                else -> oldValuationId
            }

             view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }

    private fun newValuationList(view: View) {

        new_valuation_list = listOf("New", "Old & Used")

        val adapter_newValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            new_valuation_list
        )

         view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
             ?.setAdapter(adapter_newValuation)

         view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
             ?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

             HideKeyboard.hideKeyboard(
                 view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext()
            )

            // The same label-to-code mapping as the old valuation, limited to "N" and "OU".
            newValuationId = when {
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New" -> "N"
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used" -> "OU"
                else -> newValuationId
            }

             view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

    /**
     * Submission happens only on "Yes". The dialog cannot be dismissed by tapping outside, so one
     * of the two buttons must be chosen.
     */
    fun showAlert(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                // User clicked No button
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->
                // User clicked Yes button
                submitMeterChangeData()
                // The data is submitted before the dialog closes.
                dialog.dismiss()
            }
            .show()

    }

    /**
     * Non-cancelable, so the button is the only way out of this dialog.
     */
    fun showSuccessAlertOk(message: String?) {
        val viewInflater = LayoutInflater.from(context)
        val messageBoxView = viewInflater.inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(
                activity,
                LineManActivity::class.java
            )
            // Opens LineManActivity and finishes the current activity, so going back does not
            // return to this form.
            activity?.startActivity(intent)
            activity?.finish()
        }

    }

    private fun readingManadtoryTextKwh(view: View){
        // The red asterisk marks the field as required. Html.fromHtml is what renders the font tag
        // in the hint.
        val hint = "<font color='#FF0000'>*</font>Old Reading KWH"
        textIL_oldReadingKWH.hint = Html.fromHtml(hint)
    }
    private fun readingManadtoryTextKvah(view: View){
        val hint = "<font color='#FF0000'>*</font> Old Reading KVAH"
        textIL_oldReadingKVAH.hint = Html.fromHtml(hint)
    }

    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        // Locale.ENGLISH keeps month abbreviations in English whatever the device language is. The
        // day is always two digits, and the uppercase call turns a month such as "Mar" into "MAR".
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
            .withLocale(Locale.ENGLISH)
        return currentDate.format(formatter).uppercase(Locale.ENGLISH)
    }

}
