package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LoadApprovalUserDetailsFastFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCReceivedBackMaterialAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastReceivedBackResposne
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

class nscCostEstimation : Fragment(), View.OnClickListener {

    var regId = ""

    private var source =""
    //for receivedBack Material Use
    var ConsumerItemForReceivedBack=""
    var ReceivedBackTotal       = 0.0
    var ReceivedBackTotalList   = arrayListOf<Double>()
    private var receivedBackMaterialType =""
    private var receivedBackMaterialTypeItemHead =""
    private var receivedBackMaterialTypeItemName =""
    private var receivedBackMaterialTypeItemUNits =""
    private var checkForDuplicateForReceivedBack = false

    var receivedBackChrgeforCheckBoxTotalList   = arrayListOf<Double>()

    private var nscReceivedBackAdapter : nscSFCReceivedBackMaterialAdapter? =null

    var nscSuperFastLabourReceivedBackList =arrayListOf<nscSuperFastReceivedBackResposne>()
    var nscSuperFastLabourReceivedBackListForDuplicate =arrayListOf<nscSuperFastReceivedBackResposne>()

    private  fun inflateReceivedBackItemUnitsConfirm(
        messageBoxView2: View,
        estimation: nscCostEstimation,
        it: View?
    ) {
        // && binds tighter than ||, so this reads as (rate and quantity) or any of the four
        // dropdown checks; a true result from any group shows the alert and adds nothing.
        if (ValidationUtil.nullCheck(messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate),"Can't be empty")  && ValidationUtil.nullCheck(
                messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB),"Can't be empty"
            )
            || ValidationUtil.nullCheck(
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_MaterialType),"Can't be empty"
            )
            || ValidationUtil.nullCheck(
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead),"Can't be empty"
            )
            || ValidationUtil.nullCheck(
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName),"Can't be empty"
            )
            || ValidationUtil.nullCheck(
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Units),"Can't be empty"

            )){

            AlertDialogUtils.showAlert(" Please enter all the values ", requireContext())
        }
        else{

            // The flag is a field, so it must be reset here or a duplicate found on an earlier
            // confirm would block every later one.
            checkForDuplicateForReceivedBack=false

            if(nscSuperFastLabourReceivedBackListForDuplicate.size>0){

                for( i in 0..nscSuperFastLabourReceivedBackListForDuplicate.size-1 ) {

                    Log.e("## sCAt{[$i]}->",nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialType)
                    Log.e("## sCAt{[$i]}->",nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialItemHeadType)
                    Log.e("## sCAt{[$i]}->",nscSuperFastLabourReceivedBackListForDuplicate[i].recItemHeadName)

                    Log.e("## receivedBackMaterialTypeItemHead->",receivedBackMaterialTypeItemHead)
                    Log.e("## receivedBackMaterialTypeItemName->",receivedBackMaterialTypeItemName)
                    Log.e("## receivedBackMaterialType->",receivedBackMaterialType)

                    // Duplicates are matched only on material type, item head and item name,
                    // compared against the stored selection fields rather than the dialog text;
                    // units, valuation class, rate and quantity are ignored.
                    if(nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialType==receivedBackMaterialType
                        && nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialItemHeadType==receivedBackMaterialTypeItemHead
                        && nscSuperFastLabourReceivedBackListForDuplicate[i].recItemHeadName==receivedBackMaterialTypeItemName){

                        Log.e("## sCAt{[$i]}->12",nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialType)
                        checkForDuplicateForReceivedBack =true
                    }

                }
            }

            Log.e("## checkForDuplicateForReceivedBack->",checkForDuplicateForReceivedBack.toString())

            Log.e("## checkForDuplicateForReceivedBack->",checkForDuplicateForReceivedBack.toString())

            // On a duplicate the dialog stays open and every input is cleared, so the user has to
            // pick the item again.
            if(checkForDuplicateForReceivedBack){
                AlertDialogUtils.showAlert("Duplicate item please select different item",requireContext())

                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_MaterialType).setText("")
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead).setText("")
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName).setText("")
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass).setText("")

                messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).setText("")
                messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).setText("")
                messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Units).setText("")
                messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).setText("")
            }
            else {
                if( !checkForDuplicateForReceivedBack){


                    // Only the exact strings "0", "0.0", "0.00" or empty are rejected; text such
                    // as "0.000" or a negative value passes this check.
                    if(messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().equals("0") || messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().isEmpty() ||messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().equals("0.0") || messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().equals("0.00")){
                        AlertDialogUtils.showAlert(" Subtotal should be grater than  0 ...",requireContext())

                    }
                    else{

                        //Total due charge to be added here . if User check the Flag then charges will add in Due Charge else Added into Extra charge
                        val receivedBackTtl        =messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString()
                        // A row is added for every item, with 0.0 when the consumer flag is not
                        // "Y", so this list stays index-aligned with the others that the delete
                        // handler trims by position.
                        if(ConsumerItemForReceivedBack=="Y") {
                            Log.e("@@ ItemForReceivedBackIf ", ConsumerItemForReceivedBack)
                            // This parse is outside the try below, so a non-numeric subtotal
                            // throws here when the flag is "Y".
                            receivedBackChrgeforCheckBoxTotalList.add(receivedBackTtl.toDouble())
                        }else{
                            Log.e("@@ ItemForReceivedBackelse ", ConsumerItemForReceivedBack)
                            receivedBackChrgeforCheckBoxTotalList.add(0.0)
                        }
                        Log.e("@@ receivedBackTtl" ,receivedBackTtl.toString())
                        try{
                            // A parse failure is swallowed and nothing is added to the total list
                            // for this item.
                            if(receivedBackTtl != null && receivedBackTtl.isNotEmpty()) ReceivedBackTotalList.add(receivedBackTtl.toDouble())
                        }catch (e:Exception){}

                        if(ReceivedBackTotalList.isNullOrEmpty()==false)
                        {
                            for(i in ReceivedBackTotalList)
                            {
                                // The sum is recomputed on each pass but ends the same; for
                                // example [12.5, 7.5] gives 20.0, shown as "20.0".
                                ReceivedBackTotal =ReceivedBackTotalList.sum()
                            }
                        }
                        else
                        {
                            ReceivedBackTotal=0.0
                        }

                        //setting label to et_totalCharge_receivedBack_nscsuperFast
                        estimation.requireView()
                            .findViewById<TextInputEditText>(R.id.et_totalCharge_receivedBack_nscsuperFast).setText(
                                ReceivedBackTotal.toString())

                        /**
                         * To add the Items into the Recycle View StrartHere.....
                         */

                        addItemsToReceivedBackMaterial(
                            receivedBackMaterialType,
                            receivedBackMaterialTypeItemHead,
                            receivedBackMaterialTypeItemName,
                            receivedBackMaterialTypeItemUNits,
                            messageBoxView2.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass).text.toString(),
                            messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastDepricatedRate).text.toString(),
                            messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFast_Quantity_RB).text.toString(),
                            messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString(),
                            ConsumerItemForReceivedBack
                            )

                        //messge Box Cancel
                        messageBoxInstanceReceivedBackALert.dismiss()

                    }
                }
            }
        }
    }
    /**
     * Cancelling only closes the dialog; no list or total is changed.
     */
    private fun inflateReceivedBackItemUnitsCancel(estimation: nscCostEstimation, it: View?) {
        //messge Box Cancel
        messageBoxInstanceReceivedBackALert.dismiss()

    }

    /**
     * Builds one row with an empty ninth field and appends it to both the display list and the
     * list scanned for duplicates.
     */
    private  fun addItemsToReceivedBackMaterial(
        ReceivedMaterialType        :String,
        ReceivedMaterilItemHeadname :String,
        ReceivedItemName            :String,
        ReceivedItemUnit            :String,
        ReceivedValution_Class      :String,
        ReceivedDipricateRate       :String,
        ReceivedQuantity            :String,
        ReceivedSubTotal            :String,
        ConsumerReceived            :String
    ) {
        // Create a new item
        val newitemReceivedBack = nscSuperFastReceivedBackResposne(
            ReceivedMaterialType,
            ReceivedMaterilItemHeadname,
            ReceivedItemName,
            ReceivedItemUnit,
            ReceivedValution_Class,
            ReceivedDipricateRate,
            ReceivedQuantity,
            ReceivedSubTotal,
            "",
            ConsumerReceived
        )

        // Add the new item to the list
        nscSuperFastLabourReceivedBackList.add(newitemReceivedBack)

        // The same object goes into both lists, so their positions match as long as every removal
        // uses the same index on both.
        nscSuperFastLabourReceivedBackListForDuplicate.add(newitemReceivedBack)

        // Rebuild the adapter with the updated list

        nscSuperFastReceivedBackMaterial_recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A new adapter is built on every add, which re-registers the delete callback against the
        // current lists.
        nscReceivedBackAdapter= nscSFCReceivedBackMaterialAdapter(requireContext(),nscSuperFastLabourReceivedBackList)
        nscSuperFastReceivedBackMaterial_recyclerView.adapter=nscReceivedBackAdapter
        nscReceivedBackAdapter?.setOnDeleteClick { position ->
            try {
                // All four parallel lists drop the same position; if one removeAt throws, the
                // removals after it are skipped and the lists fall out of step.
                ReceivedBackTotalList.removeAt(position)
                nscSuperFastLabourReceivedBackList.removeAt(position)
                receivedBackChrgeforCheckBoxTotalList.removeAt(position)
                nscSuperFastLabourReceivedBackListForDuplicate.removeAt(position)
            } catch (e: Exception) {}

            Log.e("## RTotalList", ReceivedBackTotalList.toString())
            // Recomputed from the remaining entries; an empty list resets the shown total to 0.0.
            if (ReceivedBackTotalList.size > 0) {
                for (i in ReceivedBackTotalList) {
                    ReceivedBackTotal = ReceivedBackTotalList.sum()
                }
            } else {
                ReceivedBackTotal = 0.0
            }
            Log.e("## ReceivedBackTotal", ReceivedBackTotal.toString())
            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_receivedBack_nscsuperFast).setText(ReceivedBackTotal.toString())
            nscReceivedBackAdapter!!.notifyItemRemoved(position)
            nscReceivedBackAdapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Shows a non-cancelable success dialog; its button decides where the user goes next based on
     * source.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Back and outside taps can't close the dialog, so the button is the only way on and its
        // navigation always runs.
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text = "Registration Number   :" + regId.toString()
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text = "Consumer Name   :" + tv_consumerName_estimation_superfast.text.toString()
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()

            // "superfast" opens the load approval screen with the registration number; any other
            // source returns to HomePageActivity and finishes the current activity.
            if (source.equals("superfast")) {
                val loadApprovalFragment = LoadApprovalUserDetailsFastFragment()
                val nscloadApprovalData =Bundle()
                nscloadApprovalData.putString("registrationNo",regId.toString())
                loadApprovalFragment.arguments =nscloadApprovalData
                // add rather than replace, with a back-stack entry, keeps this fragment underneath
                // so Back returns to it.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, loadApprovalFragment)
                    .addToBackStack(null)
                    .commit()
            } else {
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
        }
    }


}
