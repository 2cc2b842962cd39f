package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

class JETodApprovalFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    lateinit var userId: String
    lateinit var thisFragment: Fragment
    lateinit var menu: Menu
    lateinit var tv_name: TextView
    lateinit var tv_scno: TextView
    lateinit var tv_mobileno: TextView
    lateinit var tv_address: TextView
    lateinit var tv_stxVal: TextView
    lateinit var tv_lastReading: TextView
    lateinit var et_currentReading: EditText
    lateinit var et_remarks: EditText
    lateinit var btn_Approval: Button
    lateinit var btn_Delete: Button
    /**
     * Both stay 0.0 until the first location callback arrives, so an early resume passes 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    lateinit var regnum: String
    lateinit var oldMeterStatusAtMeterChange: String
    lateinit var oldMeterFinalReadingKvah: String
    lateinit var oldMeterFinalReadingKwh: String
    lateinit var newMeterVoltage: String
    lateinit var oldMeterFinalReadingCmd: String
    lateinit var newMeterType: String
    lateinit var newMeterSealingReferenceNumber: String
    lateinit var newMeterTerminalSealNumber2: String
    lateinit var oldMeterImg: String
    lateinit var sealingMeterImg: String
    lateinit var remarks: String
    lateinit var solarFlag: String
    lateinit var newMeterImg: String




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_j_e_tod_approval, container, false)
        initView(view)
        // Location updates start here only when permission is already granted; after a permission
        // request they are not started in this call.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // All five tiles share this fragment's onClick, which tells them apart by view id.
        view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_newMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_customerImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_officerImg).setOnClickListener(this)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the same MeteringVM survives configuration changes; the
        // factory supplies the repository.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)



        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a location fix that arrives after the view is created is
        // passed on the next resume.
        HomeActivity.setupToolbarMenu(homeActionsFlags.ToDMeterChange,menu,thisFragment,longitude,latitude)
    }

    fun initView(view:View) {
        view.apply {
            tv_name = findViewById(R.id.tv_name)
            tv_scno = findViewById(R.id.tv_scno)
            tv_mobileno = findViewById(R.id.tv_mobileno)
            tv_address = findViewById(R.id.tv_address)
            tv_stxVal = findViewById(R.id.tv_stxVal)
            tv_lastReading = findViewById(R.id.tv_lastReading)
            et_remarks = findViewById(R.id.et_remarks)
            btn_Approval = findViewById(R.id.btn_Approval)
            btn_Delete = findViewById(R.id.btn_Delete)
        }
        updateUsingJsonString(view)
    }
    private fun startLocationUpdate() {
        // The callback passes longitude first and latitude second, so swapping these assignments
        // would swap the coordinates handed to the toolbar.
        HomeActivity.getCurrentLocation(requireContext()){ it1,it2 ->
            longitude = it1
            latitude = it2
        }
    }

    @SuppressLint("SetTextI18n", "NewApi")
    private fun updateUsingJsonString(view: View) {

        // A missing preference key shows as 0.0, e.g. "Meter Sealing Charges: 0.0".
        view.findViewById<TextView>(R.id.stdChargeTxt).text = "Meter Sealing Charges: ${sharedPreferences?.getFloat("MeterSealingCharge", 0F)}"
    }
    override fun onClick(view: View?) {
        // A null view matches no branch and is ignored.
        when (view?.id) {
            R.id.cl_sealingCertificate -> {}
            R.id.cl_oldMeterImg -> {}
            R.id.cl_newMeterImg -> {}
            R.id.cl_customerImg -> {}
            R.id.cl_officerImg -> {}
        }
    }

}
