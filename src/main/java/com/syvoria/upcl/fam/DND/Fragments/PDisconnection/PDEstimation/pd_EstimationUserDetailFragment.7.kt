package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.PDEstimation_ItemAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.pdEstimationDeCenterlizedMaterialAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.CenterlizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DecentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {
    private var adapter: PDEstimation_ItemAdapter? = null
    private var adapterD: pdEstimationDeCenterlizedMaterialAdapter? = null

    /**
     * Subtotals of decentralized rows, meant to stay in the same order as Decentralizeditems so
     * one delete position removes the matching amount.
     */
    var deCentralizedTotalList: ArrayList<Double> = ArrayList()

    var centralizedTotalLossList: ArrayList<Double> = ArrayList()
    var deCentralizedTotalLossList: ArrayList<Double> = ArrayList()


    var decentralTotalCharge = 0.0
    var decentralTotalLossCharge = 0.0


    var itemstest: ArrayList<CenterlizedMaterialEstimationResponse> = ArrayList()
    var Decentralizeditems: ArrayList<DecentralizedMaterialEstimationResponse> = ArrayList()

    /**
     * Item names in the order rows were added, kept at the same positions as the row lists so a
     * delete position removes the matching name.
     */
    var centralizelistForDuplicate: ArrayList<String> = ArrayList()
    var DecentralizelistForDuplicate: ArrayList<String> = ArrayList()

    private var selectedItem: String = ""
    /**
     * Source list searched by selectedItem; entries chosen from it are copied into
     * DecentralizeditemSelectedList_.
     */
    private var DecentralizeditemDetailListOf_: ArrayList<ItemResponseItem> = ArrayList()
    private var DecentralizeditemSelectedList_: ArrayList<ItemResponseItem> = ArrayList()








    private fun dismissAddEstimationAlert(messageBoxInstance: AlertDialog, view: View) {
        messageBoxInstance.dismiss()
    }







    /**
     * units is second here, but the constructor below takes it after subTotal.
     */
    private fun addItemsToList(

        itemName: String,
        untis: String,

        rate: String,
        quantity: String,
        subTotal: String,
        d_Qty: String,
        d_Loss: String,
        materialId: String,

        ) {
        val itemsTest = CenterlizedMaterialEstimationResponse(
            itemName,
            rate,
            quantity,
            subTotal,
            untis,
            d_Qty,
            d_Loss,
            materialId,
            "CM",
            "",
            "Y"

        )
        itemstest.add(itemsTest)
        centralizelistForDuplicate.add(itemName)

        // Each add builds a new adapter over the whole list, so the delete handler below is
        // registered again on every add.
        centeriezedMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = PDEstimation_ItemAdapter(requireContext(), itemstest)
        centeriezedMaterialEstimate_recyclerView.adapter = adapter
        // Removes the deleted row from all parallel lists and recomputes the totals
        adapter?.setOnDeleteClick { position ->
            try {
                itemstest.removeAt(position)
                centralizedTotalList.removeAt(position)
                itemSelectedList_.removeAt(position)
                centralizelistForDuplicate.removeAt(position)
                centralizedTotalLossList.removeAt(position)
            } catch (E: java.lang.Exception) {
            }
            // Each pass assigns the whole sum, so the result is the list total, e.g. 100.0 and
            // 50.0 give 150.0.
            if (centralizedTotalList.isNotEmpty()) {
                for (item in centralizedTotalList) {
                    centralTotalCharge = centralizedTotalList.sum()

                }
            } else {
                // The loop never runs on an empty list, so the total has to be reset to 0.0 here.
                centralTotalCharge = 0.0

            }
            if (centralizedTotalLossList.isEmpty()) {
                centralTotalLossCharge = 0.0
            } else {
                for (item in centralizedTotalLossList) {
                    centralTotalLossCharge = centralizedTotalLossList.sum()
                }
            }

            requireView().findViewById<TextInputEditText>(R.id.et_totalLoss_centralize).setText(centralTotalLossCharge.toString())

            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_centralize).setText(centralTotalCharge.toString())

            adapter!!.notifyItemRemoved(position);
            // The full refresh rebinds every remaining row after the removal.
            adapter!!.notifyDataSetChanged()

        }
        adapter!!.notifyDataSetChanged();

    }



    /**
     * Returns quantity times rate, e.g. "2.5" and "40" give 100.0; returns 0.0 when either string
     * does not parse as a number, including an empty one.
     */
    fun calculateRateByQuantity_(quantity: String, rate: String): Double {
        var totalAmount = 0.0
        try {
            totalAmount = quantity.toDouble() * rate.toDouble()


        } catch (e: Exception) {

        }
        return totalAmount
    }

    private fun addDeCentralizeData() {
        // Every entry whose name matches ignoring case and whose matType is "D" is added and opens
        // its own dialog, so duplicate names open one dialog each.
        for (i in DecentralizeditemDetailListOf_.indices) {
            if (DecentralizeditemDetailListOf_[i].itemName.equals(
                    selectedItem,
                    ignoreCase = true
                ) && DecentralizeditemDetailListOf_.get(i).matType.equals(
                    "D",
                    ignoreCase = true
                )
            ) {
                // Added before the dialog is shown, so the entry stays in the selected list even
                // if the dialog is cancelled.
                DecentralizeditemSelectedList_.add(DecentralizeditemDetailListOf_[i])
                showAddDecentralizedEstimationAlert(DecentralizeditemDetailListOf_[i])
            }
        }
    }


    /**
     * The parameter shadows the field of the same name; inside this method it is the single chosen
     * item.
     */
    fun showAddDecentralizedEstimationAlert(
        DecentralizeditemSelectedList_: ItemResponseItem
    ) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.add_estimation, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(true)
        // Rate is left editable so the filled-in rate can be changed before adding.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).isEnabled = true

        messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).setText(
            DecentralizeditemSelectedList_.itemName
        )
        messageBoxView.findViewById<TextInputEditText>(R.id.et_units).setText(
            DecentralizeditemSelectedList_.units
        )
        messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).setText(
            DecentralizeditemSelectedList_.rate.toString()
        )
        messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity)
            .addTextChangedListener(QuantityTextWatcher(messageBoxView, this))

        messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity)
            .addTextChangedListener(DamageQuantityTextWatcher(messageBoxView, this))

        // show() returns the dialog that the add and cancel handlers dismiss.
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.add_button).setOnClickListener {

            // Both quantity and damage quantity must pass the check, otherwise nothing is added
            // and the dialog stays open.
            if (!ValidationUtil.nullCheck(
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity),
                    "Can't be empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity),
                        "Can't be empty"
                    )
                ) {
                    val Dloss = messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount)
                        .text.toString()
                    val DTotalChrg = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal)
                        .text.toString()
                    if (!DTotalChrg.isNullOrEmpty()) {
                        deCentralizedTotalList.add(DTotalChrg.toDouble())
                    }

                    // With an empty list the loop does not run and the previous total is kept.
                    for (item in deCentralizedTotalList) {
                        decentralTotalCharge = deCentralizedTotalList.sum()

                    }

                    requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize)
                        .setText(decentralTotalCharge.toString())
                    if (!Dloss.isNullOrEmpty()) {
                        deCentralizedTotalLossList.add(Dloss.toDouble())

                    }
                    for (item in deCentralizedTotalList) {
                        decentralTotalLossCharge = deCentralizedTotalLossList.sum()

                    }

                    requireView().findViewById<TextInputEditText>(R.id.et_totalLoss_decentralize)
                        .setText(decentralTotalLossCharge.toString())

                    // The row stores the dialog's text as strings; the parsed amounts live only in
                    // the total lists.
                    addItemsToDecentralizedList(
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).text.toString(),
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_units).text.toString(),
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString(),
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(),
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString(),
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity).text.toString(),
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_lossAmount).text.toString(),
                        DecentralizeditemSelectedList_.matType,
                        DecentralizeditemSelectedList_.itemId


                    )



                    // The dialog closes only after a row has been added.
                    messageBoxInstance.dismiss()
                }
            }

        }
        // Only shows a hint when rate is empty; it does not stop input into quantity.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).setOnClickListener {
            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.isNullOrEmpty()) {

                Toast.makeText(
                    requireContext(),
                    "Enter first rate ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    private fun addItemsToDecentralizedList(
        itemName: String,
        untis: String,
        rate: String,
        quantity: String,
        subTotal: String,
        d_Qty: String,
        d_Loss: String,
        materialType: String,
        materialId: String,
    ) {
        // Tagged "DM" with "Y", with no empty field before "Y" as the centralized row has.
        val itemsTest = DecentralizedMaterialEstimationResponse(
            itemName,
            rate,
            quantity,
            subTotal,
            untis,
            d_Qty,
            d_Loss,
            materialId,
            "DM",
            "Y"

        )
        Decentralizeditems.add(itemsTest)
        DecentralizelistForDuplicate.add(itemName)
        decenteriezedMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapterD = pdEstimationDeCenterlizedMaterialAdapter(requireContext(), Decentralizeditems)
        decenteriezedMaterialEstimate_recyclerView.adapter = adapterD
        // Rebuilds the decentralized totals after a delete by position.
        adapterD?.setOnDeleteClick { position ->
            try {
                Decentralizeditems.removeAt(position)
                deCentralizedTotalList.removeAt(position)
                deCentralizedTotalLossList.removeAt(position)
                DecentralizelistForDuplicate.removeAt(position)
            } catch (E: java.lang.Exception) {
            }

            // Each pass assigns the whole sum; an empty list falls through to the explicit 0.0
            // below because the loop would not run.
            if (deCentralizedTotalList.isNotEmpty()) {
                for (item in deCentralizedTotalList) {
                    decentralTotalCharge = deCentralizedTotalList.sum()

                }

            } else {
                decentralTotalCharge = 0.0

            }
            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize)
                .setText(decentralTotalCharge.toString())
            if (deCentralizedTotalLossList.isNotEmpty()) {
                for (item in deCentralizedTotalLossList) {
                    decentralTotalLossCharge = deCentralizedTotalLossList.sum()

                }

            } else {
                decentralTotalLossCharge = 0.0

            }


            requireView().findViewById<TextInputEditText>(R.id.et_totalLoss_decentralize)
                .setText(decentralTotalLossCharge.toString())

            // The full refresh rebinds every remaining row after the removal.
            adapterD!!.notifyItemRemoved(position);
            adapterD!!.notifyDataSetChanged();

        }


    }


}
