/*
 * Collects the basic-information step of an inspection form. Fixed-option dropdowns map each shown
 * label to a code ID, which is kept in a field of the fragment. One dropdown is filled from a
 * server category list fetched through MeteringVM. Some selections show or hide dependent sections
 * of the layout. onCreateView builds the repository and view model before initView wires the
 * dropdowns, because getCategory needs the view model. isStepValid and getStepData are public and
 * read the current selections together with the text fields. Both use the binding, so they work
 * only while the view exists.
 */
package com.syvoria.upcl.fam.Metering.Fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Vigilance.Model.BasicInfoStepData
import com.syvoria.upcl.fam.Vigilance.Model.CategoryDataList
import com.syvoria.upcl.fam.databinding.FragmentBasicInfoBinding
import com.syvoria.upcl.fam.network.MyApi
import java.util.ArrayList
import java.util.HashMap

class BasicInfoFrag : Fragment() {

    /**
     * Assigned in onCreateView and never cleared in this class, so it stays null only before the
     * first inflation.
     */
    var basicInfoBinding: FragmentBasicInfoBinding? = null

    /**
     * Non-null shortcut to the binding; it throws if accessed before onCreateView has assigned
     * basicInfoBinding.
     */
    private val binding get() = basicInfoBinding!!
    private lateinit var viewModel: MeteringVM

    private lateinit var categoryList: ArrayList<CategoryDataList>

    /**
     * These IDs start empty and are replaced only by a dropdown pick. A step submitted without a
     * pick therefore carries "" in the matching BasicInfoStepData field.
     */
    var irregularityMainId = ""
    var irrFoundInMainId = ""
    var theftTypeId = ""
    var meterDisplayId = ""
    private var meterTypeValue = ""

    private var ctBoxSealFoundValue = ""
    private var meterBoxSealFoundValue = ""
    private var meterTerminalSealFoundValue = ""
    private var halfSealFoundValue = ""
    private var bodySealFoundValue = ""
    private var cableStatusFoundValue = ""

    lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        basicInfoBinding = FragmentBasicInfoBinding.inflate(inflater, container, false)
        // The factory hands the repository to MeteringVM. ViewModelProvider scoped to this
        // fragment returns the same instance on later calls, so a recreated view reuses it.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // Must run after viewModel is assigned, since getCategory calls into it straight away.
        initView()
        return binding.root
    }

    private fun initView() {
        irregularityAdapter()
        getCategory()
        theftTypeAdapter()
        meterDisplayAdapter()
        initSealDropdowns()
        setupMeterType(binding.autvMeterType) { meterTypeValue = it
            Log.e("meterTypeValue", meterTypeValue)
        }
    }

    private fun irregularityAdapter(){
        // Clears any leftover text so the field starts with no visible choice.
        basicInfoBinding?.autvTypeofIrregularity?.setText("")

        val irregularityNames = CollectionUtils.listOf(
            "Unauthorized Use",
            "Suspected Theft",
            "Theft",
            "No Theft Found",
            "Temporary disconnection on arrear",
            "Revenue Received"
        )
        // Parallel to irregularityNames by index, so the two lists must keep the same order and
        // length.
        val irregularityIds = CollectionUtils.listOf(
            "UUE",
            "STHEFT",
            "THEFT",
            "NO_THFT_FND",
            "NO_THFT_FND_DIS_ARR",
            "REVENUE_RECEIVED"
        )

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, irregularityNames)
        basicInfoBinding?.autvTypeofIrregularity?.setAdapter(adapter)

        basicInfoBinding?.autvTypeofIrregularity?.setOnItemClickListener { _, _, position, _ ->
            basicInfoBinding?.autvTypeofIrregularity?.setError(null)
            HideKeyboard.hideKeyboard(
                binding.autvTypeofIrregularity,
                requireContext()
            )
            // The adapter can filter as the user types, so position refers to the filtered list.
            // Fetching the label with getItem and finding it in the full name list keeps the ID
            // correct. For example, picking "Theft" finds index 2 and stores "THEFT".
            irregularityMainId = irregularityIds[irregularityNames.indexOf(adapter.getItem(position))]

            // The UUE branch leaves textOtherUnAuthorizedUse as it is, so that section shows
            // whatever the category dropdown last set. Every other branch hides it.
            if (irregularityMainId == "UUE") {
                binding.textUnauthorizedFoundIn.visibility = View.VISIBLE
                binding.textTypeTheft.visibility = View.GONE
                binding.textAmountReceived.visibility = View.GONE
            } else if (irregularityMainId == "THEFT") {
                binding.textUnauthorizedFoundIn.visibility = View.GONE
                binding.textTypeTheft.visibility = View.VISIBLE
                binding.textAmountReceived.visibility = View.GONE
                binding.textOtherUnAuthorizedUse.visibility = View.GONE
            } else if(irregularityMainId == "REVENUE_RECEIVED") {
                binding.textAmountReceived.visibility = View.VISIBLE
                binding.textUnauthorizedFoundIn.visibility = View.GONE
                binding.textTypeTheft.visibility = View.GONE
                binding.textOtherUnAuthorizedUse.visibility = View.GONE
            } else {
                binding.textUnauthorizedFoundIn.visibility = View.GONE
                binding.textTypeTheft.visibility = View.GONE
                binding.textAmountReceived.visibility = View.GONE
                binding.textOtherUnAuthorizedUse.visibility = View.GONE
            }

            Log.e("SelectedIrregularityId", irregularityMainId)
        }
    }

    private fun getCategory(){
        val jsonSubmit = JsonObject()
        // The body asks the server to include an "other" entry in the category list.
        // categoryAdapter later checks for an ID of "Other" to show the free-text field.
        jsonSubmit.addProperty("addOtherCategory", "Y")

        val nseReqParaMap: Map<String, String> = HashMap()
        // Starts from the shared request parameters and adds the office id. If the preference is
        // absent, getString returns null and toString() turns it into the text "null".
        val mChangeParaMap: MutableMap<String, String> = Constants.apiRequestParameter()
        val preferences = AppPreferences.getPreferences()
        mChangeParaMap["userOffId"] = preferences!!.getString("empOfficeid", null).toString()


        Log.e("nseReqParaMap:", mChangeParaMap.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. A fresh
        // request and observer are made every time onCreateView runs.
        viewModel!!.vigilanceCategory(mChangeParaMap, jsonSubmit).observe(viewLifecycleOwner) { response ->
            try {

                // A missing response or status throws here and is reported by the catch block
                if (response?.body()?.status?.equals("SUCCESS")!!) {

                    // Replaces the stored list and rebuilds the category dropdown; the other
                    // branches leave the dropdown unfilled.
                    categoryList = response?.body()?.categoryList as ArrayList<CategoryDataList>
                    categoryAdapter(categoryList)
                }
                else if(response?.body()?.status?.equals("FAILED")!!){
                    Snackbar.make(binding.autvUnauthorizedFoundIn, response?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                }
                else if(response?.body()?.status?.equals("FAIL")!!){
                    Snackbar.make(binding.autvUnauthorizedFoundIn, response?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                }
                else{
                    Snackbar.make(binding.autvUnauthorizedFoundIn, response?.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Any exception in the handler, including a missing body, ends here and appears as
                // a short toast with the exception text.
                e.printStackTrace()
                Toast.makeText(
                    context, e.toString(), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Splits the server list into parallel name and ID lists at matching indexes, then makes the
     * names the dropdown's options.
     */
    private fun categoryAdapter(categoryList: ArrayList<CategoryDataList>) {
        binding.autvUnauthorizedFoundIn.setText("")
        val catName = ArrayList<String>()
        val catId = ArrayList<String>()

        for (i in categoryList.indices) {

            catName.add(categoryList[i].categoryName)
            catId.add(categoryList[i].categoryId)
        }

        val adapterCategory = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, catName)
        binding.autvUnauthorizedFoundIn.setAdapter(adapterCategory)
        binding.autvUnauthorizedFoundIn.setOnItemClickListener { _, _, position, _ ->

            binding.autvUnauthorizedFoundIn.setError(null)
            HideKeyboard.hideKeyboard(
                binding.autvUnauthorizedFoundIn,
                requireContext()
            )
            // indexOf returns the first match. If two categories share a name, picking either one
            // stores the first category's ID.
            irrFoundInMainId = catId[catName.indexOf(adapterCategory.getItem(position))]
            // Shows the free-text field for the "Other" category and hides it for any other pick.
            if (irrFoundInMainId == "Other") {
                binding.textOtherUnAuthorizedUse.visibility = View.VISIBLE
            } else {
                binding.textOtherUnAuthorizedUse.visibility = View.GONE
            }
            Log.e("irrFoundInMainId", irrFoundInMainId)
        }
    }

    private fun theftTypeAdapter(){
        val theftTypeNames = CollectionUtils.listOf("Direct Theft", "Meter Bypass", "Separate Cable")
        // Parallel to theftTypeNames; for example, "Meter Bypass" at index 1 maps to "MTRBYPASS".
        val theftTypeIds = CollectionUtils.listOf("DIRTHEFT", "MTRBYPASS", "SEPCABLE")

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, theftTypeNames)
        basicInfoBinding?.autvTypeTheft?.setAdapter(adapter)

        basicInfoBinding?.autvTypeTheft?.setOnItemClickListener { _, _, position, _ ->
            HideKeyboard.hideKeyboard(
                binding.autvTypeTheft,
                requireContext()
            )
            basicInfoBinding?.autvTypeTheft?.setError(null)

            // Maps the label back to its ID the same way as the irregularity dropdown, so
            // filtering does not shift the result.
            theftTypeId = theftTypeIds[theftTypeNames.indexOf(adapter.getItem(position))]

            Log.e("SelectedTheftType", theftTypeId)
        }
    }

    private fun meterDisplayAdapter() {

        val meterDisplayNames = CollectionUtils.listOf("Visible", "Not Visible")
        val meterDisplayIds = CollectionUtils.listOf("visible", "notVisible")


        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, meterDisplayNames)
        basicInfoBinding?.autvMeterDisplay?.setAdapter(adapter)

        basicInfoBinding?.autvMeterDisplay?.setOnItemClickListener { _, _, position, _ ->
            HideKeyboard.hideKeyboard(binding.autvMeterDisplay, requireContext())
            basicInfoBinding?.autvMeterDisplay?.setError(null)

            meterDisplayId = meterDisplayIds[meterDisplayNames.indexOf(adapter.getItem(position))]
            Log.e("SelectedMeterDisplay", meterDisplayId)
            // Both meter sections appear only for "visible"; choosing "Not Visible" hides them
            // again. getStepData still reads their text fields either way.
            if (meterDisplayId == "visible") {
                binding.llMeterVisible.visibility = View.VISIBLE
                binding.llMeterStatus.visibility = View.VISIBLE
            } else {
                binding.llMeterVisible.visibility = View.GONE
                binding.llMeterStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Shared three-option dropdown for seal and cable conditions. The caller's callback decides
     * which field receives the value; for example, "Damaged" at index 1 delivers "DAMAGED".
     */
    private fun setupFoundDropdown(
        autoCompleteTextView: AutoCompleteTextView,
        onValueSelected: (String) -> Unit
    ) {
        val names = CollectionUtils.listOf("Ok", "Damaged", "Not Available")
        val values = CollectionUtils.listOf("OK", "DAMAGED", "NOTAVAIL")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, names)
        autoCompleteTextView.setAdapter(adapter)

        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            HideKeyboard.hideKeyboard(autoCompleteTextView, requireContext())
            autoCompleteTextView.setError(null)
            // The label lookup keeps the value correct when the list is filtered by typing.
            val selectedValue = values[names.indexOf(adapter.getItem(position))]
            onValueSelected(selectedValue)
        }
    }

    /**
     * Same pattern as setupFoundDropdown with the four meter types; for example, "LT-CT" at index
     * 2 delivers "LT_CT".
     */
    private fun setupMeterType(
        autoCompleteTextView: AutoCompleteTextView,
        onValueSelected: (String) -> Unit
    ) {
        val names = CollectionUtils.listOf("Single Phase", "Three Phase", "LT-CT", "HT-CT/PT")
        val values = CollectionUtils.listOf("SINGLE_PHASE", "THREE_PHASE", "LT_CT", "HT_CTPT")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, names)
        autoCompleteTextView.setAdapter(adapter)

        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            HideKeyboard.hideKeyboard(autoCompleteTextView, requireContext())
            autoCompleteTextView.setError(null)
            val selectedValue = values[names.indexOf(adapter.getItem(position))]
            onValueSelected(selectedValue)
        }
    }

    /**
     * Wires six dropdowns to the shared helper, each writing its own field. Only the cable-status
     * callback stores its value without logging.
     */
    private fun initSealDropdowns() {
        setupFoundDropdown(binding.autvCtBoxFound) { ctBoxSealFoundValue = it
            Log.e("ctBoxSealFoundValue", ctBoxSealFoundValue)
        }
        setupFoundDropdown(binding.autvMtrBoxFound) { meterBoxSealFoundValue = it
            Log.e("meterBoxSealFoundValue", meterBoxSealFoundValue)
        }
        setupFoundDropdown(binding.autvEtMrtTerminalSealFound) {
            meterTerminalSealFoundValue = it
            Log.e("meterTerminalSealFoundValue", meterTerminalSealFoundValue)
        }
        setupFoundDropdown(binding.autvHalfSealFound) { halfSealFoundValue = it
            Log.e("halfSealFoundValue", halfSealFoundValue)
        }
        setupFoundDropdown(binding.autvBodySealNoFound) { bodySealFoundValue = it
            Log.e("bodySealFoundValue", bodySealFoundValue)
        }
        // Unlike the others, this callback stores the value without logging it.
        setupFoundDropdown(binding.autvCableStatusFound) { cableStatusFoundValue = it }
    }

    /**
     * Arguments are positional, so their order must match the BasicInfoStepData constructor's
     * parameter order; a swap would silently put values into the wrong properties. Text fields are
     * read as typed, giving "" when blank, and sections hidden by visibility are still included.
     */
    fun getStepData(): BasicInfoStepData {
        return BasicInfoStepData(
            irregularityMainId,
            irrFoundInMainId,
            binding.etOtherUnAuthorizedUse.text.toString(),
            binding.etAmountReceived.text.toString(),
            theftTypeId,
            meterDisplayId,
            binding.etMtrNo.text.toString(),
            binding.etMtrMake.text.toString(),
            binding.etMtrSerialNo.text.toString(),
            binding.etRdgKwh.text.toString(),
            binding.etRdgKvah.text.toString(),
            binding.etRdgkvarh.text.toString(),
            binding.etMdi.text.toString(),
            binding.etPowerFactor.text.toString(),
            binding.etMtrCapacity.text.toString(),
            meterTypeValue,
            binding.etCtRatio.text.toString(),
            binding.etCtBoxSealNo.text.toString(),
            ctBoxSealFoundValue,
            binding.etMrtBoxSealNo.text.toString(),
            meterBoxSealFoundValue,
            binding.etMrtTerminalSealNo.text.toString(),
            meterTerminalSealFoundValue,
            binding.etHalfSealNo.text.toString(),
            halfSealFoundValue,
            binding.etBodySealNo.text.toString(),
            bodySealFoundValue,
            binding.etAccuCheck.text.toString(),
            binding.etAccuCheckSize.text.toString(),
            binding.etCableStatus.text.toString(),
            cableStatusFoundValue
        )
    }

    /**
     * Only the irregularity type is required; every other field may be empty or unselected and the
     * step still passes.
     */
    fun isStepValid(): Boolean {

        // On failure it marks the field with an error, moves focus to it and shows a snackbar,
        // then returns false before any other check.
        if (irregularityMainId == "") {
            binding.autvTypeofIrregularity.error = "Select Irregularity Type"
            binding.autvTypeofIrregularity.requestFocus()
            Snackbar.make(binding.llMeterVisible, "Please Select Irregularity Type", Snackbar.LENGTH_LONG).show()
            return false
        }
        return true
    }

}
