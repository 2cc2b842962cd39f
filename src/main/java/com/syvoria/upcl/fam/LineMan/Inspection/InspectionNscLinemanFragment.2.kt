package com.syvoria.upcl.fam.LineMan.Inspection

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import java.util.ArrayList

/**
 * Inspection form screen. Each length field is checked when it loses focus, not on submit. The
 * search end icon fetches consumer details for the entered value.
 */
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    var nscDemandCalc_total = ArrayList<Double>()
    var calcTotalCharge = 0.0
    lateinit var demand_inspection: Button
    lateinit var textField_searchByPole: TextInputLayout
    lateinit var inspectionSubmit : Button



    /**
     * Lint cannot match every id looked up here against the inflated layout, so that warning is
     * suppressed for this method.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_inspection_nsc, container, false)
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
        // The forward button starts hidden on every inflation.
        view.findViewById<Button>(R.id.inspectionforward).visibility = View.GONE
        // Location updates start only if permission is already granted. Otherwise only the request
        // is made here.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment, so it survives recreation of the fragment's
        // view. The factory supplies the repository.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        textField_searchByPole.setEndIconOnClickListener {
            // Continues only when nullCheck reports the field as filled. An empty field gets the
            // "Can't be empty" error instead.
            if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_verifyDues), "Can't be empty")
            ) {
                if (isOnline(requireContext())) {

                    HideKeyboard.hideKeyboard(textField_searchByPole, requireContext())
                    // The listener fires only after onCreateView has returned, so getView() is set
                    // by then.
                    getView()!!.findViewById<LottieAnimationView>(R.id.searchloader_dues)
                        .setVisibility(View.VISIBLE)

                    // The input is locked and the search icon hidden, so a second search cannot
                    // start while this one is pending.
                    view.findViewById<TextInputEditText>(R.id.et_verifyDues).isEnabled = false

                    textField_searchByPole.isEndIconVisible = false
                    // Clears any earlier error before the new request.
                    viewModel.errorMessage.value = null
                    getConsumerDetail(view)
                } else NoInternetAlert.showFailedAlert(requireContext())
            }

        }
        // Inspection details load once per view creation, and only when online. Offline, a
        // snackbar is shown and nothing is fetched.
        if (isOnline(requireContext())) {
            viewModel.errorMessage.value = null
            getInspectionDetails(view)
        } else Snackbar.make(
            view.findViewById<ConstraintLayout>(R.id.main_CL),
            "No Internet Connection",
            Snackbar.LENGTH_LONG
        ).show()

        // These three calls only attach focus listeners. Validation runs when the user leaves each
        // field.
        overheadCheck(view)
        undergroundCheck(view)
        distanceFromLtMainCheck(
            view,
            view.findViewById<RadioButton>(R.id.rb_networkExtension_yes),
            view.findViewById<RadioButton>(R.id.rb_networkExtension_no),
            view.findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes),
            view.findViewById<MaterialRadioButton>(R.id.rb_newHvds_no)
        )

        return view
    }

    /**
     * Rule: overhead + underground must not exceed the whole-number part of the distance to the
     * premises. For example, overhead 30, underground 25 and distance "50.7" give 55 > 50, so both
     * lengths are cleared and an alert is shown.
     */
    private fun overheadCheck(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_overhead).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(view.findViewById(R.id.et_overhead), "Can't be empty") &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ) {
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("0")
                        // Integer.parseInt throws on an empty string, so an empty partner field is
                        // filled with a visible "0" before the sum is taken.
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("0")
                        var dis: String
                        var total_OU = Integer.parseInt(
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.toString()
                        ) + Integer.parseInt(getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.toString())
                        if (total_OU.toString().contains((".")))
                            total_OU = Integer.parseInt(total_OU.toString().split(".").get(0))

                        // Only the part before the decimal point counts, so "50.9" is compared as
                        // 50.
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .contains(".")
                        )
                            dis = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .split(".").get(0)
                        else dis = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()

                        // The comparison is strict, so a total equal to the distance is accepted.
                        if (total_OU > Integer.parseInt(dis)) {
                            // Both lengths are cleared, not only the field just left, because the
                            // sum is what failed.
                            view.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_underground).setText("")

                            showAlertMessage(
                                "Please Check the length of  extension should not be greater than the distance from the consumer premises",
                                requireContext()
                            )
                        }
                    }
                }

            }
    }

    /**
     * Same rule as overheadCheck, run when the underground field loses focus. Keep the two in
     * step.
     */
    private fun undergroundCheck(view: View) {
        view.findViewById<TextInputEditText>(R.id.et_underground).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_underground),
                            "Can't be empty"
                        ) &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ) {
                        // An empty partner field is filled with "0" before parsing, as in
                        // overheadCheck.
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText("0")
                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty())
                            getView()!!.findViewById<TextInputEditText>(R.id.et_underground)
                                .setText("0")
                        var dis: String
                        var total_OU = Integer.parseInt(
                            getView()!!.findViewById<TextInputEditText>(R.id.et_overhead).text.toString()
                        ) + Integer.parseInt(getView()!!.findViewById<TextInputEditText>(R.id.et_underground).text.toString())
                        if (total_OU.toString().contains((".")))
                            total_OU = Integer.parseInt(total_OU.toString().split(".").get(0))

                        if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .contains(".")
                        )
                            dis = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .split(".").get(0)
                        else dis = getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()

                        if (total_OU >   Integer.parseInt(dis)) {
                            view.findViewById<TextInputEditText>(R.id.et_overhead).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_underground).setText("")
                            showAlertMessage(
                                "Please Check the length of  extension should not be greater than the distance from the consumer premises",
                                requireContext()
                            )
                        }
                    }
                }

            }
    }

    /**
     * On leaving the distance field, a trailing ".0" is stripped first, then zero is rejected. A
     * non-zero distance enables the network-extension choice and defaults new HVDS to "no".
     */
    private fun distanceFromLtMainCheck(
        view: View,
        rb_networkExtension_yes: RadioButton,
        rb_networkExtension_no: RadioButton,
        rb_newHvds_yes: MaterialRadioButton,
        rb_newHvds_no: MaterialRadioButton
    ) {
        view.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // An empty field is left alone here. The nullCheck below flags it.
                    if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.isNullOrEmpty()) {

                    } else if (getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                            .contains(".")
                    ) {
                        val spliteLast =
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                .split(".").takeLast(1)
                        // Only a fraction of exactly "0" is dropped: "25.0" becomes "25", while
                        // "25.00" and "25.5" stay as typed.
                        if (spliteLast[0] == "0") {
                            val ss =
                                getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                                    .split(".").take(1)
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setText(ss[0])
                        }

                    }


                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ){

                        // A distance such as "00" is rejected as zero
                        var distanceValue =
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()

                        // Any all-zero text counts as zero, so "0" and "000" are both rejected and
                        // the field is cleared.
                        if (distanceValue.toInt() == 0) {
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setError("Distance can not be 0")
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setText("")
                        } else {
                            // Checking "no" here sets new HVDS to "no" each time a valid distance
                            // is confirmed. This overrides any earlier choice.
                            rb_newHvds_no.isEnabled = true
                            rb_newHvds_no.isChecked = true
                            rb_newHvds_no.isEnabled = true
                            rb_networkExtension_yes.isEnabled = true
                            rb_networkExtension_no.isEnabled = true

                        }

                    } else if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_distanceOfPremises),
                            "Can't be empty"
                        )
                    ) {
                        // A distance such as "0000" is rejected as zero
                        var distanceValue =
                            getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
                        if (distanceValue != "") {
                            if (distanceValue.toInt() == 0) {
                                getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                    .setText("")
                                getView()!!.findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                    .setError("Distance can not be 0")
                            } else {
                                rb_newHvds_no.isEnabled = true
                                rb_newHvds_no.isChecked = true
                                rb_networkExtension_yes.isEnabled = true
                                rb_networkExtension_no.isEnabled = true
                            }
                        }
                    }


                }
            }
         }
  }
