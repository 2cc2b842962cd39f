package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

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
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import soup.neumorphism.NeumorphButton

/**
 * This fragment is the shared click listener for the buttons and date fields registered below.
 */
public class ServiceReleaseFastFragment : Fragment(),View.OnClickListener{

    lateinit var mProgressDialog : ProgressDialog

    var mtrTypeCode : String = ""

    private lateinit var autv_isAllottedMeter : AutoCompleteTextView
    private lateinit var autv_phaseType : AutoCompleteTextView
    private lateinit var detail_main_layout : ConstraintLayout
    private lateinit var et_MeterInstalledDate:TextInputEditText
    private lateinit var et_poNo:TextInputEditText
    private lateinit var et_ReleaseOn:TextInputEditText
    private lateinit var btn_uploadNewMeterImage : NeumorphButton
    private lateinit var btn_uploadSealingImage : NeumorphButton

    private lateinit var isAllottedList : List<String>

    lateinit var btn_serviceReleaseForward : NeumorphButton
    lateinit var btn_serviceReleaseReject: NeumorphButton
    lateinit var btn_searchMtrDetials : Button
    lateinit var btn_searchAvailableMtr : Button
    lateinit var btn_uploadAuthoritySign : Button
    lateinit var btn_uploadConsumerSign :Button
    lateinit var btn_photoUpload: NeumorphButton
    lateinit var imgNewMeter : ImageView
    var mtrFlagName: ArrayList<String> = ArrayList()
    var sfFlag : String = ""
    var desigId: String = ""
    var payment: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_service_release, container, false)
        // A detached fragment has no activity. In that case this throws instead of leaving
        // contextHome unset.
        contextHome = (activity ?: throw NullPointerException("null cannot be cast to non-null type com.syvoria.upcl.fam.HomePageActivity")) as HomePageActivity
        val api = MyApi.getInstance()
        val mainRepository = MetringRepo(api)
        // The view model is scoped to this fragment, so it is rebuilt with the fragment rather
        // than shared with the activity.
        viewModel = ViewModelProvider(this,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // This must run before any listener setup or headerText use below, because those lateinit
        // fields are assigned there. Reading one earlier throws
        // UninitializedPropertyAccessException.
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())

        // Location updates start only when permission is already held. After a request, they do
        // not start from this call.
        if(MyPermission.permissionCheck(requireContext()))
        {
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }

        btn_uploadNewMeterImage.setOnClickListener(this)
        btn_uploadSealingImage.setOnClickListener(this)
        // The tag passed here tells the shared signature handler which image is being captured.
        view.findViewById<ImageView>(R.id.imgConsumerSign).setOnClickListener {
            customerSignature(view,"NSC_ConsumerSign")
        }
        view.findViewById<ImageView>(R.id.imgAuthoritySign).setOnClickListener {
            customerSignature(view,"NSC_AuthoritySign")
        }

        // Each camera request carries its own tag, so the result can be routed to the right image.
        view.findViewById<ImageView>(R.id.imgNewMeter).setOnClickListener {
            cameraPermissionRequest("NSC_NewMeterImage")
        }

        view.findViewById<ImageView>(R.id.imgSealingImage).setOnClickListener {
            cameraPermissionRequest("NSC_SealingImage")
        }

        headerText.setText("Service Release(SuperFast)")
        getpartialNscDetail(view)
        // This clears the no-data message after the partial detail request is started.
        view.findViewById<TextView>(R.id.tv_noDataFound).setText("")

        et_MeterInstalledDate.setOnClickListener(this)
        et_ReleaseOn.setOnClickListener(this)
        submitServiceBtn.setOnClickListener(this)
        btn_photoUpload.setOnClickListener(this)

        // Service data is fetched only when online. Otherwise the alert is shown and the form
        // keeps its defaults.
        if (isOnline(requireContext())){
            progressDialog.setVisibility(View.VISIBLE)
            // This clears any earlier error before the request, so a message from a previous load
            // is not shown for this one.
            viewModel.errorMessage.value = null
            getReleaseServiceData(view)
        }else {
            NoInternetAlert.showFailedAlert(requireContext())
        }

        return view
    }


    /**
     * Binds the views, registers click listeners, and sets form defaults. Every lateinit view
     * field used elsewhere is assigned here.
     */
    private fun initView(view: View){
        btn_uploadNewMeterImage = view.findViewById(R.id.btn_uploadNewMeterImage)
        btn_uploadSealingImage = view.findViewById(R.id.btn_uploadSealingImage)
        headerText = view.findViewById(R.id.header_text)
        imgNewMeter = view.findViewById(R.id.imgNewMeter)
        progressDialog = view.findViewById(R.id.progressDialog)
        et_MeterInstalledDate = view.findViewById(R.id.et_meter_installedDate);
        et_poNo = view.findViewById(R.id.et_poNo);
        et_ReleaseOn = view.findViewById(R.id.et_releaseOn);
        autv_isAllottedMeter = view.findViewById(R.id.autv_isAllottedMeterChanged);
        autv_phaseType = view.findViewById(R.id.autv_phaseType)

        submitServiceBtn = view.findViewById(R.id.btn_submitServiceRelease)
        btn_photoUpload = view.findViewById(R.id.btn_photoUpload)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        progress_circular_nsc = view.findViewById(R.id.progressDialog_nsc)
        btn_searchMtrDetials = view.findViewById(R.id.btn_searchMtrDetials)
        btn_searchAvailableMtr = view.findViewById(R.id.btn_searchAvailableMtr)
        btn_uploadConsumerSign =view.findViewById(R.id.btn_uploadConsumerSign)
        btn_uploadAuthoritySign = view.findViewById(R.id.btn_uploadAuthoritySign)
        btn_serviceReleaseForward= view.findViewById(R.id.btn_serviceReleaseForward)
        btn_serviceReleaseReject = view.findViewById(R.id.btn_serviceReleaseReject)

        btn_serviceReleaseForward.setOnClickListener(this)
        btn_serviceReleaseReject.setOnClickListener(this)
        btn_searchAvailableMtr.setOnClickListener(this)
        btn_searchMtrDetials.setOnClickListener(this)
        btn_uploadConsumerSign.setOnClickListener(this)
        btn_uploadAuthoritySign.setOnClickListener(this)
        // Both date fields default to today in dd-MMM-yyyy, and the month abbreviation follows the
        // device locale.
        val c: Date = Calendar.getInstance().getTime()
        val df: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val currentDate = df.format(c)

        et_MeterInstalledDate.setText(currentDate)
        et_ReleaseOn.setText(currentDate)
        // The selection is later compared to "Yes" with case ignored.
        isAllottedList = listOf("Yes","No")
        var adapterIsAllotted = ArrayAdapter(requireContext(),R.layout.support_simple_spinner_dropdown_item,isAllottedList)
        autv_isAllottedMeter.setAdapter(adapterIsAllotted)

        autv_isAllottedMeter.setOnItemClickListener({ parent, view, position, id ->
            if(autv_isAllottedMeter.text.toString().equals("Yes",true)){
                view.findViewById<LinearLayout>(R.id.ll_updateNscRequest).visibility = View.VISIBLE

            }else{
                view.findViewById<LinearLayout>(R.id.ll_updateNscRequest).visibility = View.GONE
            }

        })
        // hasFocus is not checked, so this validation runs both when the field gains focus and
        // when it loses it.
        view.findViewById<TextInputEditText>(R.id.et_initialKvah).setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            val typeId = view.findViewById<AutoCompleteTextView>(R.id.autv_phaseType).text.toString()
            // The check runs only when the phase text equals "THREE PHASE " with its trailing
            // space. Case is ignored but spacing is not, so "THREE PHASE" without the space skips
            // validation.
            if(typeId.equals("THREE PHASE ",true)){
             val initialKwh = view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                val initialKvah = view.findViewById<TextView>(R.id.et_initialKvah).text.toString()

                // A blank kVAh reading ends the check early, so the kWh comparison never runs
                // without a kVAh value.
                if(initialKvah.isNullOrBlank() || initialKvah.isNullOrEmpty()){
                    view.findViewById<TextView>(R.id.et_initialKvah).error="Enter valid KVAH reading"
                    return@OnFocusChangeListener

                }
                if(initialKwh.isNullOrBlank() || initialKwh.isNullOrEmpty() ){

                    view.findViewById<TextView>(R.id.et_initialKwh).error="Enter valid KWh reading"

                }else{
                    // Both readings are parsed as numbers, and kWh may not exceed kVAh. For
                    // example, kWh 120 with kVAh 125 clears both errors, while kWh 130 with kVAh
                    // 125 flags the kVAh field.
                    if(initialKwh.toDouble()<=initialKvah.toDouble()){
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).error=null
                        view.findViewById<TextView>(R.id.et_initialKwh).error=null
                    }else{
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).error="KWh is less than KVAh"

                    }
            }


            }

        })
        // This mirrors the kVAh listener, so whichever reading field changes focus, the same rule
        // is rechecked.
        view.findViewById<TextInputEditText>(R.id.et_initialKwh).setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            val initialKwh = view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
            val initialKvah = view.findViewById<TextView>(R.id.et_initialKvah).text.toString()
            val typeId = view.findViewById<AutoCompleteTextView>(R.id.autv_phaseType).text.toString()
            if(typeId.equals("THREE PHASE ",true)){

                // A blank kVAh reading returns early, before either value is parsed.
                if(initialKvah.isNullOrBlank() || initialKvah.isNullOrEmpty() ){
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah).error="Enter valid KVAH reading"

                    return@OnFocusChangeListener
                }

                if(initialKwh.isNullOrBlank() || initialKwh.isNullOrEmpty() ){
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah).error="Enter valid KWh reading"

                }else{
                    if(initialKwh.toDouble()<=initialKvah.toDouble()){
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).error=null
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh).error=null
                    }else{
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh).error="KWh is less than KVAh"

                    }
                }


            }
        })
        // The substation remark field is visible only while the box is checked.
        view.findViewById<CheckBox>(R.id.cb_changeSubstation).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
            {
                view.findViewById<TextInputLayout>(R.id.tip_remark_Substation).visibility=View.VISIBLE
            }else{
                view.findViewById<TextInputLayout>(R.id.tip_remark_Substation).visibility=View.GONE
            }
        }
        // Issued and renamed show mutually exclusive field sets. Choosing renamed also fetches
        // renamed meter codes each time it is selected.
        view.findViewById<RadioGroup>(R.id.rg_select_option).setOnCheckedChangeListener { group, checkedId ->
            if(checkedId==R.id.rb_mtrIssued)
            {
                view.findViewById<TextInputLayout>(R.id.tip_autot_meterAllotted).visibility= View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_releaseON).visibility = View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_meterRenamed).visibility =View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_remarks_renamed).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_autot_isMeterRenamed).visibility= View.GONE
            }else if(checkedId==R.id.rb_mtrRenamed) {
                view.findViewById<TextInputLayout>(R.id.tip_autot_meterAllotted).visibility= View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_releaseON).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_meterRenamed).visibility =View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_remarks_renamed).visibility = View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_autot_isMeterRenamed).visibility= View.VISIBLE
                getRenamedMeterCode(view)
            }
        }
    }



}
