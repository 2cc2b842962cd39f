package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.PDEstimation_ItemAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.pdEstimationDismantlingAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DismantlingEstimationResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.listener.OnRemovedListener
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import soup.neumorphism.NeumorphButton

class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {

    private var mListener: OnRemovedListener? = null

    var myNumbers = ArrayList<Double>()
    var TotalCharge: Double = 0.0

    private var adapter: PDEstimation_ItemAdapter? = null
    private var adapterDismantle: pdEstimationDismantlingAdapter? = null
    private var mtrDismantleMaterialList: List<String> = emptyList()
    var latitude = 0.0
    var longitude = 0.0

    var dismantleTotalCharge: Double = 0.0
    var Dismantleitems: ArrayList<DismantlingEstimationResponse> = ArrayList()


    @SuppressLint("SetTextI18n")
    fun showAddDismantlingEstimationAlert() {

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.add_dismantling_estimation_pd, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        // The unit choices are reset each time the dialog opens.
        mtrDismantleMaterialList = listOf("Each", "Ltr.", "LS", "Bag", "Km.", "Roll", "Mtr.", "Kg", "Nos.", "MT")

        val adapter_mtrDisConStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrDismantleMaterialList
        )

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).setAdapter(adapter_mtrDisConStatus)

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling)
            .setOnItemClickListener { adapterView: AdapterView<*>, view: View, i: Int, l: Long ->
                messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).setError(null)

            }


        val et_quantity_dismantling = messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_dismantling)
        // Subtotal of the item is rate times quantity
        et_quantity_dismantling.doOnTextChanged { text, start, before, count ->
            val rate = messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_dismantling).text.toString().toDoubleOrNull()
            val quantity = text.toString().toDoubleOrNull()
            val subTotalView = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_dismantling)
            if (rate != null && quantity != null) {
                subTotalView.setText((rate * quantity).toString())
            } else {
                subTotalView.setText("")
            }
        }

        // The dialog is shown first because the button handlers need messageBoxInstance to dismiss
        // it.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.add_button).setOnClickListener {


            if (!ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_itemName_dismantling), "Can't be empty"
                ) &&
                !ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_rate_dismantling), "Can't be empty"
                ) &&
                !ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_quantity_dismantling),
                    "Can't be empty"
                ) &&
                !ValidationUtil.nullCheck(messageBoxView.findViewById(R.id.et_units_dismantling), "Can't be empty")
            ) {

                val subTotal = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_dismantling).text.toString()
                val subTotalData = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_dismantling).text.toString()


                // A blank or non-numeric subtotal adds nothing to myNumbers, but the item is still
                // added to Dismantleitems below.
                try {
                    if (!subTotalData.isNullOrEmpty()) {
                        myNumbers.add(subTotalData.toDouble())
                    }
                } catch (e: Exception) {
                }
                // The total is recomputed from every stored subtotal rather than incremented, so
                // it also matches after deletions.
                for (i in myNumbers) TotalCharge = myNumbers.sum()
                et_totalCharge.setText(TotalCharge.toString())
                et_SubtotalCharge_A.setText(TotalCharge.toString())


                // Worked example: a TotalCharge of 1000 gives a contingency of 30 and a subtotal B
                // of 1030. Supervision is then 154.5, and the grand total of 1184.5 rounds to
                // 1185.
                val contigency : Double= TotalCharge * 0.03     //3% of Charged Amount(as  Contigency)
                val subtotl_b :Double = TotalCharge + contigency
                val contigency2digit: Double = Math.round(contigency * 100.0) / 100.0

                et_SubtotalCharge_B!!.setText(subtotl_b.toString())   //Sub total B (Charged Amount + Contigency)

                et_SubtotalContigenctCharge_A!!.setText(contigency2digit.toString())   // 3% of Charged Amount(As Contigency)

                // Supervision is read back from the subtotal B field, which was just filled from
                // subtotl_b, so it parses to the same value.
                val zz = et_SubtotalCharge_B.text.toString()
                val supervisoncharge : Double= zz!!.toDouble()*0.15
                val supervisoncharge2digit: Double = Math.round(supervisoncharge * 100.0) / 100.0


////Supervision charge 15% of Subtotal charge
                et_SubtotalSupervisionCharge_B!!.setText(supervisoncharge2digit.toString())

                // The grand total adds the unrounded supervision charge, not the two-digit figure
                // shown, and only the final sum is rounded to a whole number.
                val grndtt : Double = (subtotl_b + supervisoncharge)
                val grandTT  = grndtt.roundToInt()

////Grand Total
                et_GrandTotal.setText(grandTT.toString())

                addItemsToDismantlingList(
                    itemName = messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName_dismantling).text.toString(),
                    unit = messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).text.toString(),
                    rate = messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_dismantling).text.toString(),
                    quantity = messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_dismantling).text.toString(),
                    total = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_dismantling).text.toString(),

                    )
                messageBoxInstance.dismiss()

            }
        }
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    private fun addItemsToDismantlingList(
        itemName: String,
        unit: String,
        rate: String,
        quantity: String,
        total: String

    ) {

        // These arguments are positional, with the sixth left empty and the seventh fixed to "LC".
        val Items = DismantlingEstimationResponse(
            itemName,
            rate,
            quantity,
            total,
            unit,
            "",
            "LC",
        )

        Dismantleitems.add(Items)

        // The layout manager, adapter and delete handler are rebuilt on every add, so the whole
        // list is rebound each time.
        dismantlingMaterialEstimate_recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapterDismantle = pdEstimationDismantlingAdapter(requireContext(), Dismantleitems)

        dismantlingMaterialEstimate_recyclerView.adapter = adapterDismantle
        // Delete removes the same position from myNumbers and Dismantleitems, so both lists must
        // keep the same order and length.
        adapterDismantle?.setOnDeleteClick { position ->
            try {
                // If removing from myNumbers throws, the matching item stays in Dismantleitems and
                // the exception is dropped.
                myNumbers.removeAt(position)
                Dismantleitems.removeAt(position)
            } catch (e: Exception) {
            }
            // The sum loop never runs on an empty list, so the total is reset explicitly here;
            // otherwise the last total would stay.
            if (myNumbers.isNotEmpty()) {
                for (i in myNumbers)

                    TotalCharge = myNumbers.sum()
            } else {
                TotalCharge = 0.0
            }
            et_totalCharge.setText(TotalCharge.toString())
            et_SubtotalCharge_A.setText(TotalCharge.toString())



            val contigency : Double= TotalCharge * 0.03     //3% of Charged Amount(as  Contigency)
            val subtotl_b :Double = TotalCharge + contigency
            val contigency2digit: Double = Math.round(contigency * 100.0) / 100.0

            et_SubtotalCharge_B!!.setText(subtotl_b.toString())   //Sub total B (Charged Amount + Contigency)

            et_SubtotalContigenctCharge_A!!.setText(contigency2digit.toString())   // 3% of Charged Amount(As Contigency)

            val zz = et_SubtotalCharge_B.text.toString()
            val supervisoncharge : Double= zz!!.toDouble()*0.15
            val supervisoncharge2digit: Double = Math.round(supervisoncharge * 100.0) / 100.0


////Supervision charge 15% of Subtotal charge
            et_SubtotalSupervisionCharge_B!!.setText(supervisoncharge2digit.toString())

            val grndtt : Double = (subtotl_b + supervisoncharge)
            val grandTT  = grndtt.roundToInt()

////Grand Total
            et_GrandTotal.setText(grandTT.toString())

            adapterDismantle!!.notifyItemRemoved(position)
            adapterDismantle!!.notifyDataSetChanged()
        }

        adapterDismantle!!.notifyDataSetChanged()

    }

    private fun calculateDismantleCalculatio(testList: ArrayList<DismantlingEstimationResponse>) {
        for (i in testList.indices) {
            dismantleTotalCharge += testList[i].total.toDouble()
        }
    }

    fun getDate(textET: EditText) {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

        // Only dates up to and including today can be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected: String
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns UTC midnight, so formatting in UTC keeps the chosen day whatever the
        // device time zone.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker: MaterialDatePicker<Long> = builder.build()
        picker.addOnPositiveButtonClickListener {
           dateSelected = outputDateFormat.format(it)
            textET.setText(dateSelected)
            textET.error = null
        }

        picker.show(requireFragmentManager(), picker.toString())

    }



    fun formFillValidation(): Boolean {
        var formFilled = false
        // The && chain stops at the first empty field, so later fields are not checked until that
        // one is filled.
        if (!ValidationUtil.nullCheck(et_DismantleDate!!, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(et_DismantleMtrStatus, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(et_DismantlekwhReading!!, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(et_DismantleSealingRef!!, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(et_remarks_dndEstimation, "Can't Be Empty")
        ) {
            formFilled = true
        } else {
            Snackbar.make(btn_save_estimation, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return formFilled
    }

    fun formValidateFLag_n(): Boolean {
        var formValidate = false
        // The && chain stops at the first empty field, so the remarks field is checked only once
        // the name is filled.
        if (!ValidationUtil.nullCheck(et_NameOfEstimate!!, "Can't Be Empty") && !ValidationUtil.nullCheck(et_remarks_Dismantle, "Can't Be Empty")) {
            formValidate = true
        } else {
            Snackbar.make(btn_save_estimation, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return formValidate
    }

    /**
     * Returns each value that occurs more than once, listed once. An empty list gives an empty
     * set, and the result is never null.
     */
    fun findDuplicates(listContainingDuplicates: List<String>): Set<String>? {
        val setToReturn = HashSet<String>()
        val set1 = HashSet<String>()
        for (yourInt in listContainingDuplicates) {
            if (!set1.add(yourInt)) {
                setToReturn.add(yourInt)
            }
        }
        return setToReturn
    }

    private fun startLocationUpdate() {

        //LiveData
        LocationLiveData(requireContext()).observe(requireActivity()) { l ->
            latitude = l.latitude
            longitude = l.longitude
        }
    }


    public fun setListener(mListener: OnRemovedListener) {
        this.mListener = mListener
    }

    /**
     * Does nothing when no listener has been set.
     */
    private fun sendDataToParent(data: Int) {
        mListener?.onRemoved(data)
    }
}
