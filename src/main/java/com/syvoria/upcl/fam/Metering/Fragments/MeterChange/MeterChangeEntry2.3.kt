package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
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
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import soup.neumorphism.NeumorphButton

class MeterChangeEntry2 : Fragment(), View.OnClickListener {

    private var newMeterImageFlag = false
    private var oldMeterImageFlag = false
    private var sealingCertImageFlag = false
    lateinit var cb_meterOk: CheckBox
    lateinit var et_meterSealingDate: TextInputEditText
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var button_meterOk: NeumorphButton
    lateinit var meterAll: CheckBox
    lateinit var textIL_oldReadingCMD: TextInputLayout
    lateinit var textIL_oldReadingKWH: TextInputLayout
    lateinit var textIL_oldReadingKVAH: TextInputLayout
    private lateinit var mtrRemarksList: List<String>

    private var mtrStatusList = ArrayList<String>()


    private var consumerName = ""
    private var serviceNo = ""
    private var meterNo = ""
    private var oldphase = ""
    private var address = ""
    private var mobileNumber = ""
    private var newMeterNo = ""
    private var KwhAverageUnits = "0"
    private var KvahAverageUnits = "0"
    private var effectiveDate = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_meter_change_entry2, container, false)
        // initView must run before the listeners below are set, because it assigns the lateinit
        // views they use. Reading them earlier throws UninitializedPropertyAccessException.
        initView(view)

        // The hosting activity must be a HomePageActivity, or this cast throws ClassCastException.
        context2 = activity as HomePageActivity
        headertext.text = "Non TOD Meter Change Entry"
        // Location updates start only when the permission is already held. Otherwise the
        // permission is requested and updates are not started here.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }
        // newMeterNumber is reset every time the view is created, so no value survives a
        // recreation of the view.
        newMeterNumber = ""
        val myApi = MyApi.getInstance()
        val repository = MetringRepo(myApi)

        // The ViewModel is scoped to this fragment, and the factory passes it the repository built
        // above.
        viewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(repository)
            )[MeteringVM::class.java]

        mtrChngDate.setOnClickListener(this)
        et_meterSealingDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)


        getAvailableNonTodStockMeterList()
        getMaterial()
        oldValuationList(view)
        newValuationList(view)

        // Both averages are reset to "0" on each view creation. The IDF branch relies on
        // KwhAverageUnits holding a number string.
        KwhAverageUnits = "0"
        KvahAverageUnits = "0"

        // Old reading fields follow the "reading visible" checkbox
        if (view.findViewById<CheckBox>(R.id.readingVisible).isChecked) {
            textIL_oldReadingCMD.visibility = View.VISIBLE;
            textIL_oldReadingKWH.visibility = View.VISIBLE;
            textIL_oldReadingKVAH.visibility = View.VISIBLE;
        } else {
            textIL_oldReadingCMD.visibility = View.GONE;
            textIL_oldReadingKWH.visibility = View.GONE;
            textIL_oldReadingKVAH.visibility = View.GONE;
        }
        view.findViewById<CheckBox>(R.id.readingVisible).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE;
                textIL_oldReadingKWH.visibility = View.VISIBLE;
                textIL_oldReadingKVAH.visibility = View.VISIBLE;
            } else {
                textIL_oldReadingCMD.visibility = View.GONE;
                textIL_oldReadingKWH.visibility = View.GONE;
                textIL_oldReadingKVAH.visibility = View.GONE;
            }
        }
        return view
    }

    /**
     * This returns true only when all three photo flags are set. Otherwise it shows a toast and
     * returns false. All three flags start as false.
     */
    fun imageValidation(): Boolean {
        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures", Toast.LENGTH_SHORT)
                .show()
        }
        return false
    }


    fun initView(view: View) {
        cb_meterOk = view.findViewById(R.id.cb_meterOk)
        et_meterSealingDate = view.findViewById(R.id.et_meterSealingDate)
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        headertext = view.findViewById(R.id.header_text)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        etoldReadingKWH = view.findViewById(R.id.et_oldReadingKWH)
        etoldReadingKVAH = view.findViewById(R.id.et_oldReadingKVAH)
        etoldReadingCMD = view.findViewById(R.id.et_oldReadingCMD)
        tv_address = view.findViewById(R.id.tv_address)
        tv_mobileNo = view.findViewById(R.id.tv_mobileNo)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
        button_meterOk = view.findViewById(R.id.button_meterOk)
        textIL_oldReadingCMD = view.findViewById(R.id.textIL_oldReadingCMD)
        textIL_oldReadingKWH = view.findViewById(R.id.textIL_oldReadingKWH)
        textIL_oldReadingKVAH = view.findViewById(R.id.textIL_oldReadingKVAH)
        meterAll = view.findViewById(R.id.meterAll)


        // A missing argument never leaves a Kotlin null here, because toString() on a null String?
        // gives the text "null". Every field read below is therefore non-null, but may hold
        // "null".
        effectiveDate = arguments?.getString("effectiveDate").toString()
        oldAccNumber = arguments?.getString("accNumber").toString()
        oldMStatus = arguments?.getString("oldMStatus").toString()
        oldKWH = arguments?.getString("oldKWH").toString()
        oldKVAH = arguments?.getString("oldKVAH").toString()
        oldCMD = arguments?.getString("oldCMD").toString()
        oldLoad = arguments?.getString("oldLoad").toString()
        // "meterNo" is read into both oldMeterNumber and meterNo, so the two always start out
        // equal.
        oldMeterNumber = arguments?.getString("meterNo").toString()
        oldMf = arguments?.getString("oldmF").toString()
        previousMeterReadingDate =
            arguments?.getString("previousMeterReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        serviceNo = arguments?.getString("serviceNumber").toString()
        // This holds the same "meterNo" value already read into oldMeterNumber.
        meterNo = arguments?.getString("meterNo").toString()
        oldphase = arguments?.getString("oldphase").toString()
        address = arguments?.getString("address").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()
        newMeterNo = arguments?.getString("newMeterNo").toString()


        // Log.e requires a non-null message, which toString() above always provides.
        Log.e("effectiveDate_nonTod", effectiveDate)
        view.findViewById<NeumorphButton>(R.id.button_meterOk).setOnClickListener(this)
        tv_address.setText(address)
        tv_mobileNo.setText(mobileNumber)
        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNumber)
        view.findViewById<TextView>(R.id.tv_ConsumerNo).setText(serviceNo)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(previousMeterReadingDate)

        // Toggling the checkbox always leaves exactly one of the meter-ok and meter-change panels
        // visible. Before the first toggle, their visibility comes from the layout.
        cb_meterOk.setOnCheckedChangeListener { compoundButton, ischecked ->
            if (ischecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.GONE


            } else if (!ischecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.GONE

            }
        }

        // This catches both an empty value and the "null" text that a missing "oldCMD" argument
        // produces. CMD then becomes "0", so the prefilled field, the helper text and the later
        // comparisons all start from 0.
        if (oldCMD.equals("") || oldCMD.equals("null")) {
            oldCMD = "0"
            etoldReadingCMD.setText("0")
            view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)
                .setHelperText("Prev Reading- 0")

        }

        // Only CMD gets a fallback. A missing KWH or KVAH argument shows here as "Prev Reading -
        // null" and reaches validationConsumption as "null".
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH)
            .setHelperText("Prev Reading - $oldKWH")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH)
            .setHelperText("Prev Reading -$oldKVAH")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)
            .setHelperText("Prev Reading - $oldCMD")


        // The check runs when the field loses focus, and only when ValidationUtil.nullCheck
        // returns false. If validationConsumption rejects the value against the previous KWH, the
        // field is emptied and an alert is shown.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.et_oldReadingKWH),
                        "Can't be empty"
                    )
                ) {
                    if (!validationConsumption(
                            view.findViewById(R.id.et_oldReadingKWH),
                            oldKWH
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                        showAlertMessage(
                            "Entered old KWH should be greater than or equal to Last KWH Reading",
                            requireContext()
                        )
                    }
                }
            }
        }

        // This follows the same rule as KWH, checked against the previous KVAH.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
            .setOnFocusChangeListener { v, hasFocus ->

                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById(R.id.et_oldReadingKVAH),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_oldReadingKVAH),
                                oldKVAH
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                            showAlertMessage(
                                "Entered old KVAH should be greater than or equal to Last KVAH Reading",
                                requireContext()
                            )
                        }
                    }
                }
            }

        // This check never finds an empty string, because the earlier check already replaced an
        // empty or "null" CMD with "0".
        if (oldCMD.equals("")) {
            oldCMD = "0"
        }
        // This follows the same rule, checked against oldCMD, which is "0" when no previous CMD
        // was passed.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById(R.id.et_oldReadingCMD),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_oldReadingCMD), oldCMD
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                            showAlertMessage(
                                "Entered Old CMD should be greater than or equal to Past CMD Reading",
                                requireContext()
                            )
                        }
                    }
                }
            }
        // An old meter already marked IDF can only stay IDF
        mtrStatusList.clear()
        // An old meter already marked IDF can only stay IDF. Any other status may move to MU, IDF
        // or RDF.
        if (oldMStatus.equals("IDF")) {
            mtrStatusList.add("IDF")
        } else {
            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")
            mtrStatusList.add("RDF")
        }
        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        // Choosing a status first clears all three readings, so values from an earlier choice
        // never carry over. Each branch then sets the enabled state of all three fields, so no
        // earlier lock remains.
        autvOldMtrStatus.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")

                // RDF fixes KWH at 0.0 and CMD at the previous CMD, clears KVAH, and locks all
                // three fields.
                if (parent.getItemAtPosition(position).equals("RDF")) {
                    // Text written here never passes the focus-change checks, because those run
                    // only when a user moves focus out of a field.
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("0.0")
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText(oldCMD)
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
                        .text = null
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = false
                } else if (parent.getItemAtPosition(position).equals("IDF")) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText(
                        KwhAverageUnits
                    )
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = false
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = true
                } else {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = true
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = true
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = true

                }
            }
        // The remarks are a fixed list, and picking one has no side effect. The chosen text stays
        // only in the field.
        mtrRemarksList = listOf<String>(
            "IDF",
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )
        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
            }

    }

}
