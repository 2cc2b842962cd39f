/*
 * Builds a cost estimate for one registration inside a Fragment. It loads the consumer's details
 * and the item-head catalogue through MeteringVM, lets the user add centralized, decentralized,
 * labour and received-back rows through dialogs, and then posts the estimate or forwards or
 * rejects the registration. Adding or deleting a centralized, decentralized or labour row
 * recomputes subtotal A, the 3% contingency, subtotal B, the 15% centage, the 1% labour cess and
 * the grand total, writing each into a summary field that later steps read back as text. Each
 * section keeps a row list plus parallel total and duplicate-check lists, and delete handlers
 * prune all of them at the same adapter position, so they must stay index-aligned. Dialog pickers
 * chain one lookup to the next, and saving serializes the four row lists with Gson into one JSON
 * object alongside the summary values.
 */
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
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead.ItemHeadResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSuperFastUserDetails
import com.syvoria.upcl.fam.nscCostEstimation.Model.save_nscSFestimationResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Response
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.widget.doOnTextChanged
import com.syvoria.upcl.fam.Utils.HideKeyboard
import soup.neumorphism.NeumorphButton
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse.LabourChargesServiceCategoryResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse.SacCodeAndUnitResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription.nscSuperFastServiceDescriptionResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse.nscSuperFastServiceGroupResponse
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading
import com.syvoria.upcl.fam.databinding.NscSuperFastReceivedBackMaterialBinding
import android.content.Intent
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.LoadApprovalUserDetailsFragment as LoadApprovalUserDetailsFastFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.ForwardNscFastModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel

// Cost estimation fragment: holds view references, dialogs, adapters, totals,
// flags and the lists backing the estimation screens.
class nscCostEstimation : Fragment(), View.OnClickListener {
    /**
     * Built in onCreateView before any request goes out. Every load, save and forward call in the
     * fragment goes through it and is observed with the view lifecycle as owner, so nothing that
     * uses it may run before onCreateView.
     */
    lateinit var viewModel: MeteringVM

    //STRING
    var itemHeadFornsc: String = ""
    /**
     * itemNameFornsc and itemHeadFornsc are set by the two spinners. addCentralizeData and
     * addDeCentralizeData refuse to open a dialog while either is empty or holds the item
     * placeholder text.
     */
    var itemNameFornsc: String = ""
    /**
     * Taken from estimatedByDesigId in the user-details response and sent as "estimatedby" when
     * the estimate is saved.
     */
    var desgId: String = ""
    /**
     * Set from the partial-detail response. A value of "F" combined with a designation other than
     * the logged-in employee's hides both the forward and save buttons.
     */
    var sfFlag = ""
    /**
     * The three ConsumerItemFor flags hold "Y" or "N" from the consumer checkbox of their dialog.
     * Each dialog resets its own flag to "N" when it opens, so a new row starts as a non-consumer
     * item.
     */
    var ConsumerItemForCentraized: String = ""
    var ConsumerItemForDeCentraized: String = ""
    var ConsumerItemForReceivedBack: String = ""
    /**
     * Item id found in ItemListHashMap for the chosen item name. A name missing from the map turns
     * into the text "null" through toString, and the centralized search then matches no item.
     */
    var centralizedMaterial_matId: String = ""
    /**
     * Either "C" or "D", set by the centralized/decentralized radio group. It picks the add path
     * in onClick and is sent as itemHeadType when items are loaded.
     */
    var checkForCentralizedDecentralized: String = "C"
    /**
     * Subtotal text for the decentralized row being added. Consumer items set it to empty, which
     * later puts 0.0 into deCentralizedTotalList.
     */
    var decentralTotalChrg: String = ""
    var serviceCategoryName: String = ""
    var serviceGrp: String = ""
    var serviceDescription: String = ""
    /**
     * Holds "Centralized" or "Decentralized" from the received-back type picker.
     * getReceivedBackItemHead maps it to "C" or "D", and the duplicate check compares rows against
     * it.
     */
    var receivedBackMaterialType: String = ""
    /**
     * Holds "Y" while the received-back checkbox is checked and is empty after unchecking. The
     * save payload sends it as backchk.
     */
    var backchk: String = ""
    var desigId = ""
    /**
     * Payment flag from the partial-detail response. "Y" hides the forward button and "N" shows
     * the reject button.
     */
    var payment = ""
    /**
     * Registration number from the fragment arguments. toString on a missing argument yields the
     * text "null", which is then sent in every request.
     */
    var regId = ""
    var consumerName = ""
    /**
     * Valuation class chosen in the centralized dialog. Opening a new dialog does not reset it, so
     * a row added without a new choice carries the class picked for an earlier row.
     */
    var valutionSelectedItemForCentralized: String = ""
    /**
     * lateinit String filled from serviceTaxRate in a successful user-details response.
     */
    lateinit var serviceTaxRate: String
    /**
     * latitude and longitude stay 0.0 until the location observer delivers a fix.
     * getpartialNscDetail and forwardDetailsApi send their current values.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not attach a second location observer.
     */
    private var locationStarted = false
    /**
     * The "source" argument. "superfast" loads partial details and keeps forward and reject
     * visible. It also decides where the success dialog's button navigates.
     */
    var source: String = ""
    /**
     * "Y" applies a centage of 15% of subtotal B and "N" applies none. Every total recomputation
     * reads it, and the centage radio group sets it.
     */
    var centageChargesFlag: String = "Y"
    /**
     * Reset to empty each time the labour dialog opens. It becomes "Y" or "N" only once the
     * third-party checkbox is toggled, and the labour row stores it as it stands.
     */
    var thirdPartyFlag: String = ""

    /**
     * getItemData refills finalistOfitem, itemDetailList_ and DecentralizeditemDetailListOf_ with
     * the same response objects. The centralized add searches itemDetailList_ and the
     * decentralized add searches DecentralizeditemDetailListOf_.
     */
    var finalistOfitem = ArrayList<nscSuperFastItemHeadListItem>()
    var DecentralizeditemSelectedList_ = ArrayList<nscSuperFastItemHeadListItem>()
    var itemSelectedList_ = ArrayList<nscSuperFastItemHeadListItem>()
    var itemDetailList_ = ArrayList<nscSuperFastItemHeadListItem>()
    var DecentralizeditemDetailListOf_ = ArrayList<nscSuperFastItemHeadListItem>()

    var centralizeList = ArrayList<String>( )
    var decentralizeList = ArrayList<String>()
    /**
     * The spinner list of item-head names. Position 0 holds a placeholder that the selection
     * listener skips.
     */
    var ItemHeadList = ArrayList<String>()
    /**
     * Maps item names to ids. getItemData does not clear it, so names from earlier heads stay in
     * it, and a repeated name keeps the id that was written last.
     */
    var ItemListHashMap = HashMap<String, String>()
    /**
     * Maps item-head names to ids for getItemData. getItemHeadData does not clear it, so heads of
     * both the "C" and "D" types accumulate here.
     */
    var ItemHeadHashMap = HashMap<String, String>()

    /**
     * Item name picked in the item spinner. The centralized and decentralized searches match
     * against it without regard to case.
     */
    var selectedItem = ""

    var ItemsList = ArrayList<String>()

    var serviceCategoryList = ArrayList<String>()
    var serviceGroupList = ArrayList<String>()
    var serviceDescriptionList = ArrayList<String>()

    /**
     * Set by the labour duplicate search in onServiceUnitAndSacCodeClick before each add.
     */
    var checkForDuplicate: Boolean = false
    /**
     * Set by the centralized duplicate search in onAddEstimationConfirmed before each add.
     */
    var checkForCentDuplicate: Boolean = false
    /**
     * Names of decentralized rows, appended alongside nscDecentralizedList and removed at the same
     * index. onClick checks it before opening the decentralized dialog.
     */
    var DecentralizelistForDuplicate = ArrayList<String>()
    /**
     * Valuation classes of the item shown in the centralized dialog. It is cleared and refilled
     * each time that dialog opens, and the dropdown adapter wraps this same list.
     */
    var valutionclassForCentralized = ArrayList<String>()

    /**
     * centralizedTotalList, deCentralizedTotalList, labourChargeTotalList and
     * ReceivedBackTotalList get one amount per added row. Delete handlers remove by adapter
     * position, so each must stay aligned with its row list. Each section total is the sum of its
     * list.
     */
    var centralizedTotalList = ArrayList<Double>()
    var deCentralizedTotalList = ArrayList<Double>()
    /**
     * The two loss lists are read for the loss total fields and pruned by the delete handlers.
     */
    var centralizedTotalLossList = ArrayList<Double>()
    var deCentralizedTotalLossList = ArrayList<Double>()
    var labourChargeTotalList = ArrayList<Double>()
    var ReceivedBackTotalList = ArrayList<Double>()
    /**
     * Gets one entry per received-back row: the row's subtotal when it is a consumer item,
     * otherwise 0.0. When the received-back checkbox is checked, its sum becomes totalForminus.
     */
    var receivedBackChrgeforCheckBoxTotalList = ArrayList<Double>()

    //DOUBLE
    var subTotalB = 0.0
    /**
     * Always recomputed as labourChargeTotal + centralTotalCharge + decentralTotalCharge. It is
     * the base for the contingency, and the centralized and decentralized add paths and the labour
     * paths skip the labour cess while it is 0.
     */
    var subtotalA = 0.0
    /**
     * Sum subtracted from the grand total while the received-back checkbox is checked. Only
     * checking the box with a non-empty list updates it, and the save payload sends it as backchg.
     */
    var totalForminus = 0.0
    /**
     * subTotalB + centage + labour cess, as the latest recomputation left it. The checkbox and
     * deduction handlers derive the net total from it.
     */
    var grandtotal = 0.0
    var TotalCharge = 0.0
    /**
     * Sum of centralizedTotalList. It also forms the base of the labour cess, together with the
     * centage and the contingency.
     */
    var centralTotalCharge = 0.0
    var centralTotalLossCharge = 0.0
    /**
     * Sum of deCentralizedTotalList. It enters subtotal A but not the labour-cess base.
     */
    var decentralTotalCharge = 0.0
    var decentralTotalLossCharge = 0.0
    /**
     * Sum of labourChargeTotalList. It enters subtotal A but not the labour-cess base.
     */
    var labourChargeTotal = 0.0

    /**
     * gst2digit and gstVal both start at 0.0. The add paths add gst2digit into subtotal B, the
     * labour add also adds it into the contingency base, and the decentralized paths and the
     * centralized delete add gstVal into the contingency base.
     */
    var gst2digit = 0.0
    var gstVal = 0.0

    /**
     * nscCentralizedList, nscDecentralizedList, nscSuperFastLabourEstimateResponseList and
     * nscSuperFastLabourReceivedBackList are the rows the adapters show and the arrays that saving
     * serializes.
     */
    var nscCentralizedList = ArrayList<nscSuperFastCentralizedMaterialEstimationResponse>()
    /**
     * Receives the same objects as nscCentralizedList and is removed at the same index. The
     * centralized duplicate check compares name and id against it.
     */
    var centralizedListForDuplicate =
        ArrayList<nscSuperFastCentralizedMaterialEstimationResponse>()
     var nscDecentralizedList = ArrayList<nscSFCDecentralizedMaterialResponse>()
    var nscSuperFastLabourEstimateResponseList = ArrayList<nscSuperFastLabourEstimateResponse>()
    /**
     * Mirror of the labour rows for the duplicate check on category, group and description.
     */
    var nscSuperFastLabourEstimateResponseListForDuplicate = ArrayList<nscSuperFastLabourEstimateResponse>()
    var nscSuperFastLabourReceivedBackList = ArrayList<nscSuperFastReceivedBackResposne>()
    /**
     * Mirror of the received-back rows for the duplicate check on type, item head and item name.
     */
    var nscSuperFastLabourReceivedBackListForDuplicate = ArrayList<nscSuperFastReceivedBackResposne>()
    /**
     * Set to "true" once the save response arrives. It is only logged.
     */
    var progressFlag = "false"

    /**
     * Both dialogs are lateinit and assigned when they are shown. The later add and cancel
     * routines dismiss through these fields, so those routines can only run after the dialog has
     * been shown.
     */
    lateinit var messageBoxInstanceReceivedBackALert: AlertDialog
    lateinit var messageBoxInstanceShowLabourEstimate: AlertDialog

    /**
     * One progress dialog reused by the item-head, item, user-details and save calls. Each
     * response handler dismisses it, and the centralized dialog cancels it when it opens.
     */
    lateinit var mProgressDialog: ProgressDialog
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
    lateinit var itemListSpinner: AppCompatSpinner

    lateinit var addCentralizedMaterial_superFast: Button
    lateinit var addDeCentralizedMaterial_superFast: Button
    lateinit var btn_save_estimation: Button
    lateinit var estimationforward: Button
    lateinit var estimationReject: Button

    lateinit var nscSuperFastDismantlingMaterialEstimate_recyclerView: RecyclerView
    lateinit var nscSuperFastcenteriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var nscSuperFastDecenteriezedMaterialEstimate_recyclerView: RecyclerView
    /**
     * Inline progress bar that stays until the user-details response hides it.
     */
    lateinit var progressDialog_nsc_SFC_Estimation: ProgressBar
    lateinit var progressDialog_nsc_SFC_submit: ProgressBar
    lateinit var nscSuperFastReceivedBackMaterial_recyclerView : RecyclerView
    /**
     * Drives backchk and whether totalForminus is subtracted from the net total, both in its own
     * listener and in the deduction watcher.
     */
    lateinit var cb_ReceivedBAckChrgeToConsumerFlag : CheckBox

    /**
     * The four adapters are rebuilt on every add over the same row list, and each new one gets a
     * fresh delete handler.
     */
    private lateinit var centralizedMaterialadapter: nscSFCentralizedMateralAdapter
    private lateinit var nscdecentralizedMaterialadapter: nscSFCDecentralizedMaterialAdapter
    private lateinit var nscReceivedBackAdapter: nscSFCReceivedBackMaterialAdapter
    private lateinit var nsclabourEstimateadapter: nscSFCLabourEstimateAdapter
    /**
     * Fixed choices for the received-back type picker. The server response only decides whether
     * the dialog opens.
     */
    var receivedBackList = arrayListOf("Centralized", "Decentralized")
    var receivedBackItemHeadList = ArrayList<String>()
    /**
     * Maps received-back item-head names to ids for the item-name request. It is not cleared
     * between loads.
     */
    var receivedBackItemHeadListHashMap = HashMap<String, String>()
    var receivedBackMaterialTypeItemHead : String = ""

    var receivedBackItemNameList = ArrayList<String>()
    var receivedBackItemUnitsList = ArrayList<String>()
    /**
     * Every received-back item-name response is appended here and never cleared. Choosing a name
     * collects valuation classes from every stored entry with that name, including entries from
     * earlier loads.
     */
    var receivedBackItemNameResponseList = ArrayList<ReceivedBackItemNameResponseItem>()
    var receivedBackMaterialTypeItemName : String = ""
    var receivedBackMaterialTypeItemUNits = ""
    var receivedBackMaterialValutionClassVal = ""
    /**
     * Ids of the radio buttons checked when initView runs, used only to read their labels.
     */
    var selectedOption = 0
    var selectedOptionForCentageChrgr = 0
    /**
     * Sum of every received-back subtotal, consumer or not. It fills the received-back total field
     * only and does not enter the grand total.
     */
    var ReceivedBackTotal = 0.0
    /**
     * The latest 3% contingency. Each total recomputation overwrites it, and the "Yes" branch of
     * the centage radio group reuses it for the labour cess.
     */
    var ContigencyChrge3per = 0.0
    /**
     * Set by the received-back duplicate search before each add.
     */
    var checkForDuplicateForReceivedBack: Boolean = false
    /**
     * Context saved in onAttach.
     */
    lateinit var ctx: Context
    lateinit var et_NameOfEstimate: TextInputEditText
    lateinit var radioGroup_cen_decen: RadioGroup
    lateinit var radioButton: RadioButton
    /**
     * Label of the cen/decen button that was checked initially; it is read once in initView.
     */
    lateinit var radioButtonSelected: String
    lateinit var radioGroup_nscSFCentageChrgeFlag: RadioGroup
    lateinit var radioButtonforCentage: RadioButton
    /**
     * Label of the centage button that was checked initially; it is read once in initView.
     */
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
    // The labour line total: quantity times rate.
    var totalAmount = 0.0f

    /**
     * Inflates the layout and binds the views, builds the view model, reads the arguments, starts
     * the first loads and then wires the listeners. initView has to run first because the lateinit
     * views it assigns are used by everything after it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =inflater.inflate(R.layout.nsc_superfast_estimation_fragment, container, false)
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())

        // The repository wraps the shared API instance. The factory gives MeteringVM that
        // repository, and the view model is scoped to this fragment.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        regId = (arguments?.getString("registrationNo")).toString()
        // A missing "source" becomes "null" and so takes the non-superfast branch below.
        source = (arguments?.getString("source")).toString()
        headertext.text = "NSC SuperFast Cost Estimation"
        // Location updates start here when permission is already granted. Otherwise this call only
        // requests the permission, and onResume starts them once it has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else MyPermission.permissionRequest(requireContext())
        // While offline, both the item-head and user-details loads are skipped and only a toast is
        // shown.
        if (isOnline(requireContext())) {
            // Loads centralized item heads first, matching the "C" that
            // checkForCentralizedDecentralized starts with.
            getItemHeadData("C")
            getUserDetails(view)
        } else {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }

        // Only the superfast source loads partial details, which decide which of forward, reject
        // and save stay visible.
        if (source == "superfast") {
            getpartialNscDetail()
        } else {
            // Other sources hide the forward and reject checkboxes and buttons, leaving save as
            // the only action.
            view.findViewById<CheckBox>(R.id.cb_forwardEstimation).visibility = View.GONE
            view.findViewById<Button>(R.id.estimationforward).visibility = View.GONE

            view.findViewById<CheckBox>(R.id.cb_rejectEstimation).visibility = View.GONE
            view.findViewById<Button>(R.id.estimationReject).visibility = View.GONE
        }

        // Switching between centralized and decentralized reloads item heads for that type.
        // getItemHeadData resets both spinners and clears the head list before the response
        // arrives.
        radioGroup_cen_decen.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (requireView().findViewById<RadioButton>(R.id.radioButton_cen).isChecked) {
                    Log.d("ndSpinneritem23", "true centralize $checkedId")
                    mProgressDialog.setTitle("Loading")
                    mProgressDialog.setMessage("Please Wait .......")
                    mProgressDialog.setCancelable(false)
                    // The progress dialog shown here is dismissed by getItemHeadData's response
                    // handler.
                    mProgressDialog.show()
                    checkForCentralizedDecentralized = "C"
                    getItemHeadData(checkForCentralizedDecentralized)
                } else if (requireView().findViewById<RadioButton>(R.id.radioButton_decen).isChecked) {
                    mProgressDialog.setTitle("Loading")
                    mProgressDialog.setMessage("Please Wait .......")
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.show()
                    checkForCentralizedDecentralized = "D"
                    getItemHeadData(checkForCentralizedDecentralized)
                }
            }

        })

        // Switching centage to "Yes" recomputes centage, cess and grand total at once. Switching
        // to "No" asks for confirmation first.
        radioGroup_nscSFCentageChrgeFlag.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked) {
                    centageChargesFlag = "Y"
                    try {
                        var calcentageChrge:Double?=0.0
                        var centageChrge2Digit:Double?=0.0
                        var newCentageChrge:Double?=0.0
                        var labourCess:Double?=0.0
                        if (centageChargesFlag=="N"){
                            centageChrge2Digit = 0.0
                            et_CentageChrge.setText("0.0")
                            labourCess=0.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        }
                        else {
                            // Reads subtotal B back from its field. If the text does not parse,
                            // the empty catch leaves every field as it was.
                            calcentageChrge = et_SubtotalB.text.toString().toDouble()
                            Log.e("@@ calcentageChrge",calcentageChrge.toString())
                            // 15% of subtotal B rounded to cents. For example, subtotal B 2060.0
                            // gives round(0.15 × 2060 × 100) / 100 = 309.0.
                            centageChrge2Digit = Math.round((0.15) * calcentageChrge!!  * 100.0) / 100.0
                            Log.e("@@ centageChrge2Digit",centageChrge2Digit.toString())
                            et_CentageChrge.setText(centageChrge2Digit.toString())
                            newCentageChrge = et_CentageChrge.text.toString().toDouble()
                                // 1% of central total + centage + contingency, rounded to cents.
                                // For example, 0.01 × (2000 + 309 + 60) = 23.69.
                                labourCess = Math.round((0.01) * (centralTotalCharge + newCentageChrge + ContigencyChrge3per) * 100.0) / 100.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        }

                        Log.e("## RadionewCentageChrge",newCentageChrge.toString())

                        // Grand total = subtotal B + centage + cess, for example 2060.0 + 309.0 +
                        // 23.69 = 2392.69.
                        grandtotal = subTotalB + newCentageChrge!! + labourCess!!
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                        et_NetTotal.setText(grandtotal.toString())
                        // Net total and utility cost are both set to the plain grand total here,
                        // so a deduction or received-back reduction shown earlier disappears until
                        // the deduction text or the checkbox changes again.
                        et_UtilityCost.setText(grandtotal.toString())
                    } catch (e: Exception) {
                    }

                } else if (requireView().findViewById<RadioButton>(R.id.radioButton_NO).isChecked) {
                    // "Yes" sets the flag to "N", zeroes the centage and applies a flat labour
                    // cess. "No" re-checks the "Yes" button, which fires this listener again and
                    // restores the 15% centage.
                    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                    //set message for alert dialog
                    builder.setMessage("Selected Parameters are:Y \\nDo you wish to continue? ?")
                    builder.setTitle("Alert !")
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        "Yes"
                    ) { dialogInterface, which ->
                        var newCentageChrge:Double?=0.0
                        var labourCess:Double?=0.0
                        centageChargesFlag="N"
                        et_CentageChrge.setText("0.0")

                        // The field was just set to "0.0", so newCentageChrge comes out as 0.0
                        // here.
                        newCentageChrge = if (et_CentageChrge.text.toString().isNotEmpty()){
                            et_CentageChrge.text.toString().toDouble()
                        }
                        else {
                            0.0
                        }

                        // Flat labour cess applies only when a non-zero subtotal is present
                        if (et_SubtotalB.text.toString().isNotEmpty() && et_SubtotalB.text.toString() != "0.0") {
                            // Flat cess in place of the 1% rule. For example, subtotal B 2060.0
                            // gives grand total 2060.0 + 0.0 + 70.0 = 2130.0.
                            labourCess = 70.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        } else {
                            labourCess = 0.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        }
                        // Uses the subTotalB field rather than the text in et_SubtotalB; the
                        // recomputations keep the two equal.
                        grandtotal = subTotalB + newCentageChrge + labourCess
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                        et_NetTotal.setText(grandtotal.toString())
                        et_UtilityCost.setText(grandtotal.toString())
                    }
                    //performing negative action
                    builder.setNegativeButton(
                        "No"
                    ) { dialogInterface, which ->
                        requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked = true
                        dialogInterface.cancel()
                    }
                    // Create the alert dialog
                    val alertDialog = builder.create()
                    // Show the alert dialog
                    alertDialog.show()
                }
            }

        })

        addCentralizedMaterial_superFast.setOnClickListener(this)
        addDeCentralizedMaterial_superFast.setOnClickListener(this)
        nscSuperFastaddDismantlingMaterial.setOnClickListener(this)
        nscSuperFastFReceivedBackMaterial.setOnClickListener(this)
        btn_save_estimation.setOnClickListener(this)

        // Applies or removes the received-back consumer charges and the deduction on the net total
        // without touching the grand total.
        cb_ReceivedBAckChrgeToConsumerFlag.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                var nettotal = 0.0
                // An empty deduction counts as 0.0.
                val totaldeduciton = if (et_DeducationIfAny.text.toString().isNotEmpty()) et_DeducationIfAny.text.toString().toDouble() else 0.0
                if(isChecked){
                    backchk = "Y"
                    // While the grand total is 0.0 or less, both fields simply show the grand
                    // total and nothing is subtracted.
                    if (grandtotal > 0.0) {
                        if (receivedBackChrgeforCheckBoxTotalList.size > 0) {
                            for (it in receivedBackChrgeforCheckBoxTotalList) {
                                // Each pass assigns the same value, so totalForminus ends as the
                                // sum of the list. For example, grand 2392.69 with list [100.0,
                                // 0.0] and deduction 50 gives 2242.69. The ×100 and ÷100 do not
                                // round.
                                totalForminus = receivedBackChrgeforCheckBoxTotalList.sum()
                                nettotal = ((grandtotal-totalForminus-totaldeduciton)*100.0).div(100.0)

                            }
                        }
                        else{
                            // With an empty list, totalForminus keeps whatever an earlier check
                            // left in it, or 0.0 if it was never set.
                            nettotal = ((grandtotal- totalForminus-totaldeduciton)*100.0).div(100.0)
                        }
                        et_NetTotal.setText(nettotal.toString())
                        et_UtilityCost.setText(nettotal.toString())
                    } else {
                        et_NetTotal.setText(grandtotal.toString())
                        et_UtilityCost.setText(grandtotal.toString())
                    }
                }else{
                    // Unchecking shows the grand total again without the received-back charges,
                    // less the deduction as the deduction field computes it.
                    backchk = ""
                    Log.e("@@ RECEIVEDBACK",receivedBackChrgeforCheckBoxTotalList.toString())
                    // totalForminus keeps its value after unchecking, and saving still sends it as
                    // backchg next to the empty backchk.
                    nettotal = if (grandtotal > 0.0) ((grandtotal - totaldeduciton)*100.0).div(100.0) else grandtotal
                    et_NetTotal.setText(nettotal.toString())
                    et_UtilityCost.setText(nettotal.toString())
                }

            }
        })
        // Locals captured by the watcher below. They outlive onCreateView and are overwritten on
        // each keystroke.
        var deductionVal = ""
        var netTotal =0.0
        et_DeducationIfAny.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This subtracts the deduction and, while the received-back checkbox is checked,
                // the received-back charges as well, as that checkbox does.
                if (et_DeducationIfAny.text.toString().isNotEmpty() && grandtotal>0.0){
                    // Holds the raw deduction text, which is parsed on the next line. For example,
                    // grand 2000.0 with the box unchecked and deduction "150" gives 1850.0.
                    deductionVal = et_DeducationIfAny.text.toString()
                    netTotal = ((grandtotal - (if (cb_ReceivedBAckChrgeToConsumerFlag.isChecked) totalForminus else 0.0) - deductionVal.toDouble())*100.0).div(100.0)

                }
                else{
                    // An empty deduction, or a grand total not yet above zero, leaves the net
                    // total equal to the grand total, less the received-back charges while that
                    // box is checked and the grand total is above zero.
                    deductionVal = "0"
                    netTotal = if (cb_ReceivedBAckChrgeToConsumerFlag.isChecked && grandtotal > 0.0) ((grandtotal - totalForminus)*100.0).div(100.0) else grandtotal
                }
                // The deduction watcher writes the same value to both fields, as the checkbox
                // does.
                et_NetTotal.setText(netTotal.toString())
                et_UtilityCost.setText(netTotal.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        return view
    }


    /**
     * Binds every lateinit view from the inflated layout and registers the forward and reject
     * click listeners. It must run before anything reads those fields.
     */
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)

        progressDialog_nsc_SFC_Estimation = view.findViewById(R.id.progressDialog_nsc_SFC_Estimation)
        progressDialog_nsc_SFC_submit = view.findViewById(R.id.progressDialog_nsc_SFC_submit)

        ItemHead = view.findViewById(R.id.ItemHead)
        itemListSpinner = view.findViewById(R.id.Item)
        radioGroup_cen_decen = view.findViewById(R.id.radioGroup_cen_decen_nscSuperFast)
        radioGroup_nscSFCentageChrgeFlag = view.findViewById(R.id.radioGroup_nscSFCentageChrgeFlag)

        estimationforward = view.findViewById(R.id.estimationforward)
        estimationReject = view.findViewById(R.id.estimationReject)
        estimationforward.setOnClickListener(this)
        estimationReject.setOnClickListener(this)
        cb_ReceivedBAckChrgeToConsumerFlag = view.findViewById(R.id.cb_ReceivedBAckChrgeToConsumerFlag)
        nscSuperFastaddDismantlingMaterial = view.findViewById(R.id.nscSuperFastaddDismantlingMaterial)
        nscSuperFastFReceivedBackMaterial = view.findViewById(R.id.nscSuperFastFReceivedBackMaterial)

        btn_save_estimation = view.findViewById(R.id.btn_save_estimation)
        tv_consumerName_estimation_superfast = view.findViewById(R.id.tv_consumerName_estimation_superfast)
        tv_categoryOfSupply_estimation_superfast = view.findViewById(R.id.tv_categoryOfSupply_estimation_superfast)
        tv_load_estimation_superfast = view.findViewById(R.id.tv_load_estimation_superfast)
        tv_Adress_estimation_superfast = view.findViewById(R.id.tv_Adress_estimation_superfast)
        tv_substation_estimation_superfast = view.findViewById(R.id.tv_substation_estimation_superfast)
        addCentralizedMaterial_superFast = view.findViewById(R.id.addCentralizedMaterial_superFast)
        nscSuperFastReceivedBackMaterial_recyclerView = view.findViewById(R.id.nscSuperFastReceivedBackMaterial_recyclerView)
        addDeCentralizedMaterial_superFast = view.findViewById(R.id.addDeCentralizedMaterial_superFast)
        nscSuperFastcenteriezedMaterialEstimate_recyclerView = view.findViewById(R.id.nscSuperFastcenteriezedMaterialEstimate_recyclerView)
        nscSuperFastDecenteriezedMaterialEstimate_recyclerView = view.findViewById(R.id.nscSuperFastDecenteriezedMaterialEstimate_recyclerView)
        nscSuperFastDismantlingMaterialEstimate_recyclerView = view.findViewById(R.id.nscSuperFastDismantlingMaterialEstimate_recyclerView)
        et_NameOfEstimate = view.findViewById(R.id.et_NameOfEstimate)
        et_LabourCess_Chrge = view.findViewById(R.id.et_LabourCess_Chrge)
        et_GSTtax_on_Labour = view.findViewById(R.id.et_GSTtax_on_Labour)
        et_SubtotalB = view.findViewById(R.id.et_SubtotalB)
        et_CentageChrge = view.findViewById(R.id.et_CentageChrge)
        et_ContingencyChrge = view.findViewById(R.id.et_ContingencyChrge)
        et_DeducationIfAny = view.findViewById(R.id.et_DeducationIfAny)
        et_NetTotal = view.findViewById(R.id.et_NetTotal)
        et_ConsumerCost = view.findViewById(R.id.et_ConsumerCost)
        et_UtilityCost = view.findViewById(R.id.et_UtilityCost)
        et_remarks_Dismantle = view.findViewById(R.id.et_remarks_Dismantle)

        // The layout has to start with one button checked in each radio group. The id of the
        // checked button is looked up below, and no checked button gives no view to assign to the
        // non-null fields.
        selectedOption = radioGroup_cen_decen!!.checkedRadioButtonId
        selectedOptionForCentageChrgr = radioGroup_nscSFCentageChrgeFlag!!.checkedRadioButtonId

        radioButton = view.findViewById(selectedOption)
        radioButtonSelected = radioButton.text.toString()

        radioButtonforCentage = view.findViewById(selectedOptionForCentageChrgr)
        radioButtonSelectedForCentageFlag = radioButtonforCentage.text.toString()
    }

    /**
     * Routes clicks by view id. Forward and reject open the remark dialog, the dismantling button
     * starts the labour flow, and the received-back button starts that flow. The save and add
     * buttons check their preconditions first.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.estimationforward -> {
                // "F" marks a forward and "21" a reject. forwardApi only opens the remark dialog;
                // the server call runs after confirmation in showAlert.
                forwardApi("F")
            }

            R.id.estimationReject -> {
                forwardApi("21")
            }

            R.id.nscSuperFastaddDismantlingMaterial -> {
                // Opens the labour dialog once the service categories have loaded.
                getServiceCategory()
            }

            R.id.nscSuperFastFReceivedBackMaterial -> {
                // Opens the received-back dialog if the type lookup returns any entry.
                getInitialReceivedBackMaterialType()
            }

            R.id.btn_save_estimation ->
                if (nscCentralizedList.size > 0 || nscDecentralizedList.size > 0) {
                    // Either check returning true ends the click with an empty branch. The
                    // confirmation opens only when both the estimate name and the remarks pass.
                    if (ValidationUtil.nullCheck(et_NameOfEstimate, "") || ValidationUtil.nullCheck(
                            et_remarks_Dismantle,
                            ""
                        )
                    )
                    else {
                        // The "submit" flag makes showAlert's "Yes" call saveNscSFEstimationData.
                        showAlert(
                            "Are You Sure You Want to Submit?",
                            requireContext(),
                            "submit",
                            ""
                        )
                    }
                } else {
                    // A save needs at least one centralized or decentralized row; labour or
                    // received-back rows alone are not enough.
                    AlertDialogUtils.showAlert(
                        "Please add atleast Centralized or De-centralized Items",
                        requireContext()
                    )
                }

            R.id.addCentralizedMaterial_superFast ->
                if (checkForCentralizedDecentralized.equals("C")) {
                    Log.e("## checkForCentralizedDecentralized ", checkForCentralizedDecentralized)
                    // The centralized path does its duplicate check inside the dialog's add button
                    // rather than here.
                    addCentralizeData()
                } else if (checkForCentralizedDecentralized.equals("D")) {
                    var finaldecentral = false
                    if (DecentralizelistForDuplicate.isEmpty()) {
                        // With no decentralized rows yet, the selected-item list is cleared before
                        // the first add.
                        DecentralizeditemSelectedList_.clear()
                        DecentralizelistForDuplicate.clear()
                        addDeCentralizeData()
                    } else {
                        // Refuse an item that is already in the decentralized list
                        for (i in 0 until DecentralizelistForDuplicate.size) {
                            // This is a substring test on the stored names. A listed "Cable 10 mm"
                            // makes a selection "Cable" count as a duplicate, so no dialog opens
                            // for it.
                            if (DecentralizelistForDuplicate[i].contains(selectedItem)) {
                                finaldecentral = true
                                break
                            }
                        }
                        if (finaldecentral) {
                            AlertDialogUtils.showAlert(
                                "Duplicate Items is here",
                                requireContext()
                            )
                        } else {
                            addDeCentralizeData()
                        }
                    }
                }

            else -> {}
        }
    }

    /**
     * Serializes the four row lists and the summary fields into one JSON body and posts it with
     * the app parameters. The response and error observers are attached after the call.
     */
    private fun saveNscSFEstimationData() {
        // Clears any earlier error first, because LiveData hands its current value to a new
        // observer and an old message would otherwise show at once.
        viewModel.errorMessage.value = null
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        Log.e("@@firstforProgress", "")

        // Date text written by getUserDetails in day-month-year form.
        val estimatedDt = requireView().findViewById<TextInputEditText>(R.id.et_SFC_esrimatedaDate).text.toString()

//         Centralized

        val jsArraytestforcentral = Gson().toJson(nscCentralizedList)
        // Gson produces the JSON text from the row models and org.json parses it back so that the
        // arrays can go into the JSONObject. The keys inside each row are Gson's names for the
        // model fields.
        val arrCentralized = JSONArray(jsArraytestforcentral)

        val jsArraytestforDecentral = Gson().toJson(
            nscDecentralizedList
        )
        val arrDecentralized = JSONArray(jsArraytestforDecentral)

        val jsArraytestforLabour = Gson().toJson(
            nscSuperFastLabourEstimateResponseList
        )
        val arOfLabour = JSONArray(jsArraytestforLabour)

        val jsArraytestforReceivedBack = Gson().toJson(
            nscSuperFastLabourReceivedBackList
        )
        val arrOfReceivedBack = JSONArray(jsArraytestforReceivedBack)

        // Most values are read straight from the summary fields as displayed text, for example
        // "2392.69", not from the numeric fields behind them.
        val central = JSONObject()
        central.put("registrationId", regId)
        central.put("estimateName", et_NameOfEstimate.text.toString())
        central.put("purpose", "")
        central.put("deduction", et_DeducationIfAny.text.toString())
        central.put("contigencyA", et_ContingencyChrge.text.toString())
        central.put("centageChargesFlag", centageChargesFlag)
        central.put("centageCharges", et_CentageChrge.text.toString())
        central.put("supervisionB", "")
        central.put("serviceTax", "0")
        central.put("estimatedby", desgId)
        central.put("estimatedDt", estimatedDt)
        central.put("remarks", et_remarks_Dismantle.text.toString())
        central.put("consumerCost", et_ConsumerCost.text.toString())
        central.put("utilityCost", et_UtilityCost.text.toString())
        central.put("terminalCost", "")
        central.put("lineCost", "")
        central.put("estPayableAmt", et_NetTotal.text.toString())
        central.put("eiCharges", "")
        central.put("labourCess", et_LabourCess_Chrge.text.toString())
        // Sent whatever the checkbox state; backchk beside it tells whether the amount was
        // subtracted.
        central.put("backchg", totalForminus.toString())
        central.put("backchk", backchk)
        central.put("saveparam", "5")
        // Same text as estPayableAmt: the net total after any deduction and received-back
        // reduction.
        central.put("estimationAmount", et_NetTotal.text.toString())

        // The keys are new in this object, so accumulate stores each array directly as its value.
        central.accumulate("CM", arrCentralized)
        central.accumulate("DM", arrDecentralized)

        central.accumulate("LC", arOfLabour)
        central.accumulate("RM", arrOfReceivedBack)

        // Request parameters kept apart from the body. The coordinates go as the text "0.0" rather
        // than the tracked location.
        val estimationSave: MutableMap<String, String> = HashMap()
        estimationSave["appUserValue"] = Constants.appUserValue
        estimationSave["appServiceKey"] = Constants.appServiceKey
        estimationSave["userimei"] = Constants.userimei
        estimationSave["appUserName"] = Constants.empLogin
        estimationSave["appReleaseId"] = Constants.releaseId
        estimationSave["userCode"] = Constants.userCode
        estimationSave["latitude"] = "0.0"
        estimationSave["longitude"] = "0.0"
        // A missing office id becomes the text "null" through toString.
        estimationSave["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val josnparser = JsonParser()
        // The org.json text is re-parsed into a Gson JsonObject, the type the submit call takes.
        val element = josnparser.parse(central.toString())
        val finaljsonObject = element as JsonObject

        // The response goes to onSaveEstimationResponse; failures reported through errorMessage go
        // to onSaveEstimationMessage.
        viewModel.nscSuperFastSubmit(estimationSave, finaljsonObject)
            .observe(viewLifecycleOwner) { response -> onSaveEstimationResponse(this, response) }
        viewModel.errorMessage
            .observe(viewLifecycleOwner) { message -> onSaveEstimationMessage(this, message) }
    }


    // Handles the response of saving the estimation.
    private fun onSaveEstimationResponse(
        nscCostEstimation: nscCostEstimation,
        response: Response<*>
    ) {
        // Marks the save as answered and closes the "Submitting" dialog before the status is read.
        nscCostEstimation.progressFlag = "true"
        nscCostEstimation.mProgressDialog?.cancel()
        Log.e("@@2forProgress", nscCostEstimation.progressFlag)
        if (response.isSuccessful) {
            // The status is compared without regard to case. Success shows the success dialog with
            // STATUSMSG, and any other outcome shows STATUSMSG in a plain alert, as the text
            // "null" when the body holds none.
            if ((response.body() as save_nscSFestimationResponse?)?.STATUS.equals(
                    "SUCCESS",
                    ignoreCase = true
                )
            ) {
                nscCostEstimation.showSuccessAlert((response.body() as save_nscSFestimationResponse?)?.STATUSMSG.toString())
            } else {
                AlertDialogUtils.showAlert(
                    (response.body() as save_nscSFestimationResponse?)?.STATUSMSG.toString(),
                    nscCostEstimation.requireContext()
                )
            }
        } else {
            AlertDialogUtils.showAlert(
                (response.body() as save_nscSFestimationResponse?)?.STATUSMSG.toString(),
                nscCostEstimation.requireContext()
            )
        }
    }

    // Shows a pending error message once and then clears it.
    private fun onSaveEstimationMessage(
        nscCostEstimation: nscCostEstimation,
        string: String?
    ) {
        if (string != null && !string.isEmpty()) {
            AlertDialogUtils.showAlert(string.toString(), nscCostEstimation.requireContext())
            // Setting the value back to null makes the LiveData emit null, which the check above
            // ignores, so the message is not shown twice.
            nscCostEstimation.viewModel!!.getErrorMessage().value = null
        }
    }

    /**
     * Loads the registration's consumer details and, on success, shows the main layout and fills
     * the header, the date, the estimator, the address and the supply fields. All of the filling
     * sits in one try with an empty catch, so an exception partway leaves the fields after it
     * unfilled.
     */
    private fun getUserDetails(view: View) {
        viewModel!!.getErrorMessage().value = null
        mProgressDialog!!.setTitle("Loading")
        mProgressDialog!!.setMessage("Please Wait .......")
        mProgressDialog!!.setCancelable(false)
        // The cancel button only closes the dialog. The request goes on and its response still
        // fills the screen.
        mProgressDialog!!.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            def@{ dialog: DialogInterface?, which: Int ->
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
            })
        mProgressDialog!!.show()
        var userCD = Constants.apiRequestParameter()
        // The registration number is the only value identifying the consumer in this request.
        userCD.put("regId", regId)
        userCD.put("latitude", "30.3224749")
        userCD.put("longitude", "78.0098238")
        viewModel!!.nscSuperFastGetUSerDetails(userCD)!!.observe(
            viewLifecycleOwner
        ) { response: Response<*> ->
            if (response.isSuccessful) {
                // Unlike the save response, this status must be exactly "SUCCESS", case included.
                if ((response.body() as nscSuperFastUserDetails?)?.sTATUS.equals(
                        "SUCCESS",
                        ignoreCase = false
                    )
                ) {
                    mProgressDialog!!.dismiss()
                    mProgressDialog!!.hide()
                    mProgressDialog!!.cancel()
                    // The main layout becomes visible only once the consumer details have arrived.
                    requireView().findViewById<ConstraintLayout>(R.id.main_layout_nscSFC)
                        .setVisibility(View.VISIBLE)
                    progressDialog_nsc_SFC_Estimation.setVisibility(View.GONE)
                    try {
                        requireView().findViewById<ConstraintLayout>(R.id.superfastEstimationDetails_CL)
                            .setVisibility(View.VISIBLE)
                        // The month name is in English.
                        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                        val today = sdf.format(Date())
                        val day = today.split("-").toTypedArray()[0]
                        var month = today.split("-").toTypedArray()[1]
                        val year = today.split("-").toTypedArray()[2]
                        // Keep only the three-letter month abbreviation
                        if (month.length > 3) month = month.substring(0, 3)
                        val estimatedDate = "$day-$month-$year"
                        // This date field is what saveNscSFEstimationData sends as estimatedDt.
                        requireView().findViewById<TextInputEditText>(R.id.et_SFC_esrimatedaDate)
                            .setText(estimatedDate)
                        tv_consumerName_estimation_superfast!!.setText((response.body() as nscSuperFastUserDetails?)?.applicantName)
                        // A missing code or name shows as the text "null", because toString is
                        // applied to the nullable value.
                        tv_categoryOfSupply_estimation_superfast!!.setText(
                            ((response.body() as nscSuperFastUserDetails?)?.mainCategoryCode
                                ?: null).toString() + ' ' + ((response.body() as nscSuperFastUserDetails?)?.mainCategoryName
                                ?: null).toString()
                        )
                        requireView().findViewById<TextView>(R.id.tv_Supply_estimation_superfast)
                            .setText(
                                ((response.body() as nscSuperFastUserDetails?)?.subCategoryName
                                    ?: null).toString() + "(" + (response.body() as nscSuperFastUserDetails?)?.subCategoryCode
                                    .toString() + ")"
                            )
                        tv_load_estimation_superfast!!.setText(
                            (response.body() as nscSuperFastUserDetails?)?.connectedLoad
                                .toString() + " " + ((response.body() as nscSuperFastUserDetails?)?.metric
                                ?: null).toString() + "/" + ((response.body() as nscSuperFastUserDetails?)?.phase
                                ?: null).toString()
                        )
                        // The body is forced non-null here. A null body throws and lands in the
                        // catch, which skips everything after this point.
                        serviceTaxRate =
                            (response.body() as nscSuperFastUserDetails?)!!.serviceTaxRate
                        // Kept for the save payload as the estimator's designation.
                        desgId =
                            (response.body() as nscSuperFastUserDetails?)!!.estimatedByDesigId
                        requireView().findViewById<TextInputEditText>(R.id.et_DismantleEstimatedby)
                            .setText((response.body() as nscSuperFastUserDetails?)!!.estimatedByFirstName + " " + (response.body() as nscSuperFastUserDetails?)!!.estimatedByLastName)
                        val street =
                            (response.body() as nscSuperFastUserDetails?)!!.pStreet
                        val area = (response.body() as nscSuperFastUserDetails?)!!.pArea
                        tv_Adress_estimation_superfast!!.text =
                            "$street,$area,${(response.body() as nscSuperFastUserDetails?)!!.district}"
                        requireView().findViewById<TextView>(R.id.tv_RegID_estimation_superfast)
                            .setText(regId)
                        // Only a non-empty registeredOn is formatted; otherwise the field is
                        // cleared.
                        if (!(response.body() as nscSuperFastUserDetails?)?.registeredOn!!
                                .isEmpty() && !(response.body() as nscSuperFastUserDetails?)?.registeredOn
                                .equals("", ignoreCase = false) && !(response.body() as nscSuperFastUserDetails?)?.registeredOn!!
                                .isEmpty()
                        ) {
                            val te_registerDate: String =
                                (response.body() as nscSuperFastUserDetails?)?.registeredOn!!
                            // The first 11 characters are parsed as yyyy-MM-dd. parse reads from
                            // the start and ignores what follows the date, and text shorter than
                            // 11 characters throws into the catch.
                            val registeredDatePart = te_registerDate.substring(0, 11)
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val outputFormat = SimpleDateFormat("dd-MMM-yyyy")
                            val date = inputFormat.parse(registeredDatePart)
                            val outputText = outputFormat.format(date)
                            com.syvoria.upcl.fam.Utils.Log.d("te_registerDate", outputText.toString())
                            requireView().findViewById<TextView>(R.id.tv_regOn_superfast)
                                .setText(outputText)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_regOn_superfast)
                                .setText("")
                        }
                        // Consumer cost always starts at "0", and nothing else in the fragment
                        // writes this field.
                        et_ConsumerCost!!.setText("0")
                        // For these two type codes, the supply duration and department rows
                        // appear, the utility-cost field is hidden, and the requested supply date
                        // is shown.
                        if ((response.body() as nscSuperFastUserDetails?)!!.typeCode
                                .equals("ST", ignoreCase = false) || (response.body() as nscSuperFastUserDetails?)!!.typeCode
                                .equals("TSC", ignoreCase = false)
                        ) {
                            requireView().findViewById<LinearLayout>(R.id.SupplyDuration_LL)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.SupplyDepartment_LL)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextInputLayout>(R.id.textFiel_UtilityCost)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDuration_superfast)
                                .setText(
                                    (response.body() as nscSuperFastUserDetails?)?.supplyReqDuration
                                        .toString() + " Days"
                                )
                            val reqDt: String =
                                (response.body() as nscSuperFastUserDetails?)?.supplyReqDt!!
                            // The first 10 characters are taken as the date part before it is
                            // reformatted to dd-MMM-yyyy.
                            val subReqDt = reqDt.substring(0, 10)
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val outputFormat = SimpleDateFormat("dd-MMM-yyyy")
                            val date = inputFormat.parse(subReqDt)
                            val outputText = outputFormat.format(date)
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDt_superfast)
                                .setText(outputText)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // A successful HTTP call with a status other than "SUCCESS" hides the progress
                    // bar and dialog and shows the server's message.
                    progressDialog_nsc_SFC_Estimation.setVisibility(View.GONE)
                    mProgressDialog!!.dismiss()
                    mProgressDialog!!.hide()
                    mProgressDialog!!.cancel()
                    Log.d(
                        "DisConFailedMsg",
                        (response.body() as nscSuperFastUserDetails?)?.sTATUSMSG.toString()
                    )
                    AlertDialogUtils.showAlert(
                        (response.body() as nscSuperFastUserDetails?)?.sTATUSMSG.toString(),
                        requireContext()
                    )
                }
            } else {
                progressDialog_nsc_SFC_Estimation.setVisibility(View.GONE)
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                Log.d(
                    "DisConFailedMsg",
                    (response.body() as nscSuperFastUserDetails?)?.sTATUSMSG.toString()
                )
                AlertDialogUtils.showAlert(
                    (response.body() as nscSuperFastUserDetails?)?.sTATUSMSG.toString(),
                    requireContext()
                )
            }
        }
    }

    /**
     * Reloads the item-head spinner for type "C" or "D". Both spinners go back to position 0 and
     * the head list is emptied right away, and the response refills it with a placeholder followed
     * by the server's heads.
     */
    private fun getItemHeadData(Checkfor_Centralized_Decentralized: String) {
        // Passing false selects position 0 without animation.
        ItemHead!!.setSelection(0, false)
        itemListSpinner!!.setSelection(0, false)
        ItemHeadList.clear()
        val estimationItemHeadDetails = HashMap<String, String>()
        estimationItemHeadDetails["appUserValue"] =
            AppPreferences.preferences!!.getString("appUserValue", null)
                .toString()
        estimationItemHeadDetails["appServiceKey"] =
            AppPreferences.preferences!!.getString("appServiceKey", null).toString()
        estimationItemHeadDetails["userimei"] =
            AppPreferences.preferences!!.getString("userimei", null).toString()
        estimationItemHeadDetails["latitude"] = "0.0"
        estimationItemHeadDetails["itemHeadType"] = Checkfor_Centralized_Decentralized
        estimationItemHeadDetails["regId"] = regId
        estimationItemHeadDetails["appUserName"] =
            AppPreferences.preferences!!.getString("empLogin", null).toString()
        estimationItemHeadDetails["appReleaseId"] = Constants.releaseId
        estimationItemHeadDetails["userCode"] =
            AppPreferences.preferences!!.getString("userCode", null).toString()
        viewModel!!.nscSuperFastItemHead(estimationItemHeadDetails)!!.observe(
            viewLifecycleOwner
        ) { response: Response<*> ->
            if (response.isSuccessful) {
                // Dismiss, hide and cancel all close the shared progress dialog whichever flow
                // opened it.
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                Log.d("ndSpinner1", ItemHeadList.toString())
                // The placeholder sits at position 0, which the selection listener ignores.
                ItemHeadList.add("Please Select Item Head")
                ItemHeadHashMap["Select Item Head Type"] = "0"
                Log.d("ndSpinner2", ItemHeadList.toString())
                // The body is forced non-null. Each head adds its name to the list and maps the
                // name to its id.
                for (i in (response.body() as ItemHeadResponse?)!!.indices) {
                    ItemHeadList.add((response.body() as ItemHeadResponse?)!![i]!!.itemHeadName)
                    ItemHeadHashMap[(response.body() as ItemHeadResponse?)!![i]!!
                        .itemHeadName] =
                        (response.body() as ItemHeadResponse?)!![i]!!.itemHeadId!!
                }
                Log.d("ndSpinner", ItemHeadList.toString())
                // A new adapter and listener are installed on each response.
                setItemHeadSpinner()
            } else {
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Installs the item-head list in the spinner and loads items when a real head is picked.
     */
    private fun setItemHeadSpinner(

    ) {
        val itemHeadAdapter =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ItemHeadList)
        itemHeadAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ItemHead.adapter = itemHeadAdapter

        ItemHead.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner also reports the selection it starts with, which is position 0 after a
            // new adapter, so that report leads to no request.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                // Hides the keyboard, using the radio group only as the view that supplies the
                // window token.
                HideKeyboard.hideKeyboard(radioGroup_cen_decen, requireContext())
                if (position > 0) {

                    val strSpnerItemPetNm = parent.getItemAtPosition(position).toString()
                    // itemHeadFornsc only ever takes real head names, because the placeholder
                    // position is skipped.
                    itemHeadFornsc = parent.getItemAtPosition(position).toString()
                    val getStrSpnerItemId =
                        ItemHeadHashMap[strSpnerItemPetNm]

                    // The id comes from ItemHeadHashMap, keyed by the displayed head name.
                    getItemData(getStrSpnerItemId!!)

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }

    }

    /**
     * Loads the items under one item head and fills the item spinner. The item lists are cleared
     * before the request, so a failed response leaves them empty and the add paths then find no
     * match.
     */
    private fun getItemData(getStrSpnerItemId: String) {

        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        val nscSuperFastestimationItemDetails: MutableMap<String, String> = HashMap()

        nscSuperFastestimationItemDetails["itemHeadId"] = getStrSpnerItemId
        nscSuperFastestimationItemDetails["appReleaseId"] = Constants.releaseId
        nscSuperFastestimationItemDetails["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        nscSuperFastestimationItemDetails["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        nscSuperFastestimationItemDetails["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        nscSuperFastestimationItemDetails["latitude"] = "0.0"
        // The type sent is whichever radio choice holds when the head is picked.
        nscSuperFastestimationItemDetails["itemHeadType"] = checkForCentralizedDecentralized
        nscSuperFastestimationItemDetails["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()

        nscSuperFastestimationItemDetails["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        // ItemListHashMap is not cleared with these lists, so id lookups also see names from heads
        // loaded earlier.
        finalistOfitem.clear()
        decentralizeList.clear()
        centralizeList.clear()
        itemSelectedList_.clear()
        itemDetailList_.clear()
        DecentralizeditemDetailListOf_.clear()
        ItemsList.clear()

        viewModel.nscSuperFastItemHeadList(nscSuperFastestimationItemDetails).observe(viewLifecycleOwner) { response ->

            if (response.isSuccessful) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                Log.d("ndSpinneritem", ItemsList.toString())
                // The first spinner entry is a placeholder prompt
                ItemsList.add("Please Select Items")
                // This placeholder key differs from the list's placeholder text, so looking up the
                // placeholder entry yields null.
                ItemListHashMap["Select Item"] = "0"
                Log.d("ndSpinneritem", ItemsList.toString())

                for (i in 0 until response.body()!!.size) {
                    // The same response object goes into three lists: itemDetailList_ for the
                    // centralized search, DecentralizeditemDetailListOf_ for the decentralized
                    // one, and finalistOfitem.
                    itemDetailList_.add(response.body()!![i])
                    finalistOfitem.add(response.body()!![i])
                    DecentralizeditemDetailListOf_.add(response.body()!![i])
                    ItemsList.add(response.body()!![i].itemName)
                    // Items sharing a name keep the id of the last one in the response.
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
     * Installs the item names in the second spinner and records the selected name and its id for
     * the add buttons.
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

                // Selecting the placeholder gives "null" here, since its text is not a key in the
                // map.
                centralizedMaterial_matId = ItemListHashMap[selectedItem].toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Opens the centralized dialog for each loaded item whose name, id and type "C" match the
     * current selection. An item of type "D" matches nothing here, so no dialog opens.
     */
    private fun addCentralizeData() {
        Log.d("## itemHeadFornsc", itemHeadFornsc.toString())
        Log.d("## itemNameFornsc", itemNameFornsc.toString())

        // Comparing itemHeadFornsc with the item placeholder has no effect, since only real head
        // names reach it; the emptiness test is what requires a head.
        if (itemHeadFornsc.isNotEmpty() && itemNameFornsc.isNotEmpty() && itemHeadFornsc != "Please Select Items" && itemNameFornsc != "Please Select Items") {
            Log.d("## selectedItem", selectedItem.toString())
            Log.d("## centralizedMaterial_matId", centralizedMaterial_matId.toString())
            for (i in 0 until itemDetailList_.size) {
                Log.d("## itemDetailList_[i].itemId", itemDetailList_[i].itemId.toString())
                Log.d("## itemDetailList_[i].itemName", itemDetailList_[i].itemName.toString())

                // Name is matched without regard to case and id as text, so a name that appears
                // under two ids opens only the dialog whose id matches.
                if (itemDetailList_[i].itemName.equals(selectedItem, ignoreCase = true) && itemDetailList_[i].itemId.equals(centralizedMaterial_matId, ignoreCase = true) && itemDetailList_[i].matType.equals("C", ignoreCase = true)) {
                    Log.d("## itemSelectedList_",itemSelectedList_.toString())
                    // The match is recorded before the dialog opens, so a cancelled dialog still
                    // leaves an entry in itemSelectedList_.
                    itemSelectedList_.add(itemDetailList_[i])
                    showAddEstimationAlert(itemDetailList_[i])
                }

            }
        } else {
            AlertDialogUtils.showAlert("Please Select Both Item Head and Item Head Name", requireContext())
        }
    }

    /**
     * Builds the centralized add dialog. Name, units and rate are filled from the item, and a
     * typed quantity recomputes the subtotal through calculateRateByQuantity_. The valuation
     * dropdown lists the item's classes, the consumer checkbox sets the flag, and the add button
     * passes everything to onAddEstimationConfirmed.
     */
    fun showAddEstimationAlert(
        itemSelectedList_:nscSuperFastItemHeadListItem,

    ) {

        valutionclassForCentralized.clear()
        // Each dialog starts as a non-consumer item until its checkbox is ticked.
        ConsumerItemForCentraized="N"

        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.nsc_super_fast_centralized_alert_box, null)
        // Closes the shared progress dialog in case a load left it open.
        mProgressDialog.cancel()
        Log.d("## insideEs",itemSelectedList_.toString())

        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).setText(itemSelectedList_.itemName)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_units).setText(itemSelectedList_.units)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).setText(itemSelectedList_.rate.toString())

        // Meter items are always added with a fixed quantity of 1
        if (itemHeadFornsc=="METERS") {
            // The quantity is fixed at 1 and locked, and the subtotal is computed once right away.
            // For example, rate 250.5 gives subtotal 250.5.
            messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).setText("1")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).isEnabled = false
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

        // The item's valuation classes are copied into the field list that the dropdown adapter
        // wraps.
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

        // Recomputes on every change. For example, quantity "4" at rate 12.5 shows "50.0", and an
        // empty quantity shows "0.00" because the parse fails and the zero default comes back.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).doOnTextChanged { text, start, before, count ->
            try {
                val subtotal = calculateRateByQuantity_(text.toString(), itemSelectedList_.rate.toString())
                messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText(subtotal.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        messageBoxView.findViewById<CheckBox>(R.id.cb_ConsumerItem).setOnCheckedChangeListener { compoundButton, b ->
            if (b)ConsumerItemForCentraized="Y"
            else ConsumerItemForCentraized="N"
        }

        // The dialog is shown before the buttons are wired, because both buttons need the returned
        // instance.
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.add_button).setOnClickListener {
            onAddEstimationConfirmed(messageBoxView, this, itemSelectedList_, messageBoxInstance, it)
        }
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()

        }
    }

    // Adds the entered centralized item unless it is a duplicate, then recomputes
    // 3% contingency, 15% centage and 1% labour cess, each rounded to two decimals.
    private fun onAddEstimationConfirmed(messageBoxView: View, fragment: nscCostEstimation, itemSelectedList: nscSuperFastItemHeadListItem, messageBoxInstance: AlertDialog, v: View) {

        // An empty quantity stops here and leaves the dialog open; ValidationUtil handles the
        // field's error display.
        if (ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity), "Cant't be empty")) return

        // A row counts as a duplicate when an existing centralized row has the same name and the
        // same id.
        fragment.checkForCentDuplicate = false
        if (fragment.centralizedListForDuplicate.size > 0) {
            for (i in 0 until fragment.centralizedListForDuplicate.size) {
                Log.e("## Name", fragment.centralizedListForDuplicate[i].matName)
                Log.e("## ID", fragment.centralizedListForDuplicate[i].matId)
                Log.e("## ITEM LIST", itemSelectedList.itemName)
                Log.e("## ITEM NAME", itemSelectedList.itemId)
                if (fragment.centralizedListForDuplicate[i].matName==itemSelectedList.itemName && fragment.centralizedListForDuplicate[i].matId == itemSelectedList.itemId) {
                    fragment.checkForCentDuplicate = true
                }
            }
        }
        Log.e("## checkForDuplicate->", fragment.checkForCentDuplicate.toString())
        if (fragment.checkForCentDuplicate) {
            // A duplicate leaves the dialog open with quantity and subtotal cleared, so the user
            // can pick again or cancel.
            AlertDialogUtils.showAlert("Duplicate item please select different item", fragment.requireContext())
            messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText("")
        } else if (!fragment.checkForCentDuplicate) {

            // When the consumer flag is "Y", a zero amount goes into the totals list, which keeps
            // it in step with the rows, and the item is still added to the item lists below.
            val centralizedSubtotal: String = if (fragment.ConsumerItemForCentraized == "Y") "" else messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString()
            try {
                if (centralizedSubtotal.isNotEmpty()) {
                    // The subtotal text is parsed into a number; anything unparseable goes to the
                    // empty catch.
                    fragment.centralizedTotalList.add(centralizedSubtotal.toDouble())
                } else {
                    fragment.centralizedTotalList.add(0.0)
                }
            } catch (e: Exception) {
            }
            // Each pass stores the same sum, so centralTotalCharge ends as the sum of the list.
            for (cal in fragment.centralizedTotalList) {
                fragment.centralTotalCharge = fragment.centralizedTotalList.sum()
            }
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_centralize_superFast).setText(fragment.centralTotalCharge.toString())
            Log.e("@@ centralTotalCharge", fragment.centralTotalCharge.toString())

            Log.e("@@ labourChargeTotal", fragment.labourChargeTotal.toString())
            Log.e("@@ decentralTotalCharge", fragment.decentralTotalCharge.toString())
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_Centralized).setText(fragment.centralTotalCharge.toString())
            // For example, central 2000, labour 0 and decentral 0 give subtotal A 2000.
            fragment.subtotalA = fragment.labourChargeTotal + fragment.centralTotalCharge + fragment.decentralTotalCharge
            if (fragment.subtotalA > 0) {
                // 3% of subtotal A, for example 2000 × 0.03 = 60.0. Multiplying and then dividing
                // by 100 leaves the value as computed, with no rounding.
                fragment.ContigencyChrge3per = (fragment.subtotalA  * 0.03 * 100) / 100
                Log.e("@@ ContigencyChrge3per4", fragment.ContigencyChrge3per.toString())
                fragment.et_ContingencyChrge.setText(fragment.ContigencyChrge3per.toString())
            } else {
                fragment.et_ContingencyChrge.setText("0.0")
            }
            // Subtotal B = subtotal A + contingency + gst2digit, rounded to cents, for example
            // 2000 + 60 + 0 = 2060.0.
            fragment.subTotalB = Math.round((fragment.subtotalA + fragment.ContigencyChrge3per + fragment.gst2digit) * 100.0) / 100.0
            fragment.et_SubtotalB.setText(fragment.subTotalB.toString())
            var centageChrge = 0.0
            Log.e("@@ centageChargesFlagCEn", fragment.centageChargesFlag.toString())
            // The centage is written to its field and read back, so the value used is the text the
            // user sees.
            if (fragment.centageChargesFlag == "Y") {
                val calcentageChrge = fragment.et_SubtotalB!!.text.toString().toDouble()
                Log.e("@@ calcentageChrge", calcentageChrge.toString())
                val centageChrge1Digit = 0.15 * calcentageChrge
                val centageChrge2Digit = (centageChrge1Digit * 100).toDouble()
                // For example, 0.15 × 2060.0 × 100 = 30900, rounded and divided by 100, gives
                // 309.0.
                centageChrge = (Math.round((centageChrge2Digit)))/(100.0)
                Log.e("@@ centageChrge2Digit", centageChrge.toString())
                fragment.et_CentageChrge.setText(centageChrge.toString())
                centageChrge = fragment.et_CentageChrge.text.toString().toDouble()
            } else {
                fragment.et_CentageChrge.setText("0.0")
                centageChrge = 0.0
            }

            var labourCess = 0.0
            Log.e("## subtotalCen", fragment.subtotalA.toString())
            if (fragment.subtotalA > 0) {
                // The cess base is central + centage + contingency, leaving out labour and
                // decentralized totals. For example, 0.01 × (2000 + 309 + 60) = 23.69.
                labourCess = 0.01 * (fragment.centralTotalCharge + centageChrge + fragment.ContigencyChrge3per)
                labourCess = (Math.round(labourCess * 100)).toDouble()
                // The first round already yields whole cents times 100, so this second round
                // changes nothing before the division by 100.
                labourCess = (Math.round((labourCess)))/(100.0)
                Log.e("## labourCess_Centra", labourCess.toString())
                fragment.et_LabourCess_Chrge.setText(labourCess.toString())
            } else {
                fragment.et_LabourCess_Chrge.setText("0.0")
                Log.e("## labourCess_Cent_else", labourCess.toString())
            }
            // For example, 2060.0 + 309.0 + 23.69 = 2392.69. Net total and utility cost are reset
            // to it, so an earlier deduction or received-back reduction no longer shows.
            fragment.grandtotal = fragment.subTotalB + centageChrge + labourCess
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(fragment.grandtotal.toString())
            fragment.et_NetTotal.setText(fragment.grandtotal.toString())
            fragment.et_UtilityCost.setText(fragment.grandtotal.toString())
            // The dialog's displayed values become the row. Damage and loss go in as empty strings
            // and the item id comes from the catalogue entry.
            fragment.addItemsToList(messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_units).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString(), "", "", itemSelectedList.itemId, fragment.ConsumerItemForCentraized)
            messageBoxInstance.dismiss()
        }
    }

    private fun onAddEstimationCancelled(messageBoxInstance: AlertDialog, v: View) {
        messageBoxInstance.dismiss()

    }

    /**
     * Multiplies quantity by rate as BigDecimal, so decimal text stays exact. For example, "3" ×
     * "12.35" gives 37.05. Any text that fails to parse returns 0.00.
     */
    fun calculateRateByQuantity_(quantity: String, rate: String): BigDecimal {
        var totalCost = BigDecimal("0.00")
        try {
            val quantityNumber = BigDecimal(quantity)
            val vRate = BigDecimal(rate)
            totalCost = quantityNumber.multiply(vRate)
        } catch (e: Exception) {
        }
        return totalCost
    }

    /**
     * Appends a centralized row and rebuilds the list's adapter, attaching a delete handler that
     * removes the row and recomputes every total.
     */
    private fun addItemsToList(itemName: String, untis: String, rate: String, quantity: String, subTotal: String, damageQuantity: String, lossAmount: String, matId: String, ConsumerItemForCentralized: String) {

        // The consumer flag fills two constructor slots. "CM" is the fixed type code for
        // centralized rows, and the valuation class is the last one picked.
        val item = nscSuperFastCentralizedMaterialEstimationResponse(
            itemName, rate, quantity, subTotal, untis, matId, "CM",
            valutionSelectedItemForCentralized,  ConsumerItemForCentralized,ConsumerItemForCentralized
        )

        Log.e("## ITEMS", item.toString())
        nscCentralizedList.add(item)
        // The same object goes into the duplicate list, which keeps the two lists aligned for
        // removal by index.
        centralizedListForDuplicate.add(item)
        // A fresh layout manager and adapter are made on each add. Both wrap the same list, so
        // later removals only need a notify.
        nscSuperFastcenteriezedMaterialEstimate_recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        centralizedMaterialadapter = nscSFCentralizedMateralAdapter(requireContext(), nscCentralizedList)
        nscSuperFastcenteriezedMaterialEstimate_recyclerView.adapter = centralizedMaterialadapter
        // Removes the position from each parallel list, then recomputes as the add path does. Here
        // the contingency base also includes gstVal and the loss total is refreshed.
        centralizedMaterialadapter?.onDeleteClick = { i ->
            try {
                // All removals run inside one try, so an exception at one list leaves the lists
                // after it unchanged.
                nscCentralizedList.removeAt(i)
                centralizedTotalList.removeAt(i)
                centralizedListForDuplicate.removeAt(i)
                itemSelectedList_.removeAt(i)
                centralizedTotalLossList.removeAt(i)
            } catch (e: Exception) {
            }
            if (centralizedTotalList.size > 0) {
                for (cal in centralizedTotalList) {
                    var cal = centralizedTotalList.sum()
                    // Each pass stores the full sum, so one pass would give the same result.
                    centralTotalCharge = cal
                }
            } else {
                centralTotalCharge = 0.0
            }
            if (centralizedTotalLossList.isNullOrEmpty()) {
                centralTotalLossCharge = 0.0
            } else {
                for (cal in centralizedTotalLossList) {
                    var cal = centralizedTotalLossList.sum()
                    centralTotalLossCharge = cal
                }
            }
            view!!.findViewById<TextInputEditText>(R.id.et_totalLoss_centralize_superFast).setText(centralTotalLossCharge.toString())
            view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_centralize_superFast).setText(centralTotalCharge.toString())
            view!!.findViewById<TextInputEditText>(R.id.et_Centralized).setText(centralTotalCharge.toString())

            subtotalA = labourChargeTotal + centralTotalCharge + decentralTotalCharge
            ContigencyChrge3per = 0.03 * (subtotalA  + gstVal) * 100 / 100
            Log.e("@@ ContigencyChrge3per4", ContigencyChrge3per.toString())
            et_ContingencyChrge.setText(ContigencyChrge3per.toString())
            subTotalB = Math.round((subtotalA  + ContigencyChrge3per + gst2digit) * 100.0) / 100.0
            et_SubtotalB.setText(subTotalB.toString())
            var centageChrge = 0.0
            if (centageChargesFlag == "Y") {
                // Same 15% rule as the add path, on the recomputed subtotal B.
                val calcentageChrge = et_SubtotalB!!.text.toString().toDouble()
                Log.e("@@ calcentageChrge", calcentageChrge.toString())
                val centageChrge1Digit = 0.15 * calcentageChrge
                val centageChrge2Digit = (centageChrge1Digit * 100).toDouble()
                centageChrge = (Math.round((centageChrge2Digit)))/(100.0)
                Log.e("@@ centageChrge2Digit", centageChrge.toString())
                et_CentageChrge.setText(centageChrge.toString())
                centageChrge = et_CentageChrge.text.toString().toDouble()
            } else {
                et_CentageChrge.setText("0.0")
                centageChrge = 0.0
            }

            var labourCess = 0.0
            if (subtotalA > 0) {
                // Same 1% cess base as the add path: central + centage + contingency.
                labourCess = 0.01 * (centralTotalCharge + centageChrge + ContigencyChrge3per)
                labourCess = Math.round(labourCess * 100).toDouble()
                labourCess = (Math.round((labourCess)))/(100.0)
                et_LabourCess_Chrge.setText(labourCess.toString())
            } else {
                et_LabourCess_Chrge.setText(labourCess.toString())
            }
            grandtotal = subTotalB + centageChrge + labourCess
            view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
            et_NetTotal.setText(grandtotal.toString())
            et_UtilityCost.setText(grandtotal.toString())
            centralizedMaterialadapter!!.notifyItemRemoved(i)
            centralizedMaterialadapter!!.notifyDataSetChanged()
        }
        // The new adapter was just set over the full list; this notify refreshes it.
        centralizedMaterialadapter!!.notifyDataSetChanged()
    }

    //de centralized Item List
    private fun addDeCentralizeData() {
        // Matches by name and type "D" only, without the id check the centralized search uses.
        // Every match opens its own dialog, and the method returns whether or not anything
        // matched.
        if (itemHeadFornsc.isNotEmpty() && itemNameFornsc.isNotEmpty() && itemHeadFornsc != "Please Select Items" && itemNameFornsc != "Please Select Items") {
            for (i in DecentralizeditemDetailListOf_.indices) {
                if (DecentralizeditemDetailListOf_[i].itemName.equals(selectedItem, ignoreCase = true) && DecentralizeditemDetailListOf_[i].matType.equals("D", ignoreCase = true)) {
                    // The pick is recorded before the dialog opens, so cancelling still leaves an
                    // entry.
                    DecentralizeditemSelectedList_.add(DecentralizeditemDetailListOf_[i])
                    showAddDecentralizedEstimationAlert(DecentralizeditemDetailListOf_[i])
                }
            }
            return
        }
        // Only reached when the item head or item name is missing or still the placeholder.
        AlertDialogUtils.showAlert("Please Select Both Item Head and Item Head Name", requireContext())
    }

     // Shows the dialog for adding a decentralized item and recalculates all totals when it is added.
     fun showAddDecentralizedEstimationAlert(DecentralizeditemSelectedList_: nscSuperFastItemHeadListItem) {

         // Each decentralized dialog starts as a non-consumer item.
         ConsumerItemForDeCentraized ="N"

         val messageBoxView: View = LayoutInflater.from(context).inflate(
             R.layout.nsc_super_fast_decentralized_alert_box, null
         )
         val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
         messageBoxBuilder.setCancelable(true)

         /*set all values*/
         messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).isEnabled = true

         // Rate and units start from the catalogue, but the rate field is editable, and both
         // watchers below recompute from whichever field changes.
         messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName_decentralized )
             .setText(DecentralizeditemSelectedList_.itemName)
         messageBoxView.findViewById<TextInputEditText>(R.id.et_units_decentralized).setText(
             DecentralizeditemSelectedList_.units
         )
         messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized)
             .setText(DecentralizeditemSelectedList_.rate.toString())

         // subtotal of the item = rate * quantity
         messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).doOnTextChanged { text, _, _, _ ->
             val rate = messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized)
                 .getText().toString().toDoubleOrNull() ?: 0.0
             // Unparseable text counts as 0.0. For example, rate 12.5 and quantity 3 give 37.5,
             // and an empty quantity gives 0.0.
             val quantity = text.toString().toDoubleOrNull() ?: 0.0
             messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                 .setText((Math.round(rate * quantity * 100).toDouble() / 100).toString())
         }
         // Mirrors the quantity watcher so that editing the rate also refreshes the subtotal.
         messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).doOnTextChanged { text, _, _, _ ->
             val rate = text.toString().toDoubleOrNull() ?: 0.0
             val quantity = messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized)
                 .getText().toString().toDoubleOrNull() ?: 0.0
             messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                 .setText((Math.round(rate * quantity * 100).toDouble() / 100).toString())
         }

         messageBoxView.findViewById<CheckBox>(R.id.cb_ConsumerItem_decentralized).setOnCheckedChangeListener { _, isChecked ->

             if (isChecked) {
                 ConsumerItemForDeCentraized = "Y"
             } else {

                 ConsumerItemForDeCentraized = "N"

             }

         }

         val messageBoxInstance = messageBoxBuilder.show()
         // Validates the quantity and a non-zero subtotal, then records the amount, recomputes
         // every total and adds the row before closing the dialog.
         messageBoxView.findViewById<NeumorphButton>(R.id.add_button_decentralized).setOnClickListener {

             // An empty quantity leaves the dialog open with nothing else done.
             if (ValidationUtil.nullCheck(
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized),
                     "Can't be empty"
                 )
             ) {
                 // the validation already shows the error on the field
             }
             else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString() == "0.0" ||
                 messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString().isEmpty() ||
                 messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString() == "0"||
                 messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString() == "0.00") {
                 // The watchers write zero as "0.0"; the other zero spellings cover text typed or
                 // left in the field.
                 AlertDialogUtils.showAlert(
                     " Subtotal should be grater than  0 ...",

                     requireContext()
                 )
             } else {

                 // consumer items are not added to the decentralized total
                 if (ConsumerItemForDeCentraized == "Y") {

                     // An empty string makes the check below put 0.0 in the list, so a consumer
                     // item adds nothing to the totals but keeps the list in step with the rows.
                     // It is still passed to addItemsToDecentralizedList.
                     decentralTotalChrg = ""

                 } else {

                     // A non-consumer row contributes its displayed subtotal.
                     decentralTotalChrg = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized).getText().toString()

                 }
                 Log.e("@@ decensubtotal", decentralTotalChrg)

                 if (decentralTotalChrg.isNotEmpty()) {
                     // Every accepted row adds one entry here, consumer rows adding 0.0, so the
                     // list stays aligned with the rows.
                     deCentralizedTotalList.add(decentralTotalChrg.toDouble())
                 } else {
                     deCentralizedTotalList.add(0.0)
                 }

                 Log.e("@@ decensubtotal", deCentralizedTotalList.toString())
                 // Each pass stores the full sum, so decentralTotalCharge ends as the sum of the
                 // list.
                 for (i in deCentralizedTotalList) {
                     decentralTotalCharge = deCentralizedTotalList.sum()
                 }

                 Log.e("@@ decentralTotalCharge", decentralTotalCharge.toString())

                 // The section total and the summary's decentralized field show the same value.
                 view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize_nscsuperFast).setText(
                     decentralTotalCharge.toString()
                 )
                 view!!.findViewById<TextInputEditText>(R.id.et_Decentralized).setText(
                     decentralTotalCharge.toString()
                 )

                // For example, labour 0, central 2000 and decentral 500 give subtotal A 2500.
                subtotalA = labourChargeTotal.toDouble()+ centralTotalCharge.toDouble()+ decentralTotalCharge.toDouble()

                  // contingency charge: 3 %
                  ContigencyChrge3per = (((subtotalA.toDouble()+gstVal)* (0.03))*100)/100
                Log.e("@@ ContigencyChrge3per3", ContigencyChrge3per.toString())
                 // Here gstVal is added to the base and the result is not rounded. For example,
                 // (2500 + 0) × 0.03 = 75.0.
                 et_ContingencyChrge.setText(ContigencyChrge3per.toString())

                 // Rounded to cents with gst2digit added, for example 75.0 + 2500 + 0 = 2575.0.
                 subTotalB = Math.round((ContigencyChrge3per.toDouble() +
                         subtotalA.toDouble()+gst2digit)*100).toDouble()/100

                 et_SubtotalB.setText(subTotalB.toString())

                 var newCentageChrge=0.0
                 var labourCess=0.0
                 // centage charge: 15 % of subtotal B
                 if (centageChargesFlag == "Y") {

                     var calcentageChrge = et_SubtotalB.getText().toString().toDouble()
                     Log.e("@@ calcentageChrge",calcentageChrge.toString())
                     // For example, 2575.0 × 0.15 = 386.25.
                     var centageChrge2Digit = Math.round(calcentageChrge.toDouble() * 0.15 * 100).toDouble()/100

                     Log.e("@@ centageChrge2Digit", centageChrge2Digit.toString())
                     et_CentageChrge.setText(centageChrge2Digit.toString())
                     Log.e("@@ centageChrge2Digit", centageChrge2Digit.toString())
                     et_CentageChrge.setText(centageChrge2Digit.toString())

                      // Read back from the field so that the value used matches the displayed
                      // text.
                      calcentageChrge = et_CentageChrge.getText().toString().toDouble()
                     newCentageChrge = calcentageChrge.toDouble()

                 } else {

                     newCentageChrge = 0.0
                     et_CentageChrge.setText("0.0")

                 }

                 Log.e("## newCentage", newCentageChrge.toString())

                 // labour cess: 1 %
                 if (subtotalA.toDouble() > 0.0) {

                     // The decentralized total stays out of the cess base. For example, 0.01 ×
                     // (2000 + 386.25 + 75.0) = 24.6125, which rounds to 24.61.
                     val lbRound:Double=(centralTotalCharge.toDouble() + newCentageChrge.toDouble() + ContigencyChrge3per.toDouble())
                     var LC1Percent = Math.round(lbRound.toDouble() * (0.01) * 100).toDouble()/100
                     labourCess = LC1Percent.toDouble()

                     et_LabourCess_Chrge.setText(labourCess.toString())

                 } else {

                     et_LabourCess_Chrge.setText(labourCess.toString())
                 }
                 Log.e("## labourCess", labourCess.toString())

                 // For example, 2575.0 + 386.25 + 24.61 = 2985.86, written to grand total, net
                 // total and utility cost.
                 grandtotal = (subTotalB.toDouble() + newCentageChrge.toDouble() + labourCess.toDouble())
                 view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                 val netTotal = grandtotal.toString()
                 et_NetTotal.setText(grandtotal.toString())
                 et_UtilityCost.setText(netTotal)

                 // Damage and loss go in as empty strings, the type comes from the catalogue
                 // entry, and the GST text is read from the dialog as typed.
                 addItemsToDecentralizedList(
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName_decentralized)
                         .getText().toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_units_decentralized)
                         .getText().toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).getText()
                         .toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized)
                         .getText().toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                         .getText().toString(),
                     "",
                     "",
                     DecentralizeditemSelectedList_.matType,
                     DecentralizeditemSelectedList_.itemId,
                      messageBoxView.findViewById<TextInputEditText>(R.id.et_GST_decentralized).getText().toString()
                 )
                 messageBoxInstance.dismiss()
             }
         }

         // A tap on the quantity field warns when the rate is still empty; it does not block
         // typing.
         messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).setOnClickListener {
             if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized)
                     .getText().isNullOrEmpty()
             ) {
                 Toast.makeText(requireContext(), "Enter first rate ", Toast.LENGTH_SHORT).show()
             }

         }

         messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_decentralized).setOnClickListener {

             messageBoxInstance.dismiss()

         }

     }

    /**
     * Appends a decentralized row and its name for the duplicate check in onClick, then rebuilds
     * the adapter with a delete handler that recomputes every total.
     */
    private fun addItemsToDecentralizedList(
        itemName: String, untis: String, rate: String, quantity: String,
        subTotal: String, damageQuantity: String, lossAmount: String, matType: String, matId: String, decengst:String
    ) {
        // Reads the flag at add time, after the dialog's checkbox has set it.
        val consumerItem = ConsumerItemForDeCentraized
        val addServiceToList: nscSFCDecentralizedMaterialResponse =
            nscSFCDecentralizedMaterialResponse(
                itemName,
                rate,
                quantity,
                subTotal,
                untis,
                matId,
                "DM",
                consumerItem,

                decengst
            )

        nscDecentralizedList.apply {
            add(addServiceToList)
        }
        // Keeping the name here is what lets onClick refuse a second decentralized add of the same
        // item.
        DecentralizelistForDuplicate.add(itemName)
        nscSuperFastDecenteriezedMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        nscdecentralizedMaterialadapter =
            nscSFCDecentralizedMaterialAdapter(requireContext(), nscDecentralizedList)
        nscSuperFastDecenteriezedMaterialEstimate_recyclerView.adapter =
            nscdecentralizedMaterialadapter
        // Prunes the four parallel lists at the deleted position and recomputes. The contingency
        // base adds gstVal, and subtotal B here is contingency + subtotal A without gst2digit.
        nscdecentralizedMaterialadapter?.onDeleteClick = {
            try {
                // One try covers all four removals, so an exception at one leaves the later lists
                // unchanged.
                nscDecentralizedList.removeAt(it)
                deCentralizedTotalList.removeAt(it)
                DecentralizelistForDuplicate.removeAt(it)
                deCentralizedTotalLossList.removeAt(it)

            } catch (e: Exception) {

            }

            if (!deCentralizedTotalList.isEmpty()) {
                // Each pass stores the full sum; an empty list resets the total to 0.0 in the else
                // branch.
                for (d in deCentralizedTotalList) {
                    decentralTotalCharge = deCentralizedTotalList.sum()
                }
            } else {
                decentralTotalCharge = 0.0
            }
            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize_nscsuperFast).setText("" + decentralTotalCharge)

            if (!deCentralizedTotalLossList.isEmpty()) {
                for (d in deCentralizedTotalLossList) {
                    decentralTotalLossCharge = deCentralizedTotalLossList.sum()
                }
            } else {
                decentralTotalLossCharge = 0.0
            }
            requireView().findViewById<TextInputEditText>(R.id.et_Decentralized).setText(
                decentralTotalCharge.toString()
            )
            subtotalA = labourChargeTotal + centralTotalCharge + decentralTotalCharge

            val subtotalAWithGst = subtotalA + gstVal

            var contigencyChrge3per1 = subtotalAWithGst * 0.03* 100
            ContigencyChrge3per = contigencyChrge3per1 / 100

            Log.e("@@ ContigencyChrge3per4", ContigencyChrge3per.toString())
            et_ContingencyChrge.setText("" + ContigencyChrge3per)

            var unroundedSubTotalB= ContigencyChrge3per + subtotalA
            subTotalB = Math.round(unroundedSubTotalB* 100.0)/100.0

            et_SubtotalB.setText("" + subTotalB)

            var centageChrge: Double = 0.0
            if (centageChargesFlag == "Y") {
                var calcentageChrge = et_SubtotalB.text.toString().toDouble();

                Log.e("@@ calcentageChrge", calcentageChrge.toString())
                // 15% of subtotal B as read from its field, rounded to cents, for example 2575.0
                // gives 386.25.
                var value  : Double = .15* calcentageChrge* 100
                var value1 = Math.round(value)
                var value2 = value1/100.0

                et_CentageChrge.setText("" + value2)
                centageChrge = et_CentageChrge.text.toString().toDouble();
            } else {
                et_CentageChrge.setText("0.0")
            }

            var labourCess: Double = 0.0
            if (subtotalA > 0) {
                // Same cess base as the other paths: central + centage + contingency.
                var lbCess = centralTotalCharge+centageChrge+ContigencyChrge3per
                var value  : Double = .01   * lbCess* 100.0
                var value1 = Math.round(value)
                labourCess = value1/100.0
                et_LabourCess_Chrge.setText("" + labourCess)
            } else {
                et_LabourCess_Chrge.setText("" +labourCess)

            }
            grandtotal = subTotalB+ centageChrge + labourCess
            requireView().findViewById<TextInputEditText>(R.id.et_grandTotal)
                .setText(""+ grandtotal)

            var value = grandtotal
            et_NetTotal.setText(""+value)
            et_UtilityCost.setText("" + value)

            requireView().findViewById<TextInputEditText>(R.id.et_totalLoss_decentralizenscSuperFast).setText("" + decentralTotalLossCharge)
            nscdecentralizedMaterialadapter!!.notifyItemRemoved(it)
            nscdecentralizedMaterialadapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Opens the labour dialog with the loaded service categories. Picking a category clears the
     * group, description, SAC and units and loads groups for it. The add button here only
     * validates until getServiceUnitAndSacCode replaces its listener.
     */
    fun showLabourEstimate(serviceCategoryList: ArrayList<String>) {

        // Empty until the third-party checkbox is toggled, so a labour row added without touching
        // it stores an empty flag.
        thirdPartyFlag = ""

        val messageBoxView: View = LayoutInflater.from(context).inflate(
            R.layout.nsc_super_fast_labour_charge_estimate,
            null
        );

        //Create AlertDialog here
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val ServiceCategoryAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            serviceCategoryList
        )
        ServiceCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val serviceCategoryAutoText: AutoCompleteTextView =
            messageBoxView.findViewById(R.id.nscSuperfastlabourService)
        serviceCategoryAutoText.setAdapter(ServiceCategoryAdapter)
        serviceCategoryAutoText.setOnItemClickListener { parent, view, position, id ->

            serviceCategoryName = parent.getItemAtPosition(position).toString()
            Log.e("## ServiceCategory", serviceCategoryName)
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup)
                .setText("")
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                .setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code)
                .setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits)
                .setText("")
            // The group lookup gets the dialog view so that it can fill the group dropdown inside
            // it.
            getServiceGroup(serviceCategoryName, messageBoxView)
        }

        val checkBox : CheckBox= messageBoxView.findViewById(R.id.cb_thirdPartyService_labour)
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                thirdPartyFlag = "Y"
            } else {
                thirdPartyFlag = "N"
            }
        }
        // Kept in a field so that onServiceUnitAndSacCodeClick can dismiss the dialog after a
        // successful add.
        messageBoxInstanceShowLabourEstimate = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_NSCSF).setOnClickListener {
            messageBoxInstanceShowLabourEstimate.dismiss()
        }

        // getServiceUnitAndSacCode replaces this listener on the same button once a description
        // has been chosen. Until then a click can only show the alert, so no labour row can be
        // added before a description is picked.
        messageBoxView.findViewById<NeumorphButton>(R.id.add_button_NSCSF).setOnClickListener {
            // Alert is shown as soon as any field check reports true
            if (ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                    "Can't be empty"
                ) &&
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.nscSuperfastlabourService),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.nscSuperfastServiceGroup),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.nscSuperfastServiceDescription),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                    "Can't be empty"
                )
            ) {

                AlertDialogUtils.showAlert(" Please enter all the values ", requireContext())
            }
        }
    }

    /**
     * Loads labour service categories behind a loading overlay and opens the labour dialog only
     * when at least one category arrives. An empty list opens nothing and shows no message.
     */
    fun getServiceCategory() {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), false)
        serviceCategoryList.clear()
        // Clears any stale error so that the observer attached below does not show it at once.
        viewModel.errorMessage.value = null
        val ServiceCategoryHashMap: HashMap<String, String> = HashMap<String, String>()
        ServiceCategoryHashMap.put(
            "appUserValue",
            AppPreferences.getPreferences().getString("appUserValue", null).toString()
        )
        ServiceCategoryHashMap.put(
            "appServiceKey",
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        )
        ServiceCategoryHashMap.put(
            "userimei",
            AppPreferences.getPreferences().getString("userimei", null).toString()
        )
        ServiceCategoryHashMap.put("latitude", "0.0")
        ServiceCategoryHashMap.put(
            "appUserName",
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        )
        ServiceCategoryHashMap.put("appReleaseId", Constants.releaseId)
        ServiceCategoryHashMap.put(
            "userCode",
            AppPreferences.getPreferences().getString("userCode", null).toString()
        )
        viewModel
            .nscSuperFastGetLabourServiceCategory(ServiceCategoryHashMap)
            .observe(viewLifecycleOwner) { result: Response<LabourChargesServiceCategoryResponse>? ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                if (result!!.isSuccessful) {
                    // The body is forced non-null on success; each category name is appended in
                    // server order.
                    if (result.body()!!.size > 0) {
                        for (i in 0 until result.body()!!.size) {
                            serviceCategoryList.add(result.body()!![i].serviceCategory)
                        }
                        showLabourEstimate(serviceCategoryList)
                    }
                }
            }
        viewModel
            .errorMessage
            .observe(viewLifecycleOwner) { s: String? ->
                if (!s.isNullOrEmpty()) {
                    // The error is cleared after showing so that a later observer does not show it
                    // again.
                    AlertDialogUtils.showAlert(s, requireContext())
                    viewModel.errorMessage.value = null
                }
            }
    }

    // Loads the service group, service description and unit/SAC code choices into the message box
    // and wires up its quantity, rate and add button fields.

    /*-------------------------------- Service Category Group And Description Start-----------------------------*/
    fun getServiceGroup(
        serviceCategory: String,
        messageBoxView: View
    ) {
        // The list is emptied before the request so that the dropdown lists only this category's
        // groups.
        serviceGroupList.clear()
        viewModel.errorMessage.value = null
        val ServiceCategoryHashMap = HashMap<String, String>()
        ServiceCategoryHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()
        ServiceCategoryHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        ServiceCategoryHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        ServiceCategoryHashMap["latitude"] = "0.0"
        ServiceCategoryHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        ServiceCategoryHashMap["appReleaseId"] = Constants.releaseId
        ServiceCategoryHashMap["serviceCategory"] = serviceCategory
        ServiceCategoryHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null)
                .toString()

        viewModel.nscSuperFastGetLabourServiceGroup(ServiceCategoryHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // The body is cast to the group response type and each serviceGroup is added
                    // in order.
                    val response = it.body() as nscSuperFastServiceGroupResponse
                    for (i in 0 until response.size) {

                        serviceGroupList.add((it.body() as nscSuperFastServiceGroupResponse)[i].serviceGroup)
                    }
                    val ServiceGroupAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        serviceGroupList
                    )
                    ServiceGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup)
                        .setAdapter(ServiceGroupAdapter)

                    // Picking a group clears the description and loads descriptions for that
                    // category and group.
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup).onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                                .setText("")
                            serviceGrp = parent.getItemAtPosition(position).toString()
                            Log.e(
                                "### ServiceGroup", serviceGrp
                            )
                            getServiceDescription(serviceGrp, messageBoxView, serviceCategory)
                        }

                }

            }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Loads the service descriptions for one category and group into the dialog. Picking one
     * triggers the SAC-code and unit lookup.
     */
    private fun getServiceDescription(
        itemServiceGroup: String,
        messageBoxView1: View,
        serviceCategory: String
    ) {
        // The list is emptied before each request so that only this group's descriptions appear.
        serviceDescriptionList.clear()
        viewModel.errorMessage.value = null
        val ServiceCategoryHashMap = HashMap<String, String>()
        ServiceCategoryHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()
        ServiceCategoryHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        ServiceCategoryHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        ServiceCategoryHashMap["latitude"] = "0.0"
        ServiceCategoryHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        ServiceCategoryHashMap["appReleaseId"] = Constants.releaseId
        ServiceCategoryHashMap["serviceCategory"] = serviceCategory
        ServiceCategoryHashMap["serviceGroup"] = itemServiceGroup
        ServiceCategoryHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null)
                .toString()
        viewModel.nscSuperFastGetLabourDescriptionGroup(ServiceCategoryHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    for (i in 0 until (it.body() as nscSuperFastServiceDescriptionResponse).size) {
                        serviceDescriptionList.add((it.body() as nscSuperFastServiceDescriptionResponse)[i].serviceDescription)
                    }

                    val serviceDescriptionListAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        serviceDescriptionList
                    )
                    serviceDescriptionListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                        .setAdapter(serviceDescriptionListAdapter)
                    // The chosen description is kept in the serviceDescription field, which the
                    // labour duplicate check and the new row both read.
                    messageBoxView1.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription).onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            serviceDescription = parent.getItemAtPosition(position).toString()
                            Log.e(
                                "### ServiceDescription", serviceDescription
                            )

                            getServiceUnitAndSacCode(
                                messageBoxView1,
                                serviceCategory,
                                itemServiceGroup,
                                serviceDescription
                            )

                        }

                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Fills the SAC code and units for the chosen service, attaches the rate and quantity
     * watchers, and replaces the add button's listener with onServiceUnitAndSacCodeClick.
     */
    private fun getServiceUnitAndSacCode(
        messageBoxView1: View, serviceCategory: String, itemServiceGroup: String,
        serviceDesc: String
    ) {

        viewModel.errorMessage.value = null
        val ServiceUnitAndSacCodeHashMap = HashMap<String, String>()
        ServiceUnitAndSacCodeHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        ServiceUnitAndSacCodeHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        ServiceUnitAndSacCodeHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null)
                .toString()
        ServiceUnitAndSacCodeHashMap["latitude"] = "0.0"
        ServiceUnitAndSacCodeHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null)
                .toString()
        ServiceUnitAndSacCodeHashMap["appReleaseId"] = Constants.releaseId
        ServiceUnitAndSacCodeHashMap["serviceCategory"] = serviceCategory
        ServiceUnitAndSacCodeHashMap["serviceGroup"] = itemServiceGroup
        ServiceUnitAndSacCodeHashMap["serviceDescription"] = serviceDesc
        ServiceUnitAndSacCodeHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        viewModel.nscSuperFastGetLabourUnitandSacCode(ServiceUnitAndSacCodeHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // Only the first element of the response is used for both the SAC code and the
                    // units.
                    messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).setText(
                        (it.body() as SacCodeAndUnitResponse)[0].serviceSacCode
                    )
                    messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).setText(
                        (it.body() as SacCodeAndUnitResponse)[0].serviceUnits
                    )
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }

        // doOnTextChanged adds a watcher rather than replacing one, so each description choice
        // adds another pair to these fields; they all compute the same subtotal.
        messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).doOnTextChanged { text3, start3, before2, count2 ->
            if (start3 >= 0 && before2 >= 0) {
            val serviceUnits =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate)
                    .text.toString()

            // Either field empty clears the subtotal and resets totalAmount to 0.
            if (text3.isNullOrEmpty() || serviceUnits.isNullOrEmpty()) {
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText("")
                totalAmount = 0.0f
            } else {
                val quantity = text3.toString().toFloatOrNull() ?: 0.0f
                val unitRate = serviceUnits.toFloatOrNull() ?: 0.0f
                // Float product shown with two decimals, for example quantity 3 and rate 12.5 give
                // "37.50".
                totalAmount = quantity * unitRate
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal)
                    .setText("%.2f".format(totalAmount))
            }
        }}

        // Mirrors the quantity watcher so that editing the rate also refreshes the subtotal.
        messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).doOnTextChanged { text3, start3, before2, count2 ->
            if (start3 >= 0 && before2 >= 0) {
            val serviceUnits =
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity)
                    .text.toString()

            if (text3.isNullOrEmpty() || serviceUnits.isNullOrEmpty()) {
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText("")
                totalAmount = 0.0f
            } else {
                val unitRate = text3.toString().toFloatOrNull() ?: 0.0f
                val quantity = serviceUnits.toFloatOrNull() ?: 0.0f
                totalAmount = quantity * unitRate
                messageBoxView1.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal)
                    .setText("%.2f".format(totalAmount))
            }
        }}

        // setOnClickListener replaces the validation-only listener that showLabourEstimate set on
        // this button.
        messageBoxView1.findViewById<NeumorphButton>(R.id.add_button_NSCSF).setOnClickListener {
            onServiceUnitAndSacCodeClick(messageBoxView1, serviceCategory)
        }
    }

    /**
     * Validates the labour dialog, refuses a duplicate, records the amount, recomputes every total
     * and adds the row before closing the dialog.
     */
    private fun onServiceUnitAndSacCodeClick(messageBoxView: View, serviceCategoryNameTemp: String) {
        // Validate input fields; the rate/quantity pair only aborts early when both are empty
        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                "Can't be empty"
            ) && ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                "Can't be empty"
            )
        ) return

        // The category, group, description, rate and quantity checks below each stop the add
        // alone.
        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.nscSuperfastlabourService),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.nscSuperfastServiceGroup),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.nscSuperfastServiceDescription),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                "Can't be empty")
        ) return

        // A duplicate needs the same category, description and group. The category comes from the
        // parameter; group and description come from the fields the pickers last set.
        checkForDuplicate = false
        if (nscSuperFastLabourEstimateResponseListForDuplicate.size > 0) {
            for (sCAt in nscSuperFastLabourEstimateResponseListForDuplicate.indices) {
                Log.e("## sCAt{[" + sCAt + "]}->", nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceCategory)
                Log.e("## sCAt{[" + sCAt + "]}->", nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceDescription)
                Log.e("## serviceCategory->", "" + serviceCategoryNameTemp)
                Log.e("## serviceDescription->", "" + serviceDescription)
                if (nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceCategory == serviceCategoryNameTemp) {
                    if (nscSuperFastLabourEstimateResponseListForDuplicate[sCAt].serviceDescription == serviceDescription) {
                        if (nscSuperFastLabourEstimateResponseListForDuplicate[sCAt].serviceGroup == serviceGrp) {
                            Log.e("## sCAt{[" + sCAt + "]}->12", nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceDescription)
                            checkForDuplicate = true
                        }
                    }
                }
            }
        }

        Log.e("## checkForDuplicate->", "" + checkForDuplicate)
        // A duplicate leaves the dialog open with every field cleared, so the user starts the
        // choice again.
        if (checkForDuplicate == true) {
            AlertDialogUtils.showAlert("Duplicate item please select different item", requireContext())
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastlabourService).setText("")
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup).setText("")
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).setText("")

        } else if (!checkForDuplicate) {

            // The watchers format the subtotal with two decimals, so zero shows as "0.00"; the
            // other spellings cover other text in the field.
            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString() != "0"
                && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString()
                    .length != 0
                && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString() != "0.0"
                && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString() != "0.00"
            ) {
                Log.e("## checkForDuplicate", "" + checkForDuplicate)
                val labourChrgVal: String = messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString()
                // The displayed subtotal is parsed and appended, keeping this list aligned with
                // the labour rows.
                labourChargeTotalList.add(labourChrgVal.toDouble())
                if (!labourChargeTotalList.isEmpty()) {
                    for (item in labourChargeTotalList) {
                        labourChargeTotal = labourChargeTotalList.sum()
                    }
                } else {
                    labourChargeTotal = 0.0
                }
                view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_labourCharge_nscsuperFast).setText("" + labourChargeTotal)
                view!!.findViewById<TextInputEditText>(R.id.et_LabourMaterial).setText("" + labourChargeTotal)

                // For example, labour 500, central 2000 and decentral 0 give subtotal A 2500.
                subtotalA = labourChargeTotal + centralTotalCharge + decentralTotalCharge
                // 3% contingency on subtotal A plus GST
                if (subtotalA > 0.0) {
                    // The contingency here adds gst2digit to the base and is rounded to cents, for
                    // example 0.03 × 2500 = 75.0.
                    ContigencyChrge3per = 0.03 * (subtotalA + gst2digit)
                    ContigencyChrge3per = Math.round(ContigencyChrge3per * 100.0) / 100.0
                    Log.e("@@ ContigencyChrge3per1", "" + ContigencyChrge3per)
                    et_ContingencyChrge.setText("" + ContigencyChrge3per)
                } else {
                    et_ContingencyChrge.setText("0.0")
                }
                // gst2digit is added again for subtotal B, for example 75.0 + 2500 + 0 = 2575.0.
                subTotalB = ContigencyChrge3per + subtotalA + gst2digit
                subTotalB = Math.round(subTotalB * 100.0) / 100.0
                et_SubtotalB.setText(subTotalB.toString())

                var calcentageChrge : Double
                if(centageChargesFlag=="Y"){
                    calcentageChrge = et_SubtotalB.text.toString().toDouble()
                    Log.e("@@ calcentageChrge", "" + calcentageChrge)
                    var centageChrge2Digit : Double
                    // For example, 0.15 × 2575.0 = 386.25, rounded to cents and read back from its
                    // field.
                    centageChrge2Digit = 0.15 * calcentageChrge
                    centageChrge2Digit = Math.round(centageChrge2Digit * 100.0) / 100.0
                    Log.e("@@ centageChrge2Digit", "" + centageChrge2Digit)
                    et_CentageChrge.setText("" + centageChrge2Digit)
                    Log.e("@@ centageChrge2Digit", "" + centageChrge2Digit)
                    et_CentageChrge.setText(centageChrge2Digit.toString())
                    calcentageChrge = et_CentageChrge.text.toString().toDouble()

                }else{
                    calcentageChrge=0.0
                    et_CentageChrge.setText("0.0")
                }
                var labourCess: Double = 0.0
                if (subtotalA > 0.0) {
                    var lbCess: Double = 0.0
                    // Labour charges stay out of the cess base. For example, 0.01 × (2000 + 386.25
                    // + 75.0) rounds to 24.61.
                    lbCess = centralTotalCharge + calcentageChrge + ContigencyChrge3per
                    labourCess = 0.01 * lbCess
                    labourCess = Math.round(labourCess * 100.0) / 100.0
                    et_LabourCess_Chrge.setText("" + labourCess)
                } else {
                    et_LabourCess_Chrge.setText("" + labourCess)
                }
                // For example, 2575.0 + 386.25 + 24.61 = 2985.86.
                grandtotal = subTotalB + calcentageChrge + labourCess
                view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                val netTotal = grandtotal
                et_NetTotal.setText(netTotal.toString())
                et_UtilityCost.setText(netTotal.toString())

                // The row takes its category from serviceCategoryName, the field set by the
                // category picker, alongside the displayed dialog values.
                addItemsToLabourChargeEstimate(
                    serviceCategoryName,
                    serviceGrp,
                    serviceDescription,
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).getText().toString(),
                    thirdPartyFlag

                )
                messageBoxInstanceShowLabourEstimate.dismiss()

            } else {
                AlertDialogUtils.showAlert(" Subtotal should be grater than  0 ...", requireContext())
            }
        }
    }

    // <======================= Add item to Labour Charge Estimat Recyclerview=============>
    private fun addItemsToLabourChargeEstimate(
        ServiceCategoryName: String,
        ServiceGrp: String,
        ServiceDescription: String,
        SacCode: String,
        DepricatedRate: String,
        Qty: String,
        SubTotal: String,
        Units: String,
        quotationFlagThirdParty: String
    ) {
        // Constructor order: category, group, description, SAC code, units, rate, quantity,
        // subtotal, third-party flag, then the description a second time.
        val newitem = nscSuperFastLabourEstimateResponse(
            ServiceCategoryName!!,
            ServiceGrp!!,
            ServiceDescription!!,
            SacCode!!,
            Units!!,
            DepricatedRate!!,
            Qty!!,
            SubTotal!!,
            quotationFlagThirdParty!!,
            ServiceDescription!!
        )
        nscSuperFastLabourEstimateResponseList.add(newitem)
        // The same object goes into the duplicate list so that both can be pruned at one index.
        nscSuperFastLabourEstimateResponseListForDuplicate.add(newitem)

        nscSuperFastDismantlingMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        nsclabourEstimateadapter = nscSFCLabourEstimateAdapter(
            requireContext(),
            nscSuperFastLabourEstimateResponseList!!
        )
        nscSuperFastDismantlingMaterialEstimate_recyclerView.adapter = nsclabourEstimateadapter

        // Prunes the labour totals, rows and duplicate rows at the deleted position, then
        // recomputes every summary value.
        nsclabourEstimateadapter?.onDeleteClick = { index ->
            try {
                // One try covers the three removals, so an exception at one leaves the later lists
                // unchanged.
                labourChargeTotalList!!.removeAt(index)
                nscSuperFastLabourEstimateResponseList!!.removeAt(index)
                nscSuperFastLabourEstimateResponseListForDuplicate!!.removeAt(index)
            } catch (e: Exception) {

            }
            Log.e("## LabourChrge", labourChargeTotalList!!.toString())
            if (labourChargeTotalList!!.size > 0) {
                for (i in labourChargeTotalList) {
                    // Each pass stores the full sum; an empty list resets the total to 0.0.
                    labourChargeTotal = labourChargeTotalList!!.sum()
                }
            } else {
                labourChargeTotal = 0.0
            }
            requireView().findViewById<TextInputEditText>(R.id.et_LabourMaterial).setText("" + labourChargeTotal)

            subtotalA = labourChargeTotal!! + centralTotalCharge!! + decentralTotalCharge!!

            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_labourCharge_nscsuperFast)
                .setText("" + labourChargeTotal)

            val gst2digit = 0.0
            ContigencyChrge3per = (subtotalA!! + gst2digit) * (0.03)

            Log.e("@@ ContigencyChrge3per2", "" + ContigencyChrge3per)
            Log.e("@@ gstVal", "" + gst2digit)
            Log.e("@@ subtotal", "" + SubTotal)
            et_ContingencyChrge.setText("" + ContigencyChrge3per)
            subTotalB = subtotalA!! + gst2digit + ContigencyChrge3per!!
            subTotalB = Math.round(subTotalB!! * 100.0) / 100.0
            et_SubtotalB.setText("" + subTotalB)

            var centageChrge2Digit = 0.0
            var calcentageChrge = 0.0
            var labourCess = 0.0
            var appliedCentage = 0.0
            if (centageChargesFlag.equals("Y")) {
                // Same 15% centage rule as the add path, read back from its field.
                calcentageChrge = et_SubtotalB.text.toString().toDouble()
                Log.e("@@ calcentageChrge", "" + calcentageChrge)
                centageChrge2Digit = 0.15 * calcentageChrge
                centageChrge2Digit = Math.round(centageChrge2Digit * 100.0) / 100.0
                Log.e("@@ centageChrge2Digit", "" + centageChrge2Digit)
                et_CentageChrge.setText("" + centageChrge2Digit)
                centageChrge2Digit = et_CentageChrge.text.toString().toDouble()
                appliedCentage = centageChrge2Digit
            } else {
                appliedCentage = 0.0
                et_CentageChrge.setText("" + appliedCentage)
            }

            if (subtotalA!! > 0) {
                // Same cess base as elsewhere: central + centage + contingency.
                labourCess = 0.01 * (centralTotalCharge!! + appliedCentage + ContigencyChrge3per!!)

                labourCess = Math.round(labourCess * 100.0) / 100.0
                et_LabourCess_Chrge.setText("" + labourCess)

            } else {
                labourCess = 0.0
                et_LabourCess_Chrge.setText("" + labourCess)
            }
            grandtotal = subTotalB!! + appliedCentage + labourCess
            requireView().findViewById<TextInputEditText>(R.id.et_grandTotal)
                .setText("" + grandtotal)
            var netTotal = grandtotal
            et_NetTotal.setText(netTotal.toString())
            et_UtilityCost.setText(netTotal.toString())

            nsclabourEstimateadapter!!.notifyItemRemoved(index)
            nsclabourEstimateadapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Calls the received-back service behind a loading overlay. A non-empty response only decides
     * that the dialog opens; the dialog's type choices come from receivedBackList.
     */
    private fun getInitialReceivedBackMaterialType() {
        displayLoading(requireContext(), false)
        val receivedBackHashMap: HashMap<String, String> = HashMap<String, String>()
        receivedBackHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackHashMap["latitude"] = "0.0"
        receivedBackHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackHashMap["appReleaseId"] = Constants.releaseId
        receivedBackHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBack(receivedBackHashMap)
            .observe(viewLifecycleOwner, Observer { response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                // An empty or failed response closes the overlay and opens nothing.
                if (response!!.isSuccessful) {
                    if (response.body()!!.size > 0) {
                        Log.e("## receivedBAckList", "" + receivedBackList)
                        showReceivedBackMaterialBox(receivedBackList)
                    }
                }
            })
    }

    /**
     * Builds the received-back dialog. Picking a type starts the item-head, item-name, valuation
     * and unit lookups, and the quantity and rate watchers keep the subtotal current. The add
     * button here only validates until inflateReceivedBackItemUnits replaces its listener.
     */
    private fun showReceivedBackMaterialBox(receivedBackList: ArrayList<String>) {
        // Each dialog starts as a non-consumer row until its checkbox is ticked.
        ConsumerItemForReceivedBack = "N"
        val messageBoxView: View = LayoutInflater.from(context).inflate(
            R.layout.nsc_super_fast_received_back_material,
            null
        )
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(true)

        // <=======================Received Back Material list===============>
        val receivedBackAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            receivedBackList
        )
        receivedBackAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // These View extension properties bind the dialog view again on each access, so they work
        // only on a view inflated from the received-back layout.
        messageBoxView.nscSuperfastReceivedBack_MaterialType.setAdapter(receivedBackAdapter)
        // A new type choice clears the item head, item name and valuation class before loading
        // heads for that type.
        messageBoxView.nscSuperfastReceivedBack_MaterialType.setOnItemClickListener { parent, view, position, id ->
            messageBoxView.nscSuperfastReceivedBack_ItemHead.setText("")
            messageBoxView.nscSuperfastReceivedBack_ItemName.setText("")
            messageBoxView.nscSuperfastReceivedBack_ValutionClass.setText("")

            receivedBackMaterialType = parent!!.getItemAtPosition(position).toString()

            Log.e("## receivedBackMaterial", "" + receivedBackMaterialType)
            getReceivedBackItemHead(receivedBackMaterialType, messageBoxView)
        }

        // <========= On Checkbox CheckChangeListerner ====================>
        messageBoxView.cb_ConsumerItemreusable_receivedBackCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.e("chc inside", "YES")
            // A consumer row's subtotal later goes into receivedBackChrgeforCheckBoxTotalList;
            // otherwise that list gets 0.0.
            if (isChecked) {
                ConsumerItemForReceivedBack = "Y"
            } else {
                ConsumerItemForReceivedBack = "N"
            }
        }

        // <=========== On Change Listerner on Quantity And Depricated Rate===========>
        val quantityWatcher =
            messageBoxView.et_nscSuperFast_Quantity_RB.doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrBlank()) {
                    // The unrounded product is written as Double.toString text. For example,
                    // quantity 2 and rate 75.5 give "151.0", and a blank quantity gives "0.0".
                    val quantity =
                        messageBoxView.et_nscSuperFast_Quantity_RB.text.toString().toDoubleOrNull() ?: 0.0
                    val depricatedRate =
                        messageBoxView.et_nscSuperFastDepricatedRate.text.toString().toDoubleOrNull() ?: 0.0
                    val subTotal = quantity * depricatedRate
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(subTotal.toString())
                } else {
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(0.0.toString())
                }
            }
        val depricatedRateWatcher =
            messageBoxView.et_nscSuperFastDepricatedRate.doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrBlank()) {
                    // Mirrors the quantity watcher so that editing the rate refreshes the same
                    // subtotal field.
                    val quantity =
                        messageBoxView.et_nscSuperFast_Quantity_RB.text.toString().toDoubleOrNull() ?: 0.0
                    val depricatedRate =
                        messageBoxView.et_nscSuperFastDepricatedRate.text.toString().toDoubleOrNull() ?: 0.0
                    val subTotal = quantity * depricatedRate
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(subTotal.toString())
                } else {
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(0.0.toString())
                }
            }

        // Kept in a field so that the confirm and cancel routines can dismiss this dialog.
        messageBoxInstanceReceivedBackALert = messageBoxBuilder.show()

        messageBoxView.btn_cancel_NSCSF_receivedBack.setOnClickListener {
            messageBoxInstanceReceivedBackALert.dismiss()
        }

        //ADD BUTTON CLICK
        messageBoxView.add_button_NSCSF_receivedBack.setOnClickListener {
            // When every field passes, this branch does nothing. Rows are added only by the
            // listener inflateReceivedBackItemUnits installs on the same button after units load.
            if ((!ValidationUtil.nullCheck(messageBoxView.et_nscSuperFastDepricatedRate, "Can't be empty") ||
                        !ValidationUtil.nullCheck(messageBoxView.et_nscSuperFast_Quantity_RB, "Can't be empty")!!) &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_MaterialType,
                    "Can't be empty"
                )!! &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_ItemHead,
                    "Can't be empty"
                )!! &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_ItemName,
                    "Can't be empty"
                )!! &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_Units,
                    "Can't be empty"
                )!!
            ) {
                // All values are present; no further action is taken here.
            } else {
                AlertDialogUtils.showAlert(
                    " Please enter all the values ",
                    requireContext()
                )
            }
        }
    }

    // Received-back flow: loads the item head, item name, valuation class and units lists
    // into the message box, each selection triggering the next lookup.

    private fun getReceivedBackItemHead(receivedBackMaterialType: String, messageBoxView: View?) {

        // The list is emptied and the head field cleared before the request; the name-to-id map
        // keeps its old entries.
        receivedBackItemHeadList.clear()
        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead)
            ?.setText("")
        var receivedVal = ""

        // Only the two fixed labels map to "C" or "D"; any other value sends an empty type.
        if (receivedBackMaterialType ==
            "Centralized"
        ) {
            receivedVal = "C"
        } else if (receivedBackMaterialType == "Decentralized") {
            receivedVal = "D"
        }

        val receivedBackItemHeadHashMap = HashMap<String, String>()
        receivedBackItemHeadHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackItemHeadHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackItemHeadHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackItemHeadHashMap["latitude"] =
            "0.0"
        receivedBackItemHeadHashMap["recMaterialType"] = receivedVal
        receivedBackItemHeadHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackItemHeadHashMap["appReleaseId"] = Constants.releaseId
        receivedBackItemHeadHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBackItemHead(receivedBackItemHeadHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // The range from 0 to size - 1 is empty for an empty body, so only the
                    // dropdown is refreshed.
                    for (i in 0..it.body()!!.size - 1) {

                        receivedBackItemHeadList.add(it.body()!!.get(i).recItemHeadName)
                        receivedBackItemHeadListHashMap[it.body() !!.get(i).recItemHeadName] =
                            it.body()!!.get(i).recItemHeadId
                    }
                    // The mapped type travels on so that the item-name request can send it.
                    inflateReceivedBackItemHead(
                        receivedBackItemHeadList,
                        messageBoxView,
                        receivedVal
                    )
                }
            }
    }

    /**
     * Installs the received-back item heads in their dropdown. Picking a head clears the item name
     * and valuation class and loads item names for that head's id.
     */
    private fun inflateReceivedBackItemHead(
        receivedBackItemHeadList: ArrayList<String>,
        messageBoxView: View?,
        receivedVal: String
    ) {
        val receivedBackItemAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, receivedBackItemHeadList
        )
        receivedBackItemAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead)
        ?.setAdapter(receivedBackItemAdapter)

        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemHead)
            ?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, _ ->

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
                    ?.setText("")

                receivedBackMaterialTypeItemHead = parent.getItemAtPosition(position).toString()
                Log.e("## MaterialTypeItemHead", receivedBackMaterialTypeItemHead)

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
                    ?.setText("")

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                    ?.setText("")

                // The id comes from the head map by displayed name; a name missing from the map
                // becomes "null" in the next request.
                val MaterialTypeItemHeadID =
                    receivedBackItemHeadListHashMap[receivedBackMaterialTypeItemHead]
                getReceivedBackItemName(MaterialTypeItemHeadID, messageBoxView, receivedVal)
            }
    }

    /**
     * Loads the item names under one head. The name list is cleared each time, but the response
     * list keeps growing.
     */
    private fun getReceivedBackItemName(
        receivedBackMaterialTypeItemHeadID: String?,
        messageBoxView: View?,
        receivedVal: String
    ) {
        receivedBackItemNameList.clear()
        val receivedBackItemNameHashMap = HashMap<String, String>()
        receivedBackItemNameHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackItemNameHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackItemNameHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackItemNameHashMap["latitude"] =
            "0.0"
        receivedBackItemNameHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackItemNameHashMap["appReleaseId"] = Constants.releaseId
        receivedBackItemNameHashMap["recItemHeadType"] = receivedVal
        receivedBackItemNameHashMap["recItemHeadId"] = receivedBackMaterialTypeItemHeadID.toString()
        receivedBackItemNameHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBackItemName(receivedBackItemNameHashMap)
            .observe(viewLifecycleOwner) {
                if (it.isSuccessful) {
                    // An empty response leaves the previous name dropdown in place.
                    if (it.body()!!.isNotEmpty()) {
                        for (i in 0..it.body()!!.size - 1) {
                            receivedBackItemNameList.add(it.body()!!.get(i).recItemName)
                            // Whole response items are kept so that a later name choice can find
                            // its valuation classes.
                            receivedBackItemNameResponseList.add(it.body()!!.get(i))
                        }

                        inflateItemName(receivedBackItemNameList, messageBoxView)
                    }
                }
            }
    }

    /**
     * Installs the item names in their dropdown. Picking a name clears the valuation class,
     * collects the classes of every stored response entry with that name, fills the valuation
     * dropdown and then requests units.
     */
    private fun inflateItemName(
        receivedBackItemNameList: ArrayList<String>,
        messageBoxView: View?
    ) {
        val receivedBackItemNameAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, receivedBackItemNameList
        )
        receivedBackItemNameAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
            ?.setAdapter(receivedBackItemNameAdapter)

        messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ItemName)
            ?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                    ?.setText("")

                receivedBackMaterialTypeItemName = parent.getItemAtPosition(position).toString()

                Log.e("## MaterialTypeItemNm", receivedBackMaterialTypeItemName)
                Log.e("## MaterialTypeItemRes", receivedBackItemNameResponseList.toString())
                val valutionclassList = ArrayList<String>()
                valutionclassList.clear()
                for (i in 0..receivedBackItemNameResponseList.size - 1) {

                    // Matching is by exact name over every response stored so far, so a name
                    // loaded twice contributes its classes twice.
                    if (receivedBackMaterialTypeItemName == receivedBackItemNameResponseList.get(i).recItemName) {
                        if (receivedBackItemNameResponseList.get(i).recValuationClass.toString().length > 0) {
                            for (j in 0 .. receivedBackItemNameResponseList.get(i).recValuationClass.size-1)
                            {

                                valutionclassList.add(receivedBackItemNameResponseList.get(i).recValuationClass.get(
                                    j
                                ).toString())

                            }

                        }

                        Log.e(
                            "## valution class",
                            receivedBackItemNameResponseList.get(i).recValuationClass.toString()
                        )

                        Log.e(
                            "## Type class",
                            receivedBackItemNameResponseList.get(i).recItemId
                        )

                    }
                }
                Log.e("## valutionclassList", valutionclassList.toString())

                val receivedBackValutionAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,valutionclassList
                )
                receivedBackValutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

              messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                  ?.setAdapter(receivedBackValutionAdapter)

                messageBoxView?.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_ValutionClass)
                    ?.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        receivedBackMaterialValutionClassVal = parent.getItemAtPosition(position).toString()
                    Log.e("## valution class", receivedBackMaterialValutionClassVal)

                    }

                // Units are requested after each name choice; the request carries no item, head or
                // type.
                getnscSuperFastUnits(messageBoxView)
            }
    }

    /**
     * Loads the unit choices for the received-back dialog, then hands them to
     * inflateReceivedBackItemUnits, which also wires the dialog's add and cancel buttons.
     */
    private fun getnscSuperFastUnits(messageBoxView: View?) {

        receivedBackItemUnitsList.clear()
        val receivedBackItemUnitsHashMap = HashMap<String, String>()
        receivedBackItemUnitsHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackItemUnitsHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackItemUnitsHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        receivedBackItemUnitsHashMap["latitude"] =
            "0.0"
        receivedBackItemUnitsHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackItemUnitsHashMap["appReleaseId"] = Constants.releaseId
        receivedBackItemUnitsHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBackItemUnits(receivedBackItemUnitsHashMap).observe(
            viewLifecycleOwner
        ) {
            if (it.isSuccessful) {
                // An empty response skips the unit dropdown and the button wiring, so the add
                // button keeps its validation-only listener.
                if (it.body()!!.isNotEmpty()) {
                    for (i in 0..it.body()!!.size - 1) {
                        receivedBackItemUnitsList.add(it.body()!!.get(i).recUnitsM)
                    }

                    inflateReceivedBackItemUnits(receivedBackItemUnitsList, messageBoxView!!)
                }

            }

        }

    }

    /**
     * Installs the unit choices and replaces the add and cancel listeners with the confirm and
     * cancel routines, which is what lets a received-back row be added.
     */
    private fun inflateReceivedBackItemUnits(
        receivedBackItemUnitsList: ArrayList<String>,
        messageBoxView: View
    ) {

        val receivedBackItemUnitsAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, receivedBackItemUnitsList
        )
        receivedBackItemUnitsAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Units)
            ?.setAdapter(receivedBackItemUnitsAdapter)

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastReceivedBack_Units)
            ?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                receivedBackMaterialTypeItemUNits = parent.getItemAtPosition(position).toString()

                Log.e("## TypeItemUnits", receivedBackMaterialTypeItemUNits)
            }

        messageBoxView.findViewById<NeumorphButton>(R.id.add_button_NSCSF_receivedBack)
            .setOnClickListener {
                inflateReceivedBackItemUnitsConfirm(messageBoxView, this, it)
            }

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_NSCSF_receivedBack)
            .setOnClickListener {
                inflateReceivedBackItemUnitsCancel(this, it)
            }
    }

    /**
     * Validates the received-back dialog, refuses a duplicate and a zero subtotal, records the
     * amount in the consumer and total lists, updates the section total and adds the row.
     */
    private  fun inflateReceivedBackItemUnitsConfirm(
        messageBoxView2: View,
        estimation: nscCostEstimation,
        view: View?
    ) {
        // && binds tighter than ||, so rate and quantity together block only when both are empty,
        // while each of the other four checks blocks on its own.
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

            checkForDuplicateForReceivedBack=false

            if(nscSuperFastLabourReceivedBackListForDuplicate.size>0){

                for( i in 0..nscSuperFastLabourReceivedBackListForDuplicate.size-1 ) {

                    Log.e("## sCAt{[$i]}->",nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialType)
                    Log.e("## sCAt{[$i]}->",nscSuperFastLabourReceivedBackListForDuplicate[i].receivedMaterialItemHeadType)
                    Log.e("## sCAt{[$i]}->",nscSuperFastLabourReceivedBackListForDuplicate[i].recItemHeadName)

                    Log.e("## receivedBackMaterialTypeItemHead->",receivedBackMaterialTypeItemHead)
                    Log.e("## receivedBackMaterialTypeItemName->",receivedBackMaterialTypeItemName)
                    Log.e("## receivedBackMaterialType->",receivedBackMaterialType)

                    // A duplicate has the same material type, item head and item name as an
                    // existing row; units and valuation class are not compared.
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

            // A duplicate clears every field and leaves the dialog open.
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

                    // The watchers write zero as "0.0"; the other spellings cover other text in
                    // the field.
                    if(messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().equals("0") || messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().isEmpty() ||messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().equals("0.0") || messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString().equals("0.00")){
                        AlertDialogUtils.showAlert(" Subtotal should be grater than  0 ...",requireContext())

                    }
                    else{

                        //Total due charge to be added here . if User check the Flag then charges will add in Due Charge else Added into Extra charge
                        val receivedBackTtl        =messageBoxView2.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal_RB).text.toString()
                        // Only consumer rows feed the amount subtracted through the checkbox;
                        // other rows add 0.0 so that the list stays aligned with the rows.
                        if(ConsumerItemForReceivedBack=="Y") {
                            Log.e("@@ ItemForReceivedBackIf ", ConsumerItemForReceivedBack)
                            receivedBackChrgeforCheckBoxTotalList.add(receivedBackTtl.toDouble())
                        }else{
                            Log.e("@@ ItemForReceivedBackelse ", ConsumerItemForReceivedBack)
                            receivedBackChrgeforCheckBoxTotalList.add(0.0)
                        }
                        Log.e("@@ receivedBackTtl" ,receivedBackTtl.toString())
                        try{
                            // Every accepted row adds its subtotal here, consumer or not; a parse
                            // failure adds nothing.
                            if(receivedBackTtl != null && receivedBackTtl.isNotEmpty()) ReceivedBackTotalList.add(receivedBackTtl.toDouble())
                        }catch (e:Exception){}

                        if(ReceivedBackTotalList.isNullOrEmpty()==false)
                        {
                            // Each pass stores the full sum, so ReceivedBackTotal ends as the sum
                            // of the list.
                            for(i in ReceivedBackTotalList)
                            {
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
     * Dismisses the received-back dialog through the field set when it was shown.
     */
    private fun inflateReceivedBackItemUnitsCancel(estimation: nscCostEstimation, view: View?) {
        //messge Box Cancel
        messageBoxInstanceReceivedBackALert.dismiss()

    }

    /**
     * Appends a received-back row to the row and duplicate lists and rebuilds the adapter. Its
     * delete handler prunes four lists and recomputes only ReceivedBackTotal; the grand total, net
     * total and totalForminus stay as they were.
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

        // The same object goes into the duplicate list so that both can be pruned at one index.
        nscSuperFastLabourReceivedBackListForDuplicate.add(newitemReceivedBack)

        // Rebuild the adapter with the updated list

        nscSuperFastReceivedBackMaterial_recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A new adapter over the same list replaces the previous one on each add.
        nscReceivedBackAdapter= nscSFCReceivedBackMaterialAdapter(requireContext(),nscSuperFastLabourReceivedBackList)
        nscSuperFastReceivedBackMaterial_recyclerView.adapter=nscReceivedBackAdapter
        nscReceivedBackAdapter?.onDeleteClick = { position ->
            try {
                // One try covers the four removals, so an exception at one leaves the later lists
                // unchanged.
                ReceivedBackTotalList.removeAt(position)
                nscSuperFastLabourReceivedBackList.removeAt(position)
                receivedBackChrgeforCheckBoxTotalList.removeAt(position)
                nscSuperFastLabourReceivedBackListForDuplicate.removeAt(position)
            } catch (e: Exception) {}

            Log.e("## RTotalList", ReceivedBackTotalList.toString())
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
     * Shows the non-cancellable success dialog with the registration number, consumer name and
     * server message. Its button closes the dialog and leaves the screen.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text = "Registration Number   :" + regId.toString()
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text = "Consumer Name   :" + tv_consumerName_estimation_superfast.text.toString()
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()

            // The superfast source stacks the load-approval details fragment for this
            // registration; any other source restarts the home activity and finishes this one.
            if (source.equals("superfast")) {
                val loadApprovalFragment = LoadApprovalUserDetailsFastFragment()
                val nscloadApprovalData =Bundle()
                nscloadApprovalData.putString("registrationNo",regId.toString())
                loadApprovalFragment.arguments =nscloadApprovalData
                // add places the new fragment over this one in the container, and the back stack
                // entry lets Back return here.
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

    /*
     * The later part of the nscCostEstimation fragment: loading partial
     * details, forwarding or rejecting an estimation, location updates and confirmation dialogs.
     *
     * Members used here but declared in other parts:
     *   val viewModel: MeteringVM
     *   val btn_save_estimation: Button
     *   val estimationforward: Button
     *   val estimationReject: Button
     *   fun setCtx(ctx: Context)
     *   private fun saveNscSFEstimationData()
     */

    private fun getpartialNscDetail(){
        // The partial-detail request sends the current coordinates, which are still 0.0 if no
        // location fix has arrived.
        val statusUpdateMap = HashMap<String, String>()
        statusUpdateMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        statusUpdateMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        statusUpdateMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        statusUpdateMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        statusUpdateMap["offId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        statusUpdateMap["latitude"] = latitude.toString()
        statusUpdateMap["longitude"] = longitude.toString()
        statusUpdateMap["regNo"] = regId

        viewModel.getNscPartial(statusUpdateMap).observe(viewLifecycleOwner) { response ->
            Log.e("enter status ",response?.body()?.sTATUS.toString())
            if (response?.isSuccessful!!) {
                // Only an exact "SUCCESS" applies the flags; the return below then skips the
                // failure handling.
                if ((response.body()!!.sTATUS) == "SUCCESS") {
                    Log.e("enter ", "partial")
                     sfFlag =  response.body()?.sfFlag.toString()
                     desigId =  response.body()?.desigId.toString()
                     payment = response.body()?.payment.toString()

                     // Payment "Y" hides forward and "N" shows reject; any other value changes
                     // neither.
                     if(payment == "Y"){
                         estimationforward.visibility = View.GONE

                     }
                    else if(payment == "N"){
                         estimationReject.visibility = View.VISIBLE
                     }
                    // When the estimate was forwarded by another designation, forward and save are
                    // both hidden.
                    if(sfFlag == "F" && desigId != AppPreferences.preferences.getString("empDesigId", null).toString()){
                         estimationforward.visibility = View.GONE
                         btn_save_estimation.visibility = View.GONE
                     }

                    Log.e("desigId", desigId )
                    Log.e("empdesig ", AppPreferences.preferences.getString("empDesigId", null).toString())
                    // This runs after the check above, so when the designation matches the
                    // logged-in employee's, save is visible and forward hidden, whatever the
                    // earlier checks set.
                    if(desigId == AppPreferences.preferences.getString("empDesigId", null).toString()){
                        Log.e("enter ", "code")
                        estimationforward.visibility = View.GONE
                        btn_save_estimation.visibility = View.VISIBLE
                    }
                    return@observe
                }
            }
            // A successful call with status "FAIL" shows a toast; every other outcome that reaches
            // here shows an alert with STATUSMSG.
            if (response!!.isSuccessful && response.body()?.sTATUS?.equals("FAIL")!!) {
                Toast.makeText(context, response.body()?.sTATUSMSG.toString(), Toast.LENGTH_SHORT).show()
            } else {
                AlertDialogUtils.showAlert(response.body()?.sTATUSMSG.toString(),requireContext())
            }
        }

    }

    /**
     * Opens the remark dialog, labelled for reject when the flag is "21" and for forward
     * otherwise. Its button copies the remark into a confirmation and then closes the remark
     * dialog.
     */
    private fun forwardApi(sfFlags: String){
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.superfast_forward_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()

        if(sfFlags == "21")
        {
            messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).text = "Reject Alert"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).text = "Reject"
        }
        else {
            messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).text = "Forward Alert"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).text = "Forward"
        }

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setOnClickListener {
            if(sfFlags == "F"){
                // The remark text is copied at click time, so closing the remark dialog right
                // after does not lose it.
                showAlert("Are You Sure You Want to Forward?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
            }else if(sfFlags == "21"){
                showAlert("Are You Sure You Want to Reject?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
            }
            messageBoxInstance.dismiss()
        }

    }

    /**
     * Sends the forward or reject with the remark, the flag, the status "Estimation" and the
     * current coordinates. On a "Success" status it toasts the message and restarts the home
     * activity.
     */
    private fun forwardDetailsApi(sfFlags: String,remarks: String){
        val userSearchpParaMap = HashMap<String, String>()
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)
        userSearchpParaMap["remarks"] =  remarks
        userSearchpParaMap["regId"] = regId
        userSearchpParaMap["sfFlag"] = sfFlags
        userSearchpParaMap["status"] = "Estimation"
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["empId"] = AppPreferences.preferences.getString("empId", null).toString()
        userSearchpParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        userSearchpParaMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        userSearchpParaMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        userSearchpParaMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        userSearchpParaMap["latitude"] = latitude.toString()
        userSearchpParaMap["longitude"] = longitude.toString()

        viewModel.forwardNscApi(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            if (response?.isSuccessful!!) {
                // Success is matched without regard to case and returns before the failure check.
                if ((response.body()?.sTATUS).equals("Success", ignoreCase = true)) {
                    Toast.makeText(context, response.body()?.sTATUSMSG.toString(), Toast.LENGTH_SHORT).show()
                    val intent = Intent(activity, HomePageActivity::class.java)
                    activity?.startActivity(intent)
                    activity?.finish()
                    return@observe
                }
            }
            // Only an exact "Failed" shows an alert; any other status is ignored.
            if ((response.body()?.sTATUS).equals("Failed", ignoreCase = false)) {
                AlertDialogUtils.showAlert(
                    response?.body()?.sTATUSMSG.toString(),
                    requireContext()
                )
            }
        }

    }

    /**
     * Starts location updates once a permission granted after onCreateView is present. The flag
     * stops a second start after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Sets the flag before observing, so a later onResume skips the start.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // Observed with the view lifecycle as owner, so the coordinates stop updating when this
        // fragment's view is destroyed.
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) { location: LocationModel ->
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as ctx for later use.
        ctx = context
    }

    /**
     * Confirmation dialog whose "Yes" routes by flag: "F" and "21" call forwardDetailsApi with the
     * remark and "submit" saves the estimate. Any other flag only closes the dialog.
     */
    fun showAlert(message :String,context: Context,sfFlags : String,remarks : String)
    {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->

                if (sfFlags == "F")
                {
                    forwardDetailsApi("F",remarks)

                }
                else if (sfFlags == "21")
                {
                    forwardDetailsApi("21",remarks)

                }
                else if(sfFlags == "submit")
                {
                    saveNscSFEstimationData()
                }
                dialog.dismiss()
            }
            .show()
    }
}

// The received-back dialog's views, looked up through its binding (in place of the synthetic view import).
private val View.rbBinding get() = NscSuperFastReceivedBackMaterialBinding.bind(this)
/**
 * The binding is bound again for each property read, and each property returns the matching view
 * from the received-back layout's binding.
 */
private val View.add_button_NSCSF_receivedBack get() = rbBinding.addButtonNSCSFReceivedBack
private val View.btn_cancel_NSCSF_receivedBack get() = rbBinding.btnCancelNSCSFReceivedBack
private val View.cb_ConsumerItemreusable_receivedBackCheck get() = rbBinding.cbConsumerItemreusableReceivedBackCheck
private val View.et_nscSuperFastDepricatedRate get() = rbBinding.etNscSuperFastDepricatedRate
/**
 * Maps to the layout's SubTotal_RB field, the same view that inflateReceivedBackItemUnitsConfirm
 * reads by id.
 */
private val View.et_nscSuperFastReceivedBack_SubTotal get() = rbBinding.etNscSuperFastSubTotalRB
private val View.et_nscSuperFast_Quantity_RB get() = rbBinding.etNscSuperFastQuantityRB
private val View.nscSuperfastReceivedBack_ItemHead get() = rbBinding.nscSuperfastReceivedBackItemHead
private val View.nscSuperfastReceivedBack_ItemName get() = rbBinding.nscSuperfastReceivedBackItemName
private val View.nscSuperfastReceivedBack_MaterialType get() = rbBinding.nscSuperfastReceivedBackMaterialType
private val View.nscSuperfastReceivedBack_Units get() = rbBinding.nscSuperfastReceivedBackUnits
private val View.nscSuperfastReceivedBack_ValutionClass get() = rbBinding.nscSuperfastReceivedBackValutionClass
