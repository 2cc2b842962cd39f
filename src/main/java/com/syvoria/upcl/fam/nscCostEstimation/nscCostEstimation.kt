package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCDecentralizedMaterialAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCLabourEstimateAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCReceivedBackMaterialAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCentralizedMateralAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse.ReceivedBackItemNameResponseItem
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSFCDecentralizedMaterialResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastCentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastLabourEstimateResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastReceivedBackResposne

// Cost estimation fragment: holds view references, dialogs, adapters, totals,
// flags and the lists backing the estimation screens.
class nscCostEstimation : Fragment(), View.OnClickListener {
    /**
     * Must be assigned before its first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MeteringVM

    //STRING
    var itemHeadFornsc: String = ""
    var itemNameFornsc: String = ""
    var desgId: String = ""
    var sfFlag = ""
    var ConsumerItemForCentraized: String = ""
    var ConsumerItemForDeCentraized: String = ""
    var ConsumerItemForReceivedBack: String = ""
    var centralizedMaterial_matId: String = ""
    /**
     * Starts as "C", not empty, so this field is never blank until it is reassigned.
     */
    var checkForCentralizedDecentralized: String = "C"
    var decentralTotalChrg: String = ""
    var serviceCategoryName: String = ""
    var serviceGrp: String = ""
    var serviceDescription: String = ""
    var receivedBackMaterialType: String = ""
    var backchk: String = ""
    var desigId = ""
    var payment = ""
    var regId = ""
    var consumerName = ""
    var valutionSelectedItemForCentralized: String = ""
    /**
     * Unlike the other String fields this one has no default, so reading it before it is assigned
     * throws UninitializedPropertyAccessException instead of giving an empty string.
     */
    lateinit var serviceTaxRate: String
    /**
     * Both coordinates are 0.0 until assigned. Because 0.0, 0.0 is also a real position, these
     * values alone cannot tell an unset location from a set one.
     */
    var latitude = 0.0
    var longitude = 0.0
    var source: String = ""
    /**
     * Defaults to "Y", not empty, so it already holds a value before any selection is made.
     */
    var centageChargesFlag: String = "Y"
    var thirdPartyFlag: String = ""


    private var finalistOfitem = ArrayList<nscSuperFastItemHeadListItem>()
    private var DecentralizeditemSelectedList_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var itemSelectedList_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var itemDetailList_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var DecentralizeditemDetailListOf_ = ArrayList<nscSuperFastItemHeadListItem>()

    private var centralizeList = ArrayList<String>( )
    private var decentralizeList = ArrayList<String>()
    var ItemHeadList = ArrayList<String>()
    /**
     * Keys are unique: putting the same key twice keeps only the later value, so two entries with
     * the same label collapse into one.
     */
    private var ItemListHashMap = HashMap<String, String>()
    var ItemHeadHashMap = HashMap<String, String>()

    private var selectedItem = ""

    var ItemsList = ArrayList<String>()

    var serviceCategoryList = ArrayList<String>()
    var serviceGroupList = ArrayList<String>()
    var serviceDescriptionList = ArrayList<String>()

    var checkForDuplicate: Boolean = false
    var checkForCentDuplicate: Boolean = false
    private var DecentralizelistForDuplicate = ArrayList<String>()
    private var valutionclassForCentralized = ArrayList<String>()

    /**
     * These lists start empty. Calling sum() on an empty list gives 0.0, so a section with no rows
     * adds nothing to a total.
     */
    private var centralizedTotalList = ArrayList<Double>()
    private var deCentralizedTotalList = ArrayList<Double>()
    private var centralizedTotalLossList = ArrayList<Double>()
    private var deCentralizedTotalLossList = ArrayList<Double>()
    private var labourChargeTotalList = ArrayList<Double>()
    private var ReceivedBackTotalList = ArrayList<Double>()
    private var receivedBackChrgeforCheckBoxTotalList = ArrayList<Double>()

    //DOUBLE
    var subTotalB = 0.0
    var subtotalA = 0.0
    var totalForminus = 0.0
    var grandtotal = 0.0
    var TotalCharge = 0.0
    var centralTotalCharge = 0.0
    var centralTotalLossCharge = 0.0
    var decentralTotalCharge = 0.0
    var decentralTotalLossCharge = 0.0
    var labourChargeTotal = 0.0

    var gst2digit = 0.0
    var gstVal = 0.0

    private var itemstest = ArrayList<nscSuperFastCentralizedMaterialEstimationResponse>()
    private var centralizedListForDuplicate =
        ArrayList<nscSuperFastCentralizedMaterialEstimationResponse>()
    private  var nscDecentralizedList = ArrayList<nscSFCDecentralizedMaterialResponse>()
    private var nscSuperFastLabourEstimateResponseList = ArrayList<nscSuperFastLabourEstimateResponse>()
    private var nscSuperFastLabourEstimateResponseListForDuplicate = ArrayList<nscSuperFastLabourEstimateResponse>()
    private var nscSuperFastLabourReceivedBackList = ArrayList<nscSuperFastReceivedBackResposne>()
    private var nscSuperFastLabourReceivedBackListForDuplicate = ArrayList<nscSuperFastReceivedBackResposne>()
    /**
     * Held as the text "false", not a Boolean, so any check on it has to compare strings; a value
     * such as "False" or "0" would not match.
     */
    private var progressFlag = "false"

    /**
     * Each dialog must be created before it is shown or dismissed; touching it earlier throws.
     */
    lateinit var messageBoxInstanceReceivedBackALert: AlertDialog
    lateinit var messageBoxInstanceShowLabourEstimate: AlertDialog

    lateinit var mProgressDialog: ProgressDialog
    /**
     * These views are lateinit, so each one must be bound before it is read. Reading one before
     * that throws instead of returning null.
     */
    lateinit var et_UtilityCost: TextInputEditText
    lateinit var et_GSTtax_on_Labour: TextInputEditText
    lateinit var et_ConsumerCost: TextInputEditText
    lateinit var et_remarks_Dismantle: TextInputEditText
    lateinit var et_LabourCess_Chrge: TextInputEditText
    lateinit var et_CentageChrge: TextInputEditText
    lateinit var et_ContingencyChrge: TextInputEditText
    lateinit var et_DeducationIfAny: TextInputEditText
    lateinit var et_SubtotalB: TextInputEditText
    lateinit var et_NetTotal: TextInputEditText
    lateinit var ItemListSpinner: AppCompatSpinner

    lateinit var addCentralizedMaterial_superFast: Button
    lateinit var addDeCentralizedMaterial_superFast: Button
    lateinit var btn_save_estimation: Button
    lateinit var estimationforward: Button
    lateinit var estimationReject: Button

    lateinit var nscSuperFastDismantlingMaterialEstimate_recyclerView: RecyclerView
    lateinit var nscSuperFastcenteriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var nscSuperFastDecenteriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var progressDialog_nsc_SFC_Estimation: ProgressBar
    lateinit var progressDialog_nsc_SFC_submit: ProgressBar
    lateinit var nscSuperFastReceivedBackMaterial_recyclerView : RecyclerView
    lateinit var cb_ReceivedBAckChrgeToConsumerFlag : CheckBox


    private lateinit var centralizedMaterialadapter: nscSFCentralizedMateralAdapter
    private lateinit var nscdecentralizedMaterialadapter: nscSFCDecentralizedMaterialAdapter
    private lateinit var nscReceivedBackAdapter: nscSFCReceivedBackMaterialAdapter
    private lateinit var nsclabourEstimateadapter: nscSFCLabourEstimateAdapter
    /**
     * Two fixed entries in this order: index 0 is "Centralized" and index 1 is "Decentralized".
     * Reordering them changes any lookup made by position.
     */
    private var receivedBackList = arrayListOf("Centralized", "Decentralized")
    private var receivedBackItemHeadList = ArrayList<String>()
    private var receivedBackItemHeadListHashMap = HashMap<String, String>()
    var receivedBackMaterialTypeItemHead : String = ""

    private var receivedBackItemNameList = ArrayList<String>()
    private var receivedBackItemUnitsList = ArrayList<String>()
    private var receivedBackItemNameResponseList = ArrayList<ReceivedBackItemNameResponseItem>()
    var receivedBackMaterialTypeItemName : String = ""
    private var receivedBackMaterialTypeItemUNits = ""
    private var receivedBackMaterialValutionClassVal = ""
    /**
     * Both selections start at 0 and stay there until changed.
     */
    private var selectedOption = 0
    private var selectedOptionForCentageChrgr = 0
    private var ReceivedBackTotal = 0.0
    var ContigencyChrge3per = 0.0
    var checkForDuplicateForReceivedBack: Boolean = false
    /**
     * Must be set before any code that needs a Context reads it.
     */
    lateinit var ctx: Context
    lateinit var et_NameOfEstimate: TextInputEditText
    lateinit var radioGroup_cen_decen: RadioGroup
    lateinit var radioButton: RadioButton
    lateinit var radioButtonSelected: String
    lateinit var radioGroup_nscSFCentageChrgeFlag: RadioGroup
    lateinit var radioButtonforCentage: RadioButton
    lateinit var radioButtonSelectedForCentageFlag: String
    lateinit var headertext : TextView
    lateinit var nscSuperFastaddDismantlingMaterial : Button
    lateinit var nscSuperFastFReceivedBackMaterial : Button
    lateinit var tv_consumerName_estimation_superfast : TextView
    lateinit var tv_substation_estimation_superfast : TextView
    lateinit var tv_Adress_estimation_superfast : TextView
    lateinit var tv_categoryOfSupply_estimation_superfast : TextView
    lateinit var tv_load_estimation_superfast : TextView
    lateinit var ItemHead : AppCompatSpinner

}
