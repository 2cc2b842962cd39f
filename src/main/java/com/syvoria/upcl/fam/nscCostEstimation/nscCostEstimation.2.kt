package com.syvoria.upcl.fam.nscCostEstimation

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse.ReceivedBackItemNameResponseItem

// Fragment for the cost estimation screen. It holds the received-back and
// centralized/decentralized material lists, the selection values, and the
// views bound in the layout.
class nscCostEstimation : Fragment(), View.OnClickListener{

    /**
     * Every lateinit property here must be assigned before first use, or the read throws.
     */
    lateinit var radioGroup_cen_decen: RadioGroup
    lateinit var radioButton: RadioButton
    var selectedOption: Int = 0

    /**
     * Being lateinit, this String has no empty default. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var radioButtonSelected: String
    lateinit var radioButtonSelectedForCentageFlag: String

    lateinit var radioGroup_nscSFCentageChrgeFlag: RadioGroup
    lateinit var radioButtonforCentage: RadioButton
    var selectedOptionForCentageChrgr: Int = 0

    lateinit var nscSuperFastFReceivedBackMaterial: Button

    lateinit var nscSuperFastaddDismantlingMaterial: Button


    /**
     * These view references follow the same lateinit rule, so they must be bound before any
     * access.
     */
    lateinit var tv_consumerName_estimation_superfast: TextView
    lateinit var tv_Adress_estimation_superfast: TextView
    lateinit var tv_categoryOfSupply_estimation_superfast: TextView
    lateinit var tv_load_estimation_superfast: TextView
    lateinit var tv_substation_estimation_superfast: TextView
    lateinit var btn_save_estimation: Button
    lateinit var addCentralizedMaterial_superFast: Button
    lateinit var addDeCentralizedMaterial_superFast: Button
    lateinit var ItemListSpinner: AppCompatSpinner


    var receivedBackMaterialTypeItemName = ""
    var receivedBackMaterialTypeItemUNits = ""
    var receivedBackMaterialValutionClassVal = ""

    /**
     * This list always starts with exactly two entries. Index 0 is "Centralized" and index 1 is
     * "Decentralized", so reordering them changes what each position means.
     */
    var receivedBackList= arrayListOf("Centralized","Decentralized")
    var receivedBackItemHeadList:ArrayList<String> = arrayListOf()
    /**
     * If the same key is put twice, the map keeps only the last value stored for it.
     */
    var receivedBackItemHeadListHashMap: HashMap<String, String> = HashMap()
    var receivedBackItemNameList:ArrayList<String> = arrayListOf()
    var receivedBackItemUnitsList:ArrayList<String> = arrayListOf()
    var receivedBackItemNameResponseList : ArrayList<ReceivedBackItemNameResponseItem> =  arrayListOf()
    var finalistOfitem : ArrayList<nscSuperFastItemHeadListItem> = arrayListOf()
    var DecentralizeditemSelectedList_:ArrayList<nscSuperFastItemHeadListItem> = arrayListOf()
    var itemSelectedList_:ArrayList<nscSuperFastItemHeadListItem> = arrayListOf()
    var itemDetailList_: ArrayList<nscSuperFastItemHeadListItem> = arrayListOf()
    var DecentralizeditemDetailListOf_:ArrayList<nscSuperFastItemHeadListItem> = arrayListOf()

    var centralizeList : ArrayList<String> = arrayListOf<String>()
    var decentralizeList : ArrayList<String> = arrayListOf<String>()

    /**
     * Follows the same rule: a repeated key overwrites the earlier value.
     */
    var ItemListHashMap: HashMap<String, String> = HashMap()
    var selectedItem = ""
   var DecentralizelistForDuplicate: ArrayList<String> = arrayListOf()
    var valutionclassForCentralized: ArrayList<String> = arrayListOf()
    var centralizedTotalList : ArrayList<Double> = arrayListOf()

}
