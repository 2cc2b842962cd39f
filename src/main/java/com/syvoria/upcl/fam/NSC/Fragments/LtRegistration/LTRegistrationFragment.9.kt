package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import soup.neumorphism.NeumorphButton

/**
 * The register button, the supply date field and the upload buttons all send their clicks to this
 * fragment's single onClick.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    private lateinit var imgProfile: ImageView
    private lateinit var imgSignature: ImageView
    internal lateinit var btn_uploadImage: NeumorphButton
    internal lateinit var btn_uploadSignature: NeumorphButton
    private lateinit var autvRequestType: AutoCompleteTextView
    private lateinit var autvServiceType: AutoCompleteTextView
    private lateinit var autv_landmarkType: AutoCompleteTextView
    private lateinit var autv_meterType: AutoCompleteTextView
    private lateinit var autv_empStatus: AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments: AutoCompleteTextView

    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_houseTitle: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var btn_uploadOwnerDocs: NeumorphButton
    private lateinit var btn_uploadIdentityProof: NeumorphButton
    private lateinit var btn_uploadOtherDocs: NeumorphButton

    private lateinit var autvLocationType: AutoCompleteTextView
    private lateinit var autv_districtOccupier: AutoCompleteTextView
    private lateinit var btnRegister: NeumorphButton
    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var meterType: List<String>
    private lateinit var otherDoucuments: List<String>
    private lateinit var identityProof: List<String>
    private lateinit var ownerProof: List<String>
    private lateinit var houseTitle: List<String>

    private lateinit var autvDivision: AutoCompleteTextView
    private lateinit var autvsubDivision: AutoCompleteTextView
    private lateinit var autvDistrict: AutoCompleteTextView
    private lateinit var autvBlock: AutoCompleteTextView
    private lateinit var autv_village: AutoCompleteTextView
    private lateinit var autvGovtSchemes: AutoCompleteTextView
    private lateinit var autvProjectArea: AutoCompleteTextView
    private lateinit var autvConsumerType: AutoCompleteTextView
    private lateinit var autv_loadUnit: AutoCompleteTextView
    private lateinit var applicantTitle: List<String>
    private lateinit var fatherTitle: List<String>
    private lateinit var empStatus: List<String>
    private lateinit var govtSchema: List<String>
    private lateinit var govtSchemaId: List<String>
    private lateinit var projectArea: List<String>
    private lateinit var projectAreaId: List<String>
    private lateinit var landmarkType: List<String>
    private lateinit var requestType: List<String>
    private lateinit var serviceType: List<String>
    private lateinit var serviceTypeId: List<String>

    private lateinit var imgOwnerImgPath: ImageView
    private lateinit var imgIdentityImg: ImageView
    private lateinit var tvOtherDocsImgPath: TextView

    private lateinit var ll_landmarkPoleNo: LinearLayout
    private lateinit var ll_landmarkDtrNo: LinearLayout
    private lateinit var ll_landmarkNeighbour: LinearLayout
    /**
     * Every lateinit view field is bound here. Touching one before this runs throws
     * UninitializedPropertyAccessException, so this must run on the inflated root and before any
     * listener that reads the fields.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        et_supplyDate = view.findViewById(R.id.et_supplyDate)

        pbProfile=view.findViewById(R.id.progressBarProfile)
        pbSignature=view.findViewById(R.id.signPb)
        pbOwnerDocs=view.findViewById(R.id.progressOwnerDocs)
        pbIdentityDocs=view.findViewById(R.id.progressIdentityDocs)

        ll_landmarkPoleNo=view.findViewById(R.id.ll_landmarkPoleNo)
        ll_landmarkDtrNo=view.findViewById(R.id.ll_landmarkDtrNo)
        ll_landmarkNeighbour=view.findViewById(R.id.ll_landmarkNeighbour)

        btnRegister = view.findViewById(R.id.btn_register)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        autvRequestType = view.findViewById(R.id.autv_requestType)
        autv_landmarkType = view.findViewById(R.id.autv_landmarkType)
         autv_empStatus = view.findViewById(R.id.autv_empStatus)

        autvLocationType = view.findViewById(R.id.autv_locationType)
        autv_districtOccupier = view.findViewById(R.id.autv_districtOccupier)
        autvServiceType = view.findViewById(R.id.autv_service)
        autvDivision = view.findViewById(R.id.autv_divisionOffice)
        autvsubDivision = view.findViewById(R.id.autv_subDivisionOffice)
        autvDistrict = view.findViewById(R.id.autv_district)
        autvBlock = view.findViewById(R.id.autv_block)
        autv_village= view.findViewById(R.id.autv_village)
        autvGovtSchemes = view.findViewById(R.id.autv_govtScheme)
        autvProjectArea = view.findViewById(R.id.autv_projectArea)
        autvConsumerType = view.findViewById(R.id.autv_consumerTye)
        autv_loadUnit= view.findViewById(R.id.autv_loadUnit)


        // Both of these clicks go to this fragment's onClick, so the views must be bound before
        // the listeners are attached.
        btnRegister.setOnClickListener(this)
        et_supplyDate.setOnClickListener(this)
        headerText.setText("LT Registration Form")

        imgProfile=view.findViewById(R.id.imgProfile)
        imgSignature=view.findViewById(R.id.imgSignature)
        autv_meterType = view.findViewById(R.id.autv_meterType)
        autv_ownerProofDocuments=view.findViewById(R.id.autv_ownerProofDocuments)
        autv_applicantTitle=view.findViewById(R.id.autv_applicantTitle)
        autv_houseTitle=view.findViewById(R.id.autv_houseTitle)
        autv_fatherTitle=view.findViewById(R.id.autv_fatherTitle)
        autv_otherDocuments=view.findViewById(R.id.autv_otherDocuments)
        autv_identityProofDocuments=view.findViewById(R.id.autv_identityProofDocuments)
        btn_uploadImage=view.findViewById(R.id.btn_uploadImage)
        btn_uploadSignature=view.findViewById(R.id.btn_uploadSignature)
        btn_uploadOwnerDocs=view.findViewById(R.id.btn_uploadOwnerDocs)
       btn_uploadIdentityProof = view.findViewById(R.id.btn_uploadIdentityProof)
       btn_uploadOtherDocs=view.findViewById(R.id.btn_uploadOtherDocs)
        imgOwnerImgPath=view.findViewById(R.id.imgOwnerImgPath)
        imgIdentityImg=view.findViewById(R.id.imgIdentity)
        tvOtherDocsImgPath=view.findViewById(R.id.otherDocsImgPath)

        headerText.setText("LT Registration Documents")

        // These upload buttons share the fragment's onClick and are told apart there by view.
        btn_uploadImage.setOnClickListener(this)
        btn_uploadSignature.setOnClickListener(this)
        btn_uploadOwnerDocs.setOnClickListener(this)
        btn_uploadIdentityProof.setOnClickListener(this)
        // Runtime permission checks apply only from API 23 (M). Below that, storage access is
        // granted at install. The request is made if either the read or the write permission is
        // still missing.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
            && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED )) {
            allowPermissionForFile()
        }

        // Runs only when focus leaves the field and the field holds text. An empty field is
        // ignored.
        view.findViewById<TextInputEditText>(R.id.et_empId).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus && !(view.findViewById<TextInputEditText>(R.id.et_empId)).text.isNullOrEmpty()) {
                val empId = (view.findViewById<TextInputEditText>(R.id.et_empId)).text.toString()


            }
        }
        // Leaving a non-empty service number clears last name, mobile, town and title, so details
        // typed for an earlier number do not stay next to a new one.
        view.findViewById<TextInputEditText>(R.id.et_serviceNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus && !(view.findViewById<TextInputEditText>(R.id.et_serviceNo)).text.isNullOrEmpty()) {
                val consumerNo = (view.findViewById<TextInputEditText>(R.id.et_serviceNo)).text.toString()
                (view.findViewById<TextInputEditText>(R.id.et_lastName)).text=null
                (view.findViewById<TextInputEditText>(R.id.et_mobileNo)).text=null
                (view.findViewById<TextInputEditText>(R.id.et_town)).text=null
                autv_applicantTitle.text=null


            }
        }

         view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus) {


            }
        }
        view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus) {


            }
        }
        view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus) {


            }
        }
        // photo_switch records which slot was tapped (0 profile, 1 signature, 2 owner docs, 3
        // identity, 4 other docs), and that slot's progress bar is shown. The last tap wins, so
        // the value always names the most recent slot.
        imgProfile.setOnClickListener {
            pbProfile.visibility=View.VISIBLE
            photo_switch=0
        }
        imgSignature.setOnClickListener {
            pbSignature.visibility=View.VISIBLE
            photo_switch=1
        }
        imgOwnerImgPath.setOnClickListener {
            pbOwnerDocs.visibility=View.VISIBLE
            photo_switch=2
        }
        imgIdentityImg.setOnClickListener {
            pbIdentityDocs.visibility=View.VISIBLE
            photo_switch=3
        }
        tvOtherDocsImgPath.setOnClickListener {
            pbOtherDocs.visibility=View.VISIBLE
            photo_switch=4
        }
         // POSTPAID is the only meter type offered, so the dropdown always shows a single entry.
         meterType=listOf("POSTPAID")
        val adaptermeterType: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, meterType)
        autv_meterType.setAdapter(adaptermeterType)
        autv_meterType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            var clickedmeterType = parent?.getItemAtPosition(position)
            if (clickedmeterType == "POSTPAID") {
                clickedmeterType = "P"
            }
        }
        otherDoucuments= listOf("Other-X[1]","Declaration Form-X[1]","New Connection Form-X[1]")
        val adapterotherDoucuments: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, otherDoucuments)
        autv_otherDocuments.setAdapter(adapterotherDoucuments)
        autv_otherDocuments.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
         identityProof= listOf("Electoral identity card-X[1]","Passport-X[1]","Driving license-X[1]"
              ,"Photo ration card-X[1]","Authority Letter-X[1]","Government Photo ID-X[1]/Aadhar-X[1]",
              "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]")
        val adapterIdentityProof: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, identityProof)
        autv_identityProofDocuments.setAdapter(adapterIdentityProof)
        autv_identityProofDocuments.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
         ownerProof= listOf("Copy of sale deed-X[1]","Copy of lease deed-X[1]","Registered General Power of attorney"
                ,"Municipal tax receipt or Demand Notice or any other related document",
                "Letter of allotment","NOC from owner of premises","Copy of khasra","Copy of khatauni")
        val adapterOwnerProof: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, ownerProof)
        autv_ownerProofDocuments.setAdapter(adapterOwnerProof)
        autv_ownerProofDocuments.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
        houseTitle()
        govtSchema= listOf("GENERAL","PVTG")
        // Parallel to govtSchema: the same index pairs a label with its id, so "PVTG" at index 1
        // goes with "100-15". Both lists must keep the same length and order.
        govtSchemaId= listOf("100-1","100-15")
        val adapterGovtScheme: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, govtSchema)
        autvGovtSchemes.setAdapter(adapterGovtScheme)
        autvGovtSchemes.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedGovtscheme = parent?.getItemAtPosition(position)

        }
        projectArea= listOf("Yes","No")
        // Parallel to projectArea by index, so "No" at index 1 goes with "2". Reordering one list
        // without the other mismatches every pick.
        projectAreaId= listOf("1","2")
        val adapterProjectArea: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, projectArea)
        autvProjectArea.setAdapter(adapterProjectArea)
        autvProjectArea.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedscheme = parent?.getItemAtPosition(position)
        }
        consumerTypeAdapter()
        empStatus= listOf("Working","Retired","Pensioner")
        val adapterempStatus: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, empStatus)
        autv_empStatus.setAdapter(adapterempStatus)
        autv_empStatus.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
        // These strings are matched literally in the landmark handler below, so a rename here must
        // also change that handler.
        landmarkType= listOf("Pole No","DTR No","Nearest Neighbour No")
        val adapterlandmarkType: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, landmarkType)
        autv_landmarkType.setAdapter(adapterlandmarkType)
        autv_landmarkType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedLocationType = parent?.getItemAtPosition(position)

        }
        // Replaces the listener set just above
        autv_landmarkType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedLocationType = parent?.getItemAtPosition(position)
            // Matching is on the exact display strings from landmarkType, so any rename there must
            // be repeated in these branches or the click shows nothing.
            when(clickedLocationType){
                "Pole No"-> {
                    // Exactly one of the three landmark input blocks is left visible, so fields
                    // for an earlier choice stay hidden after the type changes.
                    ll_landmarkPoleNo.visibility = View.VISIBLE
                    ll_landmarkDtrNo.visibility=View.GONE
                    ll_landmarkNeighbour.visibility=View.GONE

                    autv_landmarkType.setAdapter(adapterlandmarkType)
                }
                "DTR No"-> {
                    ll_landmarkPoleNo.visibility = View.GONE
                    ll_landmarkDtrNo.visibility=View.VISIBLE
                    ll_landmarkNeighbour.visibility=View.GONE
                    adapterlandmarkType.notifyDataSetChanged()
                    autv_landmarkType.setAdapter(adapterlandmarkType);
                }
                "Nearest Neighbour No"-> {
                    ll_landmarkPoleNo.visibility = View.GONE
                    ll_landmarkDtrNo.visibility=View.GONE
                    ll_landmarkNeighbour.visibility=View.VISIBLE
                    adapterlandmarkType.notifyDataSetChanged();
                    autv_landmarkType.setAdapter(adapterlandmarkType);

                }
            }
        }
        // The supply-date handler below matches these labels literally, so a rename here must also
        // change that handler.
        requestType= listOf("NEW CONNECTION","TEMPORARY")
        val adapterRequestType: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, requestType)
        autvRequestType.setAdapter(adapterRequestType)

        autvRequestType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedRequestType = parent?.getItemAtPosition(position)
            // Branches match the exact strings in requestType. NEW CONNECTION writes current in
            // formatter's pattern and disables the field. TEMPORARY asks the user for a date
            // instead.
            when(clickedRequestType){
                "NEW CONNECTION"-> {
                    et_supplyDate.setText(current.format(formatter))
                    et_supplyDate.isEnabled=false
                }
                "TEMPORARY"-> {
                    // A new picker is built on each TEMPORARY pick, so listeners from an earlier
                    // pick are not carried over.
                    val dateSupplyBuilder = MaterialDatePicker.Builder.datePicker().build()
                    // With cancel turned off, the picker closes only through its buttons and not
                    // by a back press or an outside tap. A negative press dismisses it and leaves
                    // the supply date unchanged.
                    dateSupplyBuilder.isCancelable = false
                    // It is shown through parentFragmentManager, so the dialog is owned by this
                    // fragment's host rather than its children.
                    dateSupplyBuilder.show(this.parentFragmentManager, "tag")


                    dateSupplyBuilder.addOnNegativeButtonClickListener { v ->
                        dateSupplyBuilder.dismiss()

                    }
                    // The picker's header text, which is its formatted display of the selection,
                    // is what gets written. The raw selection value is not used.
                    dateSupplyBuilder.addOnPositiveButtonClickListener { selection ->
                        et_supplyDate.setText(dateSupplyBuilder.headerText)
                    }
                }
            }

        }
        // The service-type handler below matches these labels literally, so a rename here must
        // also change that handler.
        serviceType = listOf("INDIVIDUAL", "ORGANIZATION", "OTHERS")
        // Parallel to serviceType by index, so "ORGANIZATION" goes with "2". Keep both lists in
        // the same order.
        serviceTypeId= listOf("1", "2", "3")
        // The applicant titles must be assigned before applicantTitle() runs, because that
        // function reads this list.
        applicantTitle= listOf("Mr","Ms","Mrs")
        applicantTitle()

        // The father titles must be set before fatherTitleAdapter() runs, because that function
        // reads this list.
        fatherTitle= listOf("S/O","D/O","W/O","C/O")
        fatherTitleAdapter()
        val adapterService: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, serviceType)
        autvServiceType.setAdapter(adapterService)
        // The lambda's view parameter is named itemView so that view still means the fragment's
        // root view from initView, which every findViewById call in this handler depends on.
        autvServiceType.setOnItemClickListener() { parent: AdapterView<*>?, itemView: View?, position: Int, id:Long->
            var clickedServiceType = parent?.getItemAtPosition(position)
            // INDIVIDUAL hides the owner block and clears the name. ORGANIZATION and OTHERS show
            // the owner block and relabel the name hint as "Owner" but keep whatever was typed.
            when (clickedServiceType) {
                "INDIVIDUAL" -> {
                    (view.findViewById<LinearLayout>(R.id.ll_owner)).visibility = View.GONE
                    (view.findViewById<EditText>(R.id.et_name)).setHint("Name")
                    (view.findViewById<EditText>(R.id.et_name)).setText(null)
                }
                "ORGANIZATION" -> {
                    (view.findViewById<LinearLayout>(R.id.ll_owner)).visibility = View.VISIBLE
                    (view.findViewById<EditText>(R.id.et_name)).setHint("Owner")
                }
                "OTHERS" -> {
                    (view.findViewById<LinearLayout>(R.id.ll_owner)).visibility = View.VISIBLE
                    (view.findViewById<EditText>(R.id.et_name)).setHint("Owner")
                }
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_isOccupier)).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_occupier)).visibility = View.GONE
            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_occupier)).visibility = View.VISIBLE
                (view.findViewById<AutoCompleteTextView>(R.id.autv_districtOccupier)).setAdapter(null);
                (view.findViewById<AutoCompleteTextView>(R.id.autv_locationType)).setAdapter(null);
                (view.findViewById<EditText>(R.id.et_stateOccupier)).setText(null)
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_utilityEmployee)).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_employee)).visibility = View.VISIBLE
            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_employee)).visibility = View.GONE
                (view.findViewById<EditText>(R.id.et_utlEmployee)).setText(null)
                (view.findViewById<EditText>(R.id.et_doj)).setText(null)
                (view.findViewById<EditText>(R.id.et_doj)).setText(null)
                (view.findViewById<AutoCompleteTextView>(R.id.autv_empStatus)).setText("")
                (view.findViewById<EditText>(R.id.et_desiPost)).setText(null)
                (view.findViewById<EditText>(R.id.et_emailId)).setText(null)
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_electConnected)).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_electConnected)).visibility = View.VISIBLE
            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_electConnected)).visibility = View.GONE
                (view.findViewById<EditText>(R.id.et_previousCsp)).setText(null)
                (view.findViewById<EditText>(R.id.et_previousCpi)).setText(null)
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_nearestLandmark)).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_nearestLandmark)).visibility = View.VISIBLE
                (view.findViewById<LinearLayout>(R.id.ll_landmarkNeighbour)).visibility = View.GONE

            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_nearestLandmark)).visibility = View.GONE
                (view.findViewById<EditText>(R.id.et_landPinCode)).setText(null)
                (view.findViewById<EditText>(R.id.et_landmarkSubStation)).setText(null)
                (view.findViewById<EditText>(R.id.et_landmarkFeeder)).setText(null)
                (view.findViewById<AutoCompleteTextView>(R.id.autv_landmarkType)).setText("")
            }
        }
    }
}
