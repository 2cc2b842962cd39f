package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem
import soup.neumorphism.NeumorphButton

/**
 * Fragment for building a cost estimation. A head spinner loads the items for that head, and an
 * item spinner picks one item. A dialog then collects quantity, rate and the other details before
 * the entry is added to the estimate list.
 */
class nscCostEstimation : Fragment(), View.OnClickListener {

    lateinit var radioGroup_cen_decen: RadioGroup

    /**
     * Defaults to "C", so requests ask for centralized items until the mode changes.
     */
    private var checkForCentralizedDecentralized = "C"
    private var valutionSelectedItemForCentralized = ""
    private var ConsumerItemForCentraized = ""
    var centralizedMaterial_matId = ""
    var itemHeadFornsc = ""
    var itemNameFornsc = ""
    private var ItemHeadList = ArrayList<String>()
    private var ItemsList = ArrayList<String>()
    private var finalistOfitem = ArrayList<nscSuperFastItemHeadListItem>()
    private var itemSelectedList_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var itemDetailList_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var DecentralizeditemDetailListOf_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var centralizeList = ArrayList<String>()
    private var decentralizeList = ArrayList<String>()
    var ItemListHashMap: HashMap<String, String> = HashMap()
    var selectedItem: String = ""
    private var valutionclassForCentralized = ArrayList<String>()

    private fun setItemHeadSpinner(

    ) {
        val aa =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ItemHeadList)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        itemHead.adapter = aa


        itemHead.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                HideKeyboard.hideKeyboard(radioGroup_cen_decen, requireContext())
                // Position 0 never triggers a fetch, so itemHeadFornsc stays as it was until a
                // real head is picked.
                if (position > 0) {

                    val strSpnerItemPetNm = parent.getItemAtPosition(position).toString()
                    itemHeadFornsc = parent.getItemAtPosition(position).toString()
                    val getStrSpnerItemId =
                        itemHeadHashMap[strSpnerItemPetNm]

                    // The `!!` throws a NullPointerException when the selected head name has no
                    // entry in itemHeadHashMap.
                    getItemData(getStrSpnerItemId!!)


                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }



    }

    private fun getItemData(getStrSpnerItemId: String) {

        // The progress dialog cannot be cancelled, so the user cannot pick again while the request
        // is in flight.
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()


        val nscSuperFastestimationItemDetails: MutableMap<String, Any> = HashMap()

        nscSuperFastestimationItemDetails["itemHeadId"] = getStrSpnerItemId
        nscSuperFastestimationItemDetails["appReleaseId"] = Constants.releaseId
        // A missing preference yields null, and toString turns it into the text "null" rather than
        // an empty value.
        nscSuperFastestimationItemDetails["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        nscSuperFastestimationItemDetails["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        nscSuperFastestimationItemDetails["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        nscSuperFastestimationItemDetails["latitude"] = "0.0"
        // Sends "C" unless checkForCentralizedDecentralized has been changed, so the server
        // filters items by the current mode.
        nscSuperFastestimationItemDetails["itemHeadType"] = checkForCentralizedDecentralized
        nscSuperFastestimationItemDetails["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()

        nscSuperFastestimationItemDetails["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()


        // These lists are cleared before the request so that choosing another head replaces the
        // previous item set instead of adding to it.
        finalistOfitem.clear()
        decentralizeList.clear()
        centralizeList.clear()
        itemSelectedList_.clear()
        itemDetailList_.clear()
        ItemsList.clear()



        viewModel.nscSuperFastItemHeadList(nscSuperFastestimationItemDetails).observe(viewLifecycleOwner) { response ->

            if (response.isSuccessful) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                Log.d("ndSpinneritem", ItemsList.toString())
                // The first spinner entry is a placeholder prompt
                ItemsList.add("Please Select Items")
                ItemListHashMap["Select Item"] = "0"
                Log.d("ndSpinneritem", ItemsList.toString())



                // Each item goes into the detail lists and the spinner list, and is keyed by name
                // in ItemListHashMap. If two items share a name, the later itemId overwrites the
                // earlier one in the map.
                for (i in 0 until response.body()!!.size) {
                    itemDetailList_.add(response.body()!![i])
                    finalistOfitem.add(response.body()!![i])
                    DecentralizeditemDetailListOf_.add(response.body()!![i])
                    ItemsList.add(response.body()!![i].itemName)
                    ItemListHashMap[response.body()!![i].itemName] = response.body()!![i].itemId.toString()
                    }





                setItemListSpinner(ItemsList)



            } else {
                mProgressDialog.dismiss()
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        }


    }

    /**
     * Replaces the item spinner's adapter and listener on each load. The list passed in starts
     * with the placeholder prompt.
     */
    private fun setItemListSpinner(ItemsList: ArrayList<String>) {
        val itemListSecond =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ItemsList)
        itemListSecond.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        itemListSpinner.adapter = itemListSecond

        itemListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {


                selectedItem = adapterView.getItemAtPosition(position).toString()

                itemNameFornsc = adapterView.getItemAtPosition(position).toString()

                // For a name with no key in ItemListHashMap, the lookup is null and the id becomes
                // the text "null". The id match in addCentralizeData then finds nothing.
                centralizedMaterial_matId = ItemListHashMap[selectedItem].toString()




            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

                TODO("Not yet implemented")
            }
        }
    }


    /**
     * Opens the add dialog for the selected centralized item once both spinners hold a real
     * choice; otherwise it shows an alert.
     */
    private fun addCentralizeData() {
        Log.d("## itemHeadFornsc", itemHeadFornsc.toString())
        Log.d("## itemNameFornsc", itemNameFornsc.toString())

        // Both names must be non-empty and not the placeholder prompt before any item is looked
        // up.
        if (itemHeadFornsc.isNotEmpty() && itemNameFornsc.isNotEmpty() && itemHeadFornsc != "Please Select Items" && itemNameFornsc != "Please Select Items") {
            Log.d("## selectedItem", selectedItem.toString())
            Log.d("## centralizedMaterial_matId", centralizedMaterial_matId.toString())
            for (i in 0 until itemDetailList_.size) {
                Log.d("## itemDetailList_[i].itemId", itemDetailList_[i].itemId.toString())
                Log.d("## itemDetailList_[i].itemName", itemDetailList_[i].itemName.toString())

                // An item matches only when its name (ignoring case), its id and a matType of "C"
                // all agree, so decentralized items never open this dialog. Each match is appended
                // to itemSelectedList_ and opens its own dialog.
                if (itemDetailList_[i].itemName.equals(selectedItem, ignoreCase = true) && itemDetailList_[i].itemId.equals(centralizedMaterial_matId, ignoreCase = true) && itemDetailList_[i].matType.equals("C", ignoreCase = true)) {
                    Log.d("## itemSelectedList_",itemSelectedList_.toString())
                    itemSelectedList_.add(itemDetailList_[i])
                    showAddEstimationAlert(itemDetailList_[i])
                }

            }
        } else {
            AlertDialogUtils.showAlert("Please Select Both Item Head and Item Head Name", requireContext())
        }
    }











    /**
     * Builds the add-item dialog for one centralized item. On confirm it appends an
     * ItemOfListforEstimation to decentralizeFinalItemSelected and refreshes the right card.
     */
    fun showAddEstimationAlert(
        itemSelectedList_:nscSuperFastItemHeadListItem,

    ) {

        // Resets per-dialog state so valuation classes and the consumer flag from an earlier
        // dialog do not carry over.
        valutionclassForCentralized.clear()
        ConsumerItemForCentraized="N"

        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.nsc_super_fast_centralized_alert_box, null)
        mProgressDialog.cancel()
        Log.d("## insideEs",itemSelectedList_.toString())


        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).setText(itemSelectedList_.itemName)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_units).setText(itemSelectedList_.units)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).setText(itemSelectedList_.rate.toString())

        // Meter items are always added with a fixed quantity of 1
        if (itemHeadFornsc=="METERS") {
            messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).setText("1")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).isEnabled = false
            // Any exception from the subtotal calculation is only printed, and the subtotal field
            // stays empty.
            try {
                val subtotal = calculateRateByQuantity_(
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(),
                    itemSelectedList_.rate.toString()
                )
                messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText(subtotal.toString())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        // Copies the item's valuation classes into the list that backs the dropdown adapter below.
        if (itemSelectedList_.valuationClass.size > 0) {
            for (i in 0 until itemSelectedList_.valuationClass.size) {
                valutionclassForCentralized.add(itemSelectedList_.valuationClass[i])
            }
        }



        Log.e("## centralizedVC", valutionclassForCentralized.toString())
        Log.e("## centralizedVCITEM", itemSelectedList_.valuationClass.toString())



        val centralizedValutionAdapter  = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, valutionclassForCentralized)
        centralizedValutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastCentralized_ValutionClass)?.setAdapter(centralizedValutionAdapter)
        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastCentralized_ValutionClass)?.setOnItemClickListener { adapterView, view, i, l ->
            valutionSelectedItemForCentralized=adapterView.getItemAtPosition(i).toString()
            Log.e("## valutionCentralized",valutionSelectedItemForCentralized)
        }


        // Recomputes the subtotal on every quantity edit. If the text cannot be used, the previous
        // subtotal remains.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).doOnTextChanged { text, start, before, count ->
            try {
                val subtotal = calculateRateByQuantity_(text.toString(), itemSelectedList_.rate.toString())
                messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText(subtotal.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        // The consumer flag is sent as "Y" when checked and "N" otherwise. "N" is also the default
        // set when the dialog opens.
        messageBoxView.findViewById<CheckBox>(R.id.cb_ConsumerItem).setOnCheckedChangeListener { compoundButton, b ->
            if (b)ConsumerItemForCentraized="Y"
            else ConsumerItemForCentraized="N"
        }


        // The dialog is shown before the buttons are wired because their listeners need
        // messageBoxInstance to dismiss it.
        val messageBoxInstance = messageBoxBuilder.show()






        // Checks run in order, and the first failure shows an alert while the dialog stays open.
        // The zero checks compare the exact text "0".
        messageBoxView.findViewById<NeumorphButton>(R.id.add_button).setOnClickListener {


            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).text.toString().isNullOrEmpty())
            {
                AlertDialogUtils.showAlert("Please Enter ItemName", requireContext())
            }
            else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_units).text.toString().isNullOrEmpty())
            {
                AlertDialogUtils.showAlert("Please Enter Units", requireContext())
            }


            else if (itemHeadFornsc!="METERS" &&messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString().isNullOrEmpty())
            {
                AlertDialogUtils.showAlert("Please Enter Quantity", requireContext())
            }

            else if (itemHeadFornsc!="METERS" &&messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString()=="0")
            {
                AlertDialogUtils.showAlert("Quantity Cant be 0", requireContext())
            }
            else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString().isNullOrEmpty())
            {
                AlertDialogUtils.showAlert("Please Enter Rate", requireContext())
            }
            else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString()=="0")
            {
                AlertDialogUtils.showAlert("Rate Cant be 0", requireContext())
            }
            else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_Discription).text.toString().isNullOrEmpty())
            {
                AlertDialogUtils.showAlert("Please Enter Description", requireContext())
            }

            else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString().isNullOrEmpty())
            {
                AlertDialogUtils.showAlert("Please Enter SubTotal", requireContext())
            }
            else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString()=="0")
            {
                AlertDialogUtils.showAlert("SubTotal Cant be 0", requireContext())
            }



            else if (valutionSelectedItemForCentralized == "Please Select Valution Class") {
                AlertDialogUtils.showAlert("Please Select Valution Class",requireContext())

            }
            else
            {
                messageBoxInstance.dismiss()

                // A default item is created only to read its newHead and oldHead values for the
                // new entry.
                val newMFamTeamAssignedListByAppUserNameItem = nscSuperFastItemHeadListItem()

                decentralizeFinalItemSelected.add(
                    ItemOfListforEstimation(
                    itemName = messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).text.toString(),
                    units = messageBoxView.findViewById<TextInputEditText>(R.id.et_units).text.toString(),
                    quantity = messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(),
                    rate = messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString(),
                    subtotal = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString(),
                    Discription = messageBoxView.findViewById<TextInputEditText>(R.id.et_Discription).text.toString(),
                    matid = itemSelectedList_.materialId,
                    matType = itemSelectedList_.matType,
                    valuationClass = valutionSelectedItemForCentralized,
                    itemTypeCode = itemSelectedList_.itemTypeCode,
                    itemId = itemSelectedList_.itemId,
                        newhd =newMFamTeamAssignedListByAppUserNameItem.newHead,
                        oldhd= newMFamTeamAssignedListByAppUserNameItem.oldHead,
                    consumerApplicable = ConsumerItemForCentraized)
                )
                displayDatainRightCardFornce()

                AlertDialogUtils.showAlert("Item Added Successfully",requireContext())

                // The no-items label belongs to the activity layout, so the lookup can return
                // null, and the visibility change is skipped then.
                val textView = requireActivity().findViewById<TextView>(R.id.tv_noItem)
                if (textView != null) {
                    textView.visibility = View.GONE
                }
            }
        }
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()

        }
    }


}
