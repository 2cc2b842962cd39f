package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.CenterlizedMaterialEstimationResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {

    var selectedOption: Int = 0

    var pdEditFlag = "N"  // Y - Edit other not

    lateinit var  DismantlementHidden_detail_CV : CardView
    lateinit var  DismantlementLast_detail_CV : CardView
    lateinit var  main_layout : ConstraintLayout

    private val itemstest = ArrayList<CenterlizedMaterialEstimationResponse>()

    lateinit var radioGroup_cen_decen : RadioGroup
    var selectedRadioBtnID = 0
    lateinit var radioButtonSelected : String

    lateinit var et_DismantleMtrStatus : AutoCompleteTextView
    lateinit var et_DismantleSealingRef : TextInputEditText
    lateinit var et_remarks_dndEstimation : TextInputEditText
    lateinit var et_DismantleMb : TextInputEditText
    lateinit var et_DismantlePageno : TextInputEditText
    lateinit var et_DismantleEstDate : TextInputEditText
    lateinit var et_DismantleEstimatedby : TextInputEditText
    lateinit var et_remarks_Dismantle : TextInputEditText
    lateinit var et_DismantlekwhReading : TextInputEditText

    lateinit var  textIL_DismantleDate : TextInputLayout


    lateinit var dimantledt:String
    lateinit var dismantlekwhReading : String
    lateinit var dismantlepage : String
    lateinit var EstimationDate : String
    lateinit var dismantleSealing:String
    lateinit var  dismantleEstimatedby : String
    lateinit var  dismantleMtrstatus : String
    lateinit var  dismantleremarkDnd1 : String
    lateinit var dismantleRemark2 : String
    lateinit var  dismantleMobile : String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var view = inflater.inflate(R.layout.pd_estimation_user_detail_fragment, container, false)

        // A missing bundle or key gives the text "null" rather than a Kotlin null, because
        // toString() is called on the nullable result.
        scno = arguments?.getString("scno").toString()


        // This must run before headertext, the listeners below and the radio group are touched,
        // since those views are bound here.
        initView(view)
        Log.d("ndestimationtest", scno)

        // Created before the online check so getUserDetails and getItemHeadData have a view model
        // to call through.
        viewModel = ViewModelProvider(this, MyViewModelFactory(MetringRepo(MyApi.getInstance()))).get(
            MeteringVM::class.java)

        headertext.setText("User Details")


        // Location updates start only when permission is already held; otherwise this only asks,
        // and nothing here starts updates afterwards.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }


        // When offline, neither user details nor item heads are loaded, and this view does not
        // retry.
        if (isOnline(requireContext())) {
            getUserDetails(view)
            getItemHeadData()
        }

        addCentralizedMaterial.setOnClickListener(this)
        addDeCentralizedMaterial.setOnClickListener(this)
        addDismantlingMaterial.setOnClickListener(this)
        btn_save_estimation.setOnClickListener(this)
        et_DismantleDate.setOnClickListener(this)
        // The fragment can outlive its view, so this list is emptied each time the view is
        // rebuilt.
        itemstest.clear()


        // Switch the item spinner between the centralized and decentralized lists
        radioGroup_cen_decen.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                  // Reads the buttons' checked state from the view instead of checkedId.
                  if (requireView().findViewById<RadioButton>(R.id.radioButton_cen).isChecked) {
                    Log.d("ndSpinneritem23", "true centralize " + checkedId)

                      // Cleared first so switching lists replaces the items instead of appending
                      // to them.
                      finalistOfitem.clear()
                      setItemListSpinner(centralizeList)

                } else if (requireView().findViewById<RadioButton>(R.id.radioButton_decen).isChecked) {
                      finalistOfitem.clear()
                      setItemListSpinner(decentralizeList)
                }
            }
        })


        return view
    }

}
