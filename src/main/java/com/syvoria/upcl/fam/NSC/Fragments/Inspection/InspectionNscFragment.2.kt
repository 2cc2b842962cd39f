package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

/**
 * This fragment holds the NSC inspection form. It checks the entered extension and wiring lengths
 * against the distance from the consumer premises.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {
    var nscDemandCalc_total : ArrayList<Double> = ArrayList<Double>()
    var calcTotalCharge = 0.0
    lateinit var demand_inspection: Button
    lateinit var textField_searchByPole: TextInputLayout
    lateinit var inspectionSubmit: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_inspection_nsc, container, false)

        initView(view)

        mProgressDialog = ProgressDialog(requireContext())
        val backBtn : Button = view!!.findViewById(R.id.inspectionforward)
        backBtn.visibility = View.GONE

        // Location updates start here only if permission is already held. Otherwise a permission
        // request is made and updates are not started.
        if (MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }

        val retrofitService = MyApi.getInstance()

        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        textField_searchByPole.setEndIconOnClickListener {
            // While the field stays disabled and the end icon stays hidden, another search cannot
            // be started.
            if (!ValidationUtil.nullCheck(view!!.findViewById(R.id.et_verifyDues), "Can't be empty")) {
                if (requireContext().isOnline()) {
                    HideKeyboard.hideKeyboard(textField_searchByPole, requireContext())
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader_dues).visibility =View.VISIBLE
                    view!!.findViewById<EditText>(R.id.et_verifyDues).isEnabled = false
                    textField_searchByPole.isEndIconVisible = false
                    // The error value is cleared before each request, so observers do not first
                    // see an earlier error.
                    viewModel.errorMessage.value = null
                    getConsumerDetail(view)

                } else{
                    NoInternetAlert.showFailedAlert(requireContext())

                }
            }
        }
        // Inspection details are fetched only when online. Offline, a snackbar is shown on the
        // inflated layout instead.
        if (requireContext().isOnline()) {
            viewModel.errorMessage.value = null
            getInspectionDetails(view)
        } else {
            // The fragment's own view is not attached yet, so the inflated layout is used here
            val snackbar = Snackbar.make(view.findViewById<ConstraintLayout>(R.id.main_CL), "No Internet Connection", Snackbar.LENGTH_LONG)
            snackbar.show()
        }

        overheadCheck(view)
        undergroundCheck(view)

        distanceFromLtMainCheck(view, view.findViewById(R.id.rb_networkExtension_yes), view.findViewById(R.id.rb_networkExtension_no),view.findViewById(R.id.rb_newHvds_yes), view.findViewById(R.id.rb_newHvds_no))

        return view
    }

    private fun overheadCheck(view: View){
        view.findViewById<EditText>(R.id.et_overhead).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // This runs only when neither the overhead field nor the distance field fails
                // nullCheck.
                if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_overhead), "Can't be empty") && !ValidationUtil.nullCheck(view.findViewById(R.id.et_distanceOfPremises), "Can't be empty")){
                    // Blank fields are written back as "0" so the integer parse below does not
                    // fail on an empty string.
                    if (requireView().findViewById<EditText>(R.id.et_overhead).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_overhead).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_overhead).setText("0")
                    }
                    if (requireView().findViewById<EditText>(R.id.et_underground).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_underground).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_underground).setText("0")
                    }
                    var total: Int = requireView().findViewById<EditText>(R.id.et_overhead).text.toString()
                        .toInt() + requireView().findViewById<EditText>(R.id.et_underground).text.toString().toInt()
                    if (total.toString().contains(".")){
                        total =total.toString().split(".")[0].toInt()
                    }
                    // The premises distance is cut at the decimal point before the integer
                    // comparison, so "12.7" is compared as 12.
                    val overhead : String = if (requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().contains(".")){
                            requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().split(".")[0]
                        }else{
                            requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString()
                    }
                    // If overhead plus underground exceeds the distance, both fields are cleared
                    // together and an alert is shown. For example, 30 + 25 = 55 against a distance
                    // of 50.
                    if (total >  overhead.toInt()){
                        view.findViewById<EditText>(R.id.et_overhead).setText("")
                        view.findViewById<EditText>(R.id.et_underground).setText("")
                        showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises", requireContext())
                    }
                }

            }
        }
    }
    private fun undergroundCheck(view: View){
        // This mirrors the overhead check, so the same limit is enforced whichever length field
        // loses focus.
        view.findViewById<EditText>(R.id.et_underground).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_underground), "Can't be empty") && !ValidationUtil.nullCheck(view.findViewById(R.id.et_distanceOfPremises), "Can't be empty")){
                    if (requireView().findViewById<EditText>(R.id.et_overhead).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_overhead).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_overhead).setText("0")
                    }
                    if (requireView().findViewById<EditText>(R.id.et_underground).text.isNullOrEmpty() ||requireView().findViewById<EditText>(R.id.et_underground).text.length ==0){
                        requireView().findViewById<EditText>(R.id.et_underground).setText("0")
                    }
                    var total: Int = requireView().findViewById<EditText>(R.id.et_overhead).text.toString()
                        .toInt() + requireView().findViewById<EditText>(R.id.et_underground).text.toString().toInt()
                    if (total.toString().contains(".")){
                        total =total.toString().split(".")[0].toInt()
                    }
                    val underGround : String = if (requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().contains(".")){
                        requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString().split(".")[0]
                    }else{
                        requireView().findViewById<EditText>(R.id.et_distanceOfPremises).text.toString()
                    }
                    if (total >  underGround.toInt()){
                        view.findViewById<EditText>(R.id.et_overhead).setText("")
                        view.findViewById<EditText>(R.id.et_underground).setText("")
                        showAlertMessage("Please Check the length of  extension should not be greater than the distance from the consumer premises", requireContext())
                    }
                }

            }
        }
    }

    private fun distanceFromLtMainCheck(view: View, rb_networkExtension_yes: RadioButton, rb_networkExtension_no: RadioButton, rb_newHvds_yes: MaterialRadioButton, rb_newHvds_no: MaterialRadioButton){
        // The check runs when the distance field loses focus, and only when network extension is
        // set to "no".
        view.findViewById<EditText>(R.id.et_distanceOfPremises).setOnFocusChangeListener { view2, b ->
            if (!b){
                if (rb_networkExtension_no.isChecked){
                    // This is true whenever the "no" option is not checked, including when neither
                    // option has been chosen.
                    val newHvds = !rb_newHvds_no.isChecked
                    if (newHvds){
                        val distanceOfPremises = requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                        val distBWLtWire = requireView().findViewById<TextInputEditText>(R.id.et_distBWLtWire).text.toString()

                        var lightNSW: Int = 0
                        var fanNSW: Int = 0
                        var bulbNSW: Int = 0
                        var tubelightNSW: Int = 0

                        if (!distBWLtWire.isNullOrEmpty()){
                            lightNSW = (distBWLtWire.toInt() * 2)
                        }

                        // A wire type counts only when its nature field reads exactly "NSW". Any
                        // other text, including lowercase, contributes 0.
                        if (requireView().findViewById<EditText>(R.id.et_natureLightWire).text.toString() == "NSW"){
                            // Each light point takes twice the wire distance plus a flat 5.
                            // Without a wire distance only the 5 per point is counted.
                            lightNSW = (lightNSW * view.findViewById<EditText>(R.id.et_countLightPoint).text.toString().toInt()) + (5 * view.findViewById<EditText>(R.id.et_countLightPoint).text.toString().toInt())
                        }

                        if (requireView().findViewById<EditText>(R.id.et_natureFanWire).text.toString() == "NSW"){
                            fanNSW = (5 * view.findViewById<EditText>(R.id.et_totalFanPoint).text.toString().toInt())
                        }
                        if (requireView().findViewById<EditText>(R.id.et_natureBulbWire).text.toString() == "NSW"){
                            bulbNSW = (5 * view.findViewById<EditText>(R.id.et_countExistingSpotLightPoint).text.toString().toInt())
                        }
                        if (requireView().findViewById<EditText>(R.id.et_natureTubeLightWire).text.toString() == "NSW"){
                            tubelightNSW = (5 * view.findViewById<EditText>(R.id.et_countExistingTubeLightPoint).text.toString().toInt())
                        }

                        val total = lightNSW + fanNSW + bulbNSW + tubelightNSW

                        // The summed wiring length must not exceed the premises distance. For
                        // example, a wire distance of 10 with 3 light points gives 20 * 3 + 15 =
                        // 75, and 2 fan points add 10, so the total is 85. Against a distance of
                        // 80 the alert shows.
                        if (total > distanceOfPremises.toDouble()){
                            showAlertMessage("The length of extension should not be greater than $distanceOfPremises", requireContext())
                            // Only the wire distance field is cleared, because it is the value
                            // that was scaled into the total.
                            requireView().findViewById<EditText>(R.id.et_distBWLtWire).text.clear()
                        }
                    }
                }
            }
        }
    }
}
