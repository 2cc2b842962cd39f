package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationItemHeadResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.pd_EstimationUserDetailsResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

/**
 * Shows one consumer's estimation details and drives two spinners: item heads, then the items
 * under the chosen head, filtered by the checked radio button.
 */
class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {

    lateinit var tv_consumerName_estimation: TextView
    lateinit var tv_load_estimation: TextView
    lateinit var tv_categoryOfSupply_estimation: TextView
    lateinit var tv_Adress_estimation: TextView
    lateinit var tv_latestBill_Dt: TextView
    lateinit var tv_prev_MtrStatus: TextView
    lateinit var tv_prev_kwh_Rdg: TextView
    lateinit var tv_BillStopDt: TextView
    lateinit var tv_reqRaisedDt: TextView
    lateinit var tv_tempNoticeDt: TextView
    lateinit var tv_PDEntryDate: TextView
    lateinit var tv_PDactualDate: TextView
    lateinit var tv_PDmtrStatus: TextView
    lateinit var tv_PDkwhRdg: TextView
    lateinit var tv_Sealing_ref_num: TextView
    lateinit var tv_Remarks: TextView


    private var ItemHeadList = ArrayList<String>()
    private var ItemHeadHashMap = HashMap<String, String>()

    private var ItemsList = ArrayList<String>()
    private var itemDetailList_ = ArrayList<ItemResponseItem>()
    private var DecentralizeditemDetailListOf_ = ArrayList<ItemResponseItem>()
    private var finalistOfitem = ArrayList<ItemResponseItem>()
    private var centralizeList = ArrayList<String>()
    private var decentralizeList = ArrayList<String>()
    private var ItemListHashMap = HashMap<String, String>()
    lateinit var radioGroup_cen_decen: RadioGroup
    private var selectedOption: Int = 0

    private fun getUserDetailsLambda1(
        rootView: View,
        it: Response<*>,
    ) {
        // Both the HTTP call and the body's STATUS must pass; the compare is case-sensitive, and a
        // null body or status goes to the else branch.
        if (it.isSuccessful && (it.body() as pd_EstimationUserDetailsResponse?)?.getSTATUS().equals("SUCCESS", false)) {
            main_layout.visibility = View.VISIBLE
            try {
                estimationDetails_CL.visibility = View.VISIBLE
                tv_consumerName_estimation.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getConsumerName()
                // Joins load and unit with a space, e.g. load 5 and unit "kW" give "5 kW"; a
                // missing value shows as "null", since toString on null gives that text.
                tv_load_estimation.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getLoad()
                    .toString() + " " + (it.body() as pd_EstimationUserDetailsResponse?)?.getLoadUnit().toString()
                tv_Adress_estimation.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getAddress()
                tv_categoryOfSupply_estimation.text =
                    (it.body() as pd_EstimationUserDetailsResponse?)?.getCategoryOfSupply()
                tv_latestBill_Dt.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getLatestBillDate()
                tv_prev_MtrStatus.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPrevMeterStatus()
                tv_prev_kwh_Rdg.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPrevKwhRdg().toString()
                tv_BillStopDt.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getBillstopDate()
                tv_reqRaisedDt.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getReqestRaisedDate()
                tv_tempNoticeDt.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getTempNoticeDate()
                tv_PDEntryDate.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPdEntryDate()
                tv_PDactualDate.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPdActualDate()
                tv_PDmtrStatus.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPdMeterStatus()
                tv_PDkwhRdg.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPdKwhReading().toString()
                tv_Sealing_ref_num.text =
                    (it.body() as pd_EstimationUserDetailsResponse?)?.getSealingReferenceNumber()
                tv_Remarks.text = (it.body() as pd_EstimationUserDetailsResponse?)?.getPdRemarks()

                // The account number must be non-null; otherwise the throw skips the substation
                // name set below.
                accountNum = (it.body() as pd_EstimationUserDetailsResponse?)?.getAccountNumber()!!
                rootView.findViewById<TextView>(R.id.tv_substation_estimation).text =
                    (it.body() as pd_EstimationUserDetailsResponse?)?.getSubstationName()
            } catch (e: Exception) {}
        } else {
            // The server's status message is shown as is; with no body the alert text reads
            // "null".
            Log.d("DisConFailedMsg", (it.body() as pd_EstimationUserDetailsResponse?)?.getSTATUSMSG().toString())
            AlertDialogUtils.showAlert(
                (it.body() as pd_EstimationUserDetailsResponse?)?.getSTATUSMSG().toString(),
                requireContext()
            )
        }
    }
    /**
     * Observes on the view's lifecycle, so a response that arrives after the view is destroyed is
     * not delivered.
     */
    private fun getItemHeadData() {
        val pIvrscontroller: Map<String, String> = HashMap()
        val estimationItemHeadDetails = Constants.apiRequestParameter()

        viewModel.PDEstimationHeadItemList(
            estimationItemHeadDetails
        ).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                Log.d("ndSpinner1", ItemHeadList.toString())
                // The placeholder stays at position 0, ahead of the server's heads.
                ItemHeadList.add("Please Select Item Head")
                ItemHeadHashMap["Select Item Head Type"] = "0"
                Log.d("ndSpinner2", ItemHeadList.toString())

                for (i in 0..(it.body() as EstimationItemHeadResponse?)!!.size - 1) {
                    ItemHeadList.add((it.body() as EstimationItemHeadResponse)[i].getItemHeadName())
                    // Maps each head name to its id; if two heads share a name, the later id wins.
                    ItemHeadHashMap[(it.body() as EstimationItemHeadResponse)[i].getItemHeadName()] =
                        (it.body() as EstimationItemHeadResponse)[i].getItemHeadId()
                }
                Log.d("ndSpinner", ItemHeadList.toString())
                // The adapter is built only after the list is filled, so the spinner shows every
                // head from this response.
                setItemHeadSpinner()
            } else {
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setItemHeadSpinner() {
        // Creating adapter for spinner
        val aa = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            ItemHeadList
        )
        // Drop down layout style - list view with radio button
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        itemHead.setAdapter(aa)
        // Spinner item selection Listener
        itemHead.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Hides the keyboard on every head change, using the radio group as the anchor
                // view.
                HideKeyboard.hideKeyboard(radioGroup_cen_decen, requireContext())
                val strSpnerItemPetNm: String = parent.getItemAtPosition(position).toString()
                val getStrSpnerItemId: String? = getItemHeadHashMap().get(strSpnerItemPetNm)
                // Each head selection sends a new item request for that head's id.
                getItemData(getStrSpnerItemId)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }

    private fun getItemData(getStrSpnerItemId: String?) {
        val estimationItemDetails = HashMap<String, Any?>()

        // Sends the chosen head id along with the app and user identifiers kept in Constants.
        estimationItemDetails["itemHeadId"] = getStrSpnerItemId
        estimationItemDetails["appReleaseId"] = Constants.releaseId
        estimationItemDetails["appUserName"] = Constants.empLogin
        estimationItemDetails["appServiceKey"] = Constants.appServiceKey
        estimationItemDetails["userCode"] = Constants.userCode
        estimationItemDetails["userimei"] = Constants.userimei
        estimationItemDetails["appUserValue"] = Constants.appUserValue

        // Cleared before the request, so the filtered lists only hold items from the next
        // response.
        finalistOfitem.clear()
        decentralizeList.clear()
        centralizeList.clear()
        viewModel.PDEstimationHeadList(
            estimationItemDetails
        ).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {

                Log.d("ndSpinneritem", ItemsList.toString())
                ItemsList.add("Please Select Items")
                ItemListHashMap["Select Item"] = "0"
                Log.d("ndSpinneritem", ItemsList.toString())
                for (i in 0..(it.body() as ItemResponse?)!!.size - 1) {
                    itemDetailList_.add((it.body() as ItemResponse?)!![i])
                    finalistOfitem.add((it.body() as ItemResponse?)!![i])
                    DecentralizeditemDetailListOf_.add((it.body() as ItemResponse?)!![i])
                    ItemsList.add((it.body() as ItemResponse?)!![i].getItemName())
                    // Keyed by item name, with the rate stored as text; duplicate names keep the
                    // last rate.
                    ItemListHashMap[(it.body() as ItemResponse?)!![i].getItemName()] =
                        (it.body() as ItemResponse?)!![i].getRate().toString()
                }
                centralizeList.add("Please Select Items")
                decentralizeList.add("Please Select Items")
                decentralizeList.add("Please Select Items")

                for (i in 0..finalistOfitem.size-1){
                    // Material type "C" goes to the centralize list and "D" to the decentralize
                    // list; items of any other type appear in neither.
                    if (finalistOfitem[i].getMatType()=="C")
                    {
                        centralizeList.add(finalistOfitem[i].getItemName())
                    }
                    else if (finalistOfitem[i].getMatType()=="D")
                    {
                        decentralizeList.add(finalistOfitem[i].getItemName())
                    }
                }
                Log.d("ndSpinneritem00", ItemsList.toString())
                Log.d("ndSpinneritem11", centralizeList.toString())
                Log.d("ndSpinneritem22", decentralizeList.toString())


                //radio btn code

                selectedOption = radioGroup_cen_decen!!.checkedRadioButtonId
                // A radio button must be checked when the response arrives; with none checked the
                // id is -1, no view is found and the cast throws.
                val selectedRadioButton: View = requireView().findViewById(selectedOption)
                radioButton = selectedRadioButton as RadioButton
                radioButtonSelected = radioButton.text.toString()


                //radio btn code Over

                if (radioButtonSelected=="Centralize")
                {
                    // The choice hangs on the button's exact label; any text other than
                    // "Centralize" or "Decentralize" leaves the item spinner as it was.
                    setItemListSpinner(centralizeList)
                } else if(radioButtonSelected=="Decentralize")
                {
                    setItemListSpinner(decentralizeList)
                }



            } else {
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }






    /**
     * Replaces the item spinner's adapter each time, so only the list passed here is offered.
     */
    private fun setItemListSpinner(finalList:ArrayList<String>) {
        // Creating adapter for spinner
        val itemListSecond = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            finalList
        )
        // Drop down layout style - list view with radio button
        itemListSecond.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        itemListSpinner.setAdapter(itemListSecond)
        // Spinner item selection Listener
        itemListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Holds the shown item name, which is the placeholder text while nothing real is
                // picked.
                selectedItem = parent.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }





}
