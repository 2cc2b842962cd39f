package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import soup.neumorphism.NeumorphButton

/**
 * This fragment is the service-release step. All button and date-field clicks are routed through
 * this class's onClick.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    private lateinit var et_MeterInstalledDate: TextInputEditText
    private lateinit var et_ReleaseOn: TextInputEditText
    private lateinit var isAllottedList: List<String>
    private lateinit var autv_isAllottedMeter: AutoCompleteTextView
    private lateinit var autv_phaseType: AutoCompleteTextView
    private lateinit var btn_uploadNewMeterImage: NeumorphButton
    private lateinit var btn_uploadSealingImage: NeumorphButton
    lateinit var btn_photoUpload: NeumorphButton
    lateinit var btn_searchMtrDetials: Button
    lateinit var btn_uploadConsumerSign: Button
    lateinit var btn_uploadAuthoritySign: Button
    lateinit var btn_searchAvailableMtr: Button
    lateinit var imgNewMeter: ImageView
    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var et_poNo: TextInputEditText
    private var projectArea: String = ""

    var mtrTypeCode: String = ""
    var mtrFlagName: ArrayList<String> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_service_release, container, false)

        // Throws ClassCastException if this fragment is hosted by any activity other than
        // HomePageActivity. The radio-group handlers later reach the consumer form through
        // contextHome.
        contextHome = activity as HomePageActivity

        val metringRepo = MetringRepo(MyApi.getInstance())
        val myViewModelFactory = MyViewModelFactory(metringRepo)
        // Scoped to this fragment, so MeteringVM is recreated with the fragment and uses
        // MetringRepo built on MyApi.getInstance().
        viewModel = ViewModelProvider(
            this,
            myViewModelFactory
        ).get(MeteringVM::class.java)

        // initView must run first: the listeners and headerText, submitServiceBtn and
        // progressDialog used below are lateinit fields assigned there, and reading one earlier
        // throws UninitializedPropertyAccessException.
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
       // The forward button is hidden on this screen.
       view.findViewById<NeumorphButton>(R.id.btn_serviceReleaseForward).visibility = View.GONE

        // Location updates start only if permission is already granted. Otherwise a request is
        // made, and the updates are not started from here.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        btn_uploadNewMeterImage.setOnClickListener(this)

        btn_uploadSealingImage.setOnClickListener(this)

        var imgConsumerSign = view.findViewById<ImageView>(R.id.imgConsumerSign)
        imgConsumerSign.setOnClickListener {

            // The string tag tells customerSignature which signature slot to fill, either consumer
            // or authority.
            customerSignature(view, "NSC_ConsumerSign")
        }

        var imgAuthoritySign = view.findViewById<ImageView>(R.id.imgAuthoritySign)
        imgAuthoritySign.setOnClickListener {

            customerSignature(view, "NSC_AuthoritySign")
        }

        // This local variable shadows the imgNewMeter field. Both refer to the same view id.
        var imgNewMeter = view.findViewById<ImageView>(R.id.imgNewMeter)
        imgNewMeter.setOnClickListener {

            // Each image view passes its own tag, so the camera result can be matched to the
            // new-meter or sealing image.
            cameraPermissionRequest("NSC_NewMeterImage")
        }

        var imgSealingImage = view.findViewById<ImageView>(R.id.imgSealingImage)
        imgSealingImage.setOnClickListener {

            cameraPermissionRequest("NSC_SealingImage")
        }

        headerText.text = "Service Release"

        val tvNodataFound = view.findViewById<TextView>(R.id.tv_noDataFound)

        tvNodataFound.text = ""

        et_MeterInstalledDate.setOnClickListener(this)

        et_ReleaseOn.setOnClickListener(this)

        submitServiceBtn.setOnClickListener(this)

        btn_photoUpload.setOnClickListener(this)

        // Data is fetched only when online. errorMessage is reset to null first so an earlier
        // error is not reported against this request.
        if (isOnline(requireContext())) {
            progressDialog.visibility = View.VISIBLE
            viewModel.errorMessage.value = null
            getReleaseServiceData(view)
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }
        return view

    }
    private fun initView(view: View) {

        btn_uploadNewMeterImage = view.findViewById(R.id.btn_uploadNewMeterImage)
        btn_uploadSealingImage = view.findViewById(R.id.btn_uploadSealingImage)
        headerText = view.findViewById(R.id.header_text)
        imgNewMeter = view.findViewById(R.id.imgNewMeter)
        progressDialog = view.findViewById(R.id.progressDialog)
        et_MeterInstalledDate = view.findViewById(R.id.et_meter_installedDate)
        et_MeterInstalledDate.isEnabled = true
        et_ReleaseOn = view.findViewById(R.id.et_releaseOn)
        et_ReleaseOn.isEnabled = true
        autv_isAllottedMeter = view.findViewById(R.id.autv_isAllottedMeterChanged)
        autv_phaseType = view.findViewById(R.id.autv_phaseType)
        submitServiceBtn = view.findViewById(R.id.btn_submitServiceRelease)
        btn_photoUpload = view.findViewById(R.id.btn_photoUpload)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        et_poNo = view.findViewById(R.id.et_poNo)
        progress_circular_nsc = view.findViewById(R.id.progressDialog_nsc)

        btn_searchMtrDetials = view.findViewById(R.id.btn_searchMtrDetials)
        btn_searchAvailableMtr = view.findViewById(R.id.btn_searchAvailableMtr)
        btn_uploadConsumerSign = view.findViewById(R.id.btn_uploadConsumerSign)
        btn_uploadAuthoritySign = view.findViewById(R.id.btn_uploadAuthoritySign)

        btn_searchAvailableMtr.setOnClickListener(this)
        btn_searchMtrDetials.setOnClickListener(this)
        btn_uploadConsumerSign.setOnClickListener(this)
        btn_uploadAuthoritySign.setOnClickListener(this)

        // The order of this list is significant: position 0 ("Yes") shows ll_showMeter and
        // position 1 ("No") hides it in the item listener below.
        isAllottedList = listOf("Yes", "No")
        val adapterIsAllotted = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, isAllottedList
        )
        autv_isAllottedMeter.setAdapter(adapterIsAllotted)
        autv_isAllottedMeter.setOnItemClickListener { parent, view, position, id ->
            when (position) {
                0 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_showMeter).visibility =
                        View.VISIBLE
                }
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_showMeter).visibility =
                        View.GONE
                }
            }
            // The error is cleared after any selection, because choosing either option satisfies
            // the field.
            autv_isAllottedMeter.error = null
        }

        // When focus leaves, both readings must pass nullCheck before they are compared. If KVAH
        // is less than KWH, this field is cleared. For example, KWH 120 and KVAH 100 clears
        // et_initialKvah.
        view.findViewById<TextInputEditText>(R.id.et_initialKvah)
            .setOnFocusChangeListener { _, b ->
                if (!b) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKvah),
                            "Can't be empty"
                        ) &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKwh),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_initialKvah),
                                view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
                            showAlertMessage(
                                "KVAH Reading should be equal and greater than KWH",
                                requireContext()
                            )
                        }
                    }
                }
            }

        // This runs the same comparison as the KVAH listener, but it clears et_initialKwh, the
        // field that just lost focus.
        view.findViewById<TextInputEditText>(R.id.et_initialKwh)
            .setOnFocusChangeListener { _, b ->
                if (!b) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKvah),
                            "Can't be empty"
                        ) &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKwh),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_initialKvah),
                                view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
                            showAlertMessage(
                                "KVAH Reading should be equal and greater than KWH",
                                requireContext()
                            )
                        }
                    }
                }
            }

        view.findViewById<CheckBox>(R.id.cb_changeSubstation)
            .setOnCheckedChangeListener { compoundButton, b: Boolean ->
                if (b) {
                    try {
                        // Only "Y" and "N" change visibility. With any other value, including the
                        // initial empty projectArea, both layouts keep their current state.
                        // checkBox_AllSubstation runs in every case.
                        if (projectArea.toString() == "Y") {
                            requireView().findViewById<LinearLayout>(R.id.ll_getAllStation).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility =
                                View.GONE
                        } else if (projectArea.toString() == "N") {
                            requireView().findViewById<LinearLayout>(R.id.ll_getAllStation).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility =
                                View.VISIBLE
                        }
                        checkBox_AllSubstation(view)

                    } catch (e: Exception) {

                    }

                } else {
                    // Unchecking clears the whole division, substation, feeder, DTR and pole
                    // chain. This stops a partial location from surviving after the option is
                    // turned off.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
                        .setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation)
                        .setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
                    view.findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility =
                        View.GONE
                }
            }

        view.findViewById<RadioGroup>(R.id.rg_select_option)
            .setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    R.id.rb_allModate -> {
                        view.findViewById<LinearLayout>(R.id.ll_ModeOfOperation).visibility =
                            View.GONE
                        view.findViewById<LinearLayout>(R.id.ll_ModeOfOperationDate).visibility =
                            View.GONE

                        // The cast to FirstScreenFragment throws if consumerDetails_fragment is
                        // missing or holds another fragment type, so this branch assumes that form
                        // is on screen.
                        contextHome?.let { caption ->
                            val form = caption.supportFragmentManager
                                .findFragmentById(R.id.consumerDetails_fragment) as FirstScreenFragment

                            autv_phaseType.setText("")
                            // For consumer type "103", the mode, index and release fields are
                            // cleared in the form and the view. Both branches show the
                            // type-of-scheme section.
                            if (form.getValueFromLabel("Type of consumer") == "103") {

                                form.updateMyDynamicFormData("Mode of opearation-date" to "")
                                form.updateMyDynamicFormData("Index" to "")
                                form.updateMyDynamicFormData("isAIndex" to "")
                                view.findViewById<TextInputEditText>(R.id.et_releaseOn)
                                    .setText("")
                                form.updateMyDynamicFormData("Release-On" to "")
                                view.findViewById<LinearLayout>(R.id.ll_typeOfScheme).visibility =
                                    View.VISIBLE
                            } else {
                                view.findViewById<LinearLayout>(R.id.ll_typeOfScheme).visibility =
                                    View.VISIBLE
                            }

                            if (detail_main_layout.getVisibility() == View.VISIBLE) {

                                if (!ValidationUtil.nullCheck(
                                        view.findViewById(R.id.et_poNo),
                                        "Can't be empty"
                                    )
                                ) {

                                    // The form is updated only when nullCheck passes for et_poNo.
                                    // When the field is empty, the handler returns early and "Type
                                    // of Scheme" keeps its previous value.
                                    form.updateMyDynamicFormData("riddle - po number" to view.findViewById<TextInputEditText>(R.id.et_poNo).text.toString())
                                } else {
                                    // This returns from the radio-group lambda only, skipping the
                                    // scheme update below.
                                    return@setOnCheckedChangeListener
                                }
                            }

                            // Scheme "C" is written only after the PO number check above.
                            form.updateMyDynamicFormData("Type of Scheme" to "C")
                        }
                    }

                    R.id.rb_powerDate -> {

                        contextHome?.let { caption ->

                            val form = caption.supportFragmentManager
                                .findFragmentById(R.id.consumerDetails_fragment) as FirstScreenFragment
                            // For consumer type "103", the mode-of-operation date and Release-On
                            // are both written as "000-00-00", Index becomes "T", and et_releaseOn
                            // is disabled. Other types leave those fields empty except Release-On.
                            if (form.getValueFromLabel("Type of consumer") == "103") {
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperation).visibility =
                                    View.GONE
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperationDate).visibility =
                                    View.VISIBLE
                                form.updateMyDynamicFormData("Mode of opearation-date" to "000-00-00")
                                form.updateMyDynamicFormData("Index" to "T")
                                form.updateMyDynamicFormData("isAIndex" to "")

                                form.updateMyDynamicFormData("Release-On" to "000-00-00")

                                // Only this branch disables et_releaseOn. Nothing in this handler
                                // enables it again.
                                view.findViewById<TextInputEditText>(R.id.et_releaseOn).isEnabled = false
                            } else {
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperation).visibility =
                                    View.GONE
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperationDate).visibility =
                                    View.VISIBLE

                                form.updateMyDynamicFormData("Mode of opearation-date" to "")
                                form.updateMyDynamicFormData("Index" to "")
                                form.updateMyDynamicFormData("isAIndex" to "")

                                form.updateMyDynamicFormData("Release-On" to "000-00-00")
                            }

                            if (detail_main_layout.getVisibility() == View.VISIBLE) {

                                // This is cleared before the PO number check, so it stays false
                                // even when the handler returns early.
                                flagConsumption = false

                                if (!ValidationUtil.nullCheck(
                                        view.findViewById(R.id.et_poNo),
                                        "Can't be empty"
                                    )
                                ) {

                                    form.updateMyDynamicFormData("riddle - po number" to view.findViewById<TextInputEditText>(R.id.et_poNo).text.toString())
                                } else {
                                    return@setOnCheckedChangeListener
                                }
                            }

                            // Switching to this option clears both reading pairs and the release
                            // date, so values entered under the other option are not carried over.
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_releaseOn).setText("")

                            // Scheme "M" is the value for this option; rb_allModate writes "C".
                            form.updateMyDynamicFormData("Type of Scheme" to "M")

                            view.findViewById<View>(R.id.tcl_current_reading).visibility =
                                View.GONE

                            view.findViewById<TextInputEditText>(R.id.et_initialKwh1)
                                .setText("")
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah1)
                                .setText("")

                        }
                    }
                }

            }

    }


}
