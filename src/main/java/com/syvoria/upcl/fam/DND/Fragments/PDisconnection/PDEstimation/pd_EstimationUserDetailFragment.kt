/*
 * Drives the PD estimation screen for one service. When the device is online, it loads the
 * consumer's details and the item heads. It then fills a second spinner with the chosen head's
 * items, split by material type, and lets the user add centralized, decentralized and dismantling
 * rows through dialogs. Each add appends to a set of index-aligned lists (rows, subtotals, losses
 * and names used for duplicate checks), and each delete removes that same index from them before
 * the totals are summed again. Dismantling rows also drive a chain of charges: subtotal, 3%
 * contingency, 15% supervision and a rounded grand total. Saving puts the three row lists and the
 * form fields into one JSON body, sends it with the last location received, and on success reports
 * the position argument to the listener given to setListener, then pops the back stack.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.PDEstimation_ItemAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.pdEstimationDeCenterlizedMaterialAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.pdEstimationDismantlingAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.CenterlizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DecentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DismantlingEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.Request.DM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.listener.OnRemovedListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.syvoria.upcl.fam.Utils.Constants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import android.widget.AdapterView
import android.widget.Toast
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationItemHeadResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.pd_EstimationUserDetailsResponse
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response
import android.annotation.SuppressLint
import android.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import org.json.JSONArray
import org.json.JSONObject
import soup.neumorphism.NeumorphButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.widget.doOnTextChanged
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Screen for one service's PD estimation. Its header shows the consumer, metering and
 * disconnection details, and its form holds the dismantle fields. Views are bound in initView, so
 * every lateinit field must be assigned there before any listener or observer touches it.
 *
 * Shows one consumer's estimation details and drives two spinners: item heads, then the items
 * under the chosen head, filtered by the checked radio button.
 *
 * This fragment also implements View.OnClickListener, so its views can pass this fragment as their
 * click listener.
 */
// Estimate user-detail fragment. Holds the screen's view references and the
// data lists and values that the estimate screen works with, each exposed
// through a property.
// It also covers the click routing, saving the estimation, the success and
// add-item dialogs, and the running totals for centralized items.
class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {
    //    View
    lateinit var headertext: TextView
    /**
     * Created in onCreateView right after initView. Every request and LiveData observer in this
     * fragment goes through it, so nothing may call into it before that point.
     */
    lateinit var viewModel: MeteringVM
    lateinit var tv_consumerName_estimation: TextView
    lateinit var tv_Adress_estimation: TextView
    lateinit var tv_categoryOfSupply_estimation: TextView
    lateinit var tv_load_estimation: TextView
    lateinit var tv_reqRaisedDt: TextView
    lateinit var tv_tempNoticeDt: TextView
    lateinit var tv_latestBill_Dt: TextView
    lateinit var tv_BillStopDt: TextView
    lateinit var tv_Remarks: TextView
    lateinit var tv_PDEntryDate: TextView
    lateinit var tv_PDactualDate: TextView
    lateinit var tv_PDmtrStatus: TextView
    lateinit var tv_PDkwhRdg: TextView
    lateinit var tv_Sealing_ref_num: TextView
    lateinit var et_Dismantle_EstimatedDate: EditText
    lateinit var tv_prev_MtrStatus: TextView
    lateinit var tv_prev_kwh_Rdg: TextView
    lateinit var itemListSpinner: AppCompatSpinner
    lateinit var addCentralizedMaterial: Button
    lateinit var addDeCentralizedMaterial: Button
    /**
     * Set through setListener. sendDataToParent calls it only when it is non-null, so a screen
     * opened without a listener simply skips the report after a successful save.
     */
    private var mListener: OnRemovedListener? = null
    lateinit var centeriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var DecenteriezedMaterialEstimate_recyclerView: RecyclerView

    lateinit var DismantlingMaterialEstimate_recyclerView: RecyclerView
    lateinit var radioGroup_cen_decen: RadioGroup
    lateinit var et_NameOfEstimate: TextInputEditText

    /**
     * Read from the "scno" argument with toString on a nullable value, so a missing argument
     * becomes the text "null" rather than an empty value, and that text is then sent as serviceNo.
     */
    public lateinit var scno: String
    /**
     * Assigned only in the success path of onUserDetailsResponse. saveEstimation and
     * showSuccessAlert both read it, so the user-details call must have succeeded before either
     * runs.
     */
    public lateinit var accountNum: String

    /**
     * Unit choices offered in the dismantling dialog; refilled each time that dialog opens.
     */
    private var mtrDismantleMaterialList = listOf<String>()
    /**
     * Meter-status choices for the dismantle form; filled when the show-dismantle checkbox is
     * checked.
     */
    private var mtrDismantleStatus = listOf<String>()

    /**
     * Sent as pdEditFlag on save, and chooses which validation runs: "Y" while the dismantle
     * checkbox is checked, "N" otherwise.
     */
    private var pdEditFlag = "N"
    public lateinit var EstimationDate: String
    /**
     * Id of the checked radio button, read in initView and read again after each item list
     * arrives.
     */
    private var selectedOption: Int = 0
    /**
     * Text of the checked radio button. getItemData compares it with "Centralize" and
     * "Decentralize" to pick which list feeds the item spinner.
     */
    lateinit var radioButtonSelected: String

    private var selectedRadioBtnID: Int = 0
    var cnt: Int = 0
    /**
     * Replaced with a new instance on every centralized add, so it always refers to the adapter
     * last attached to the centralized list.
     */
    private var adapter: PDEstimation_ItemAdapter? = null
    private var adapterD: pdEstimationDeCenterlizedMaterialAdapter? = null
    private var adapterDismantle: pdEstimationDismantlingAdapter? = null
    lateinit var radioButton: RadioButton

    // Array List
    var myNumbers: ArrayList<Double> = arrayListOf()
    /**
     * Parsed subtotals of the centralized rows, kept at the same index as centralizedItems;
     * centralTotalCharge is their sum.
     */
    var centralizedTotalList: ArrayList<Double> = arrayListOf()
    /**
     * Parsed subtotals of the decentralized rows, at the same index as Decentralizeditems; their
     * sum becomes decentralTotalCharge.
     */
    var deCentralizedTotalList: ArrayList<Double> = arrayListOf()
    var centralizedTotalLossList: ArrayList<Double> = arrayListOf()
    var deCentralizedTotalLossList: ArrayList<Double> = arrayListOf()
    /**
     * Name last picked in the item spinner. The add buttons look this name up in the item detail
     * lists and compare it against the duplicate lists.
     */
    private var selectedItem: String = ""

    /**
     * Centralized rows as shown in the list and sent under "CM" on save. centralizedTotalList,
     * centralizedTotalLossList, centralizelistForDuplicate and itemSelectedList_ are meant to
     * mirror its indexes.
     */
    var centralizedItems: ArrayList<CenterlizedMaterialEstimationResponse> = arrayListOf()
    var Decentralizeditems: ArrayList<DecentralizedMaterialEstimationResponse> = arrayListOf()
    var Dismantleitems: ArrayList<DismantlingEstimationResponse> = arrayListOf()
    /**
     * Labels for the item-head spinner, headed by a placeholder. Entries are appended after each
     * successful head response.
     */
    var ItemHeadList = ArrayList<String>()
    /**
     * Maps each head label to its itemHeadId, with the placeholder mapped to "0". A head name that
     * appears twice keeps the id of its last occurrence.
     */
    var ItemHeadHashMap = HashMap<String, String>()
    var ItemsList = ArrayList<String>()
    /**
     * Full item list of the current head, searched by addCentralizeData. It is cleared each time a
     * new head is requested.
     */
    var itemDetailList_ = ArrayList<ItemResponseItem>()
    var itemSelectedList_ = ArrayList<ItemResponseItem>()
    var DecentralizeditemDetailListOf_ = ArrayList<ItemResponseItem>()
    var DecentralizeditemSelectedList_ = ArrayList<ItemResponseItem>()
    /**
     * Copy of the current head's items, used to split names by matType. Radio switches empty it,
     * and only getItemData refills it.
     */
    var finalistOfitem = ArrayList<ItemResponseItem>()
    /**
     * Names of the centralized rows already added, index-aligned with centralizedItems. The add
     * button refuses a spinner pick that equals one of them exactly.
     */
    var centralizelistForDuplicate = ArrayList<String>()
    var DecentralizelistForDuplicate = ArrayList<String>()
    /**
     * Spinner labels for items with matType "C", headed by a placeholder. decentralizeList holds
     * the "D" labels in the same way.
     */
    var centralizeList = ArrayList<String>()
    var decentralizeList = ArrayList<String>()
    var Itemsrate = ArrayList<String>()
    /**
     * Maps each item name to its rate as text and is filled with each item response. A name that
     * appears twice keeps the last rate.
     */
    var ItemListHashMap = HashMap<String, String>()

    // View
    lateinit var ItemHead: AppCompatSpinner
    lateinit var EstimationDetails_CL: ConstraintLayout
    lateinit var main_layout: ConstraintLayout
    lateinit var progress_circular: ProgressBar
    lateinit var et_remarks_dndEstimation: TextInputEditText
    lateinit var et_remarks_Dismantle: TextInputEditText
    lateinit var et_SubtotalCharge_A: TextInputEditText
    lateinit var et_SubtotalCharge_B: TextInputEditText
    lateinit var et_SubtotalContigenctCharge_A: TextInputEditText
    lateinit var et_SubtotalSupervisionCharge_B: TextInputEditText
    lateinit var et_GrandTotal: TextInputEditText
    lateinit var et_totalCharge: TextInputEditText
    lateinit var btn_save_estimation: Button
    lateinit var et_DismantleDate: TextInputEditText
    lateinit var et_DismantleSealingRef: TextInputEditText
    lateinit var et_DismantleMb: TextInputEditText
    lateinit var et_DismantlePageno: TextInputEditText
    lateinit var et_DismantlekwhReading: TextInputEditText
    lateinit var et_DismantleEstDate: TextInputEditText
    lateinit var et_DismantleEstimatedby: TextInputEditText
    lateinit var et_DismantleMtrStatus: AutoCompleteTextView

    lateinit var DismantlementHidden_detail_CV: CardView
    lateinit var DismantlementLast_detail_CV: CardView
    lateinit var addDismantlingMaterial: Button
    lateinit var showDismantleData: CheckBox
    lateinit var textIL_DismantleDate: TextInputLayout
    /**
     * Last fix from LocationLiveData, together with longitude. It stays 0.0 until a fix arrives,
     * and saveEstimation sends whatever value is held at that moment.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Stops a second location observer from starting when both onCreateView and onResume find the
     * permission granted.
     */
    private var locationStarted = false

    private val tt = arrayListOf<DM>()

    var centralTotalCharge = 0.0
    var centralTotalLossCharge = 0.0
    var decentralTotalCharge = 0.0
    var decentralTotalLossCharge = 0.0
    var dismantleTotalCharge = 0.0
    /**
     * Sum of myNumbers, the dismantling subtotals; the base of the contingency, supervision and
     * grand-total chain.
     */
    var TotalCharge = 0.0
    /**
     * Of these dismantle strings, only dimantledt, dismantleMtrstatus, dismantlekwhReading,
     * dismantleSealing and dismantleremarkDnd1 are ever assigned, and only when the dismantle
     * checkbox is checked. The save request reads the form fields themselves, not these strings.
     */
    lateinit var dismantleEstimatedby: String
    lateinit var dismantleMobile: String
    lateinit var dismantleSealing: String
    lateinit var dismantleMtrstatus: String
    lateinit var dismantlekwhReading: String
    lateinit var dimantledt: String
    lateinit var dismantlepage: String
    lateinit var dismantleremarkDnd1: String
    lateinit var dismantleRemark2: String

    /**
     * Inflates the layout, binds the views, then creates the view model before any request, so
     * getUserDetails and getItemHeadData find it set when they observe its LiveData with
     * viewLifecycleOwner.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var view = inflater.inflate(R.layout.pd_estimation_user_detail_fragment, container, false)

        scno = arguments?.getString("scno").toString()


        // initView must run before anything touches a lateinit view field, including headertext a
        // few lines below.
        initView(view)
        Log.d("ndestimationtest", scno)

        // The factory wraps a repository built on the shared API instance. Scoping the view model
        // to this fragment ties it, and its errorMessage LiveData, to this screen.
        viewModel = ViewModelProvider(this, MyViewModelFactory(MetringRepo(MyApi.getInstance()))).get(
            MeteringVM::class.java)

        headertext.setText("User Details")


        // Location updates start here when permission is already held; otherwise this only asks,
        // and onResume starts updates once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }


        // Both loads run only when online. When offline, the header and both spinners stay
        // unfilled and nothing here retries the calls.
        if (isOnline(requireContext())) {
            getUserDetails(view)
            getItemHeadData()
        }

        // All four buttons and the dismantle-date field send their clicks to onClick; the checkbox
        // and the radio group use their own listeners.
        addCentralizedMaterial.setOnClickListener(this)
        addDeCentralizedMaterial.setOnClickListener(this)
        addDismantlingMaterial.setOnClickListener(this)
        btn_save_estimation.setOnClickListener(this)
        et_DismantleDate.setOnClickListener(this)
        // Only centralizedItems is emptied when the view is created; the other row lists and
        // totals keep whatever this fragment instance already held.
        centralizedItems.clear()


        // Switch the item spinner between the centralized and decentralized lists
        radioGroup_cen_decen.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                  // The buttons are checked by id rather than through checkedId. Each switch
                  // empties finalistOfitem and reloads the spinner from the list built by the last
                  // item response.
                  if (requireView().findViewById<RadioButton>(R.id.radioButton_cen).isChecked) {
                    Log.d("ndSpinneritem23", "true centralize " + checkedId)

                      finalistOfitem.clear()
                      setItemListSpinner(centralizeList)

                } else if (requireView().findViewById<RadioButton>(R.id.radioButton_decen).isChecked) {
                      finalistOfitem.clear()
                      setItemListSpinner(decentralizeList)
                }
            }
        })


        return view
    }

    /**
     * Turns year-month text into day-month-year text with an abbreviated month. Because the input
     * carries no day, the day comes out as 01. Returns null when parsing fails, and both formats
     * use the device's default locale.
     */
    fun parseDateToddMMyyyy(time: String): String? {
        val inputPattern = "yyyy-MM"
        val outputPattern = "dd-MMM-yyyy"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(time)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }

 /**
  * Binds every view field from the inflated root, pre-fills the estimated date and the estimator
  * name, and wires the dismantle checkbox. It must finish before onCreateView touches any view
  * field.
  */
 private fun initView(view: View){
     ItemHead = view.findViewById(R.id.ItemHead)

     itemListSpinner = view.findViewById(R.id.Item)
     radioGroup_cen_decen = view.findViewById(R.id.radioGroup_cen_decen)
     main_layout = view.findViewById(R.id.main_layout)
     progress_circular = view.findViewById(R.id.progress_circular)
     centeriezedMaterialEstimate_recyclerView =
         view.findViewById(R.id.centeriezedMaterialEstimate_recyclerView)
     DecenteriezedMaterialEstimate_recyclerView =
         view.findViewById(R.id.DecenteriezedMaterialEstimate_recyclerView)
     DismantlingMaterialEstimate_recyclerView =
         view.findViewById(R.id.DismantlingMaterialEstimate_recyclerView)
     headertext = view.findViewById(R.id.header_text)
     tv_consumerName_estimation = view.findViewById(R.id.tv_consumerName_estimation)
     tv_load_estimation = view.findViewById(R.id.tv_load_estimation)
     tv_categoryOfSupply_estimation = view.findViewById(R.id.tv_categoryOfSupply_estimation)
     tv_Adress_estimation = view.findViewById(R.id.tv_Adress_estimation)
     tv_latestBill_Dt = view.findViewById(R.id.tv_latestBill_Dt)
     tv_prev_MtrStatus = view.findViewById(R.id.tv_prev_MtrStatus)
     tv_prev_kwh_Rdg = view.findViewById(R.id.tv_prev_kwh_Rdg)
     tv_BillStopDt = view.findViewById(R.id.tv_BillStopDt)
     tv_reqRaisedDt = view.findViewById(R.id.tv_reqRaisedDt)
     tv_tempNoticeDt = view.findViewById(R.id.tv_tempNoticeDt)
     tv_PDEntryDate = view.findViewById(R.id.tv_PDEntryDate)
     tv_PDactualDate = view.findViewById(R.id.tv_PDactualDate)
     tv_PDmtrStatus = view.findViewById(R.id.tv_PDmtrStatus)
     tv_PDkwhRdg = view.findViewById(R.id.tv_PDkwhRdg)
     tv_Sealing_ref_num = view.findViewById(R.id.tv_Sealing_ref_num)
     tv_Remarks = view.findViewById(R.id.tv_Remarks)

     et_Dismantle_EstimatedDate = view.findViewById(R.id.et_DismantleEstDate)
     et_NameOfEstimate = view.findViewById(R.id.et_NameOfEstimate)
     textIL_DismantleDate = view.findViewById(R.id.textIL_DismantleDate)
     et_DismantleDate = view.findViewById(R.id.et_DismantleDate)
     et_DismantleMtrStatus = view.findViewById(R.id.et_DismantleMtrStatus)
     et_DismantleSealingRef = view.findViewById(R.id.et_DismantleSealingRef)
     et_remarks_dndEstimation = view.findViewById(R.id.et_remarks_dndEstimation)
     et_DismantleMb = view.findViewById(R.id.et_DismantleMb)
     et_DismantlePageno = view.findViewById(R.id.et_DismantlePageno)
     et_DismantleEstDate = view.findViewById(R.id.et_DismantleEstDate)
     et_DismantleEstimatedby = view.findViewById(R.id.et_DismantleEstimatedby)
     et_remarks_Dismantle = view.findViewById(R.id.et_remarks_Dismantle)
     et_DismantlekwhReading = view.findViewById(R.id.et_DismantlekwhReading)

     addCentralizedMaterial = view.findViewById(R.id.addCentralizedMaterial)

     et_totalCharge = view.findViewById(R.id.et_totalCharge)
     et_SubtotalCharge_A = view.findViewById(R.id.et_SubtotalCharge_A)
     et_SubtotalContigenctCharge_A = view.findViewById(R.id.et_SubtotalContigenctCharge_A)
     et_SubtotalCharge_B = view.findViewById(R.id.et_SubtotalCharge_B)
     et_SubtotalSupervisionCharge_B = view.findViewById(R.id.et_SubtotalSupervisionCharge_B)
     et_GrandTotal = view.findViewById(R.id.et_GrandTotal)

     EstimationDetails_CL = view.findViewById(R.id.EstimationDetails_CL)

     addDeCentralizedMaterial = view.findViewById(R.id.addDeCentralizedMaterial)
     addDismantlingMaterial = view.findViewById(R.id.addDismantlingMaterial)
     btn_save_estimation = view.findViewById(R.id.btn_save_estimation)
     showDismantleData = view.findViewById(R.id.showDismantleData)
     DismantlementHidden_detail_CV = view.findViewById(R.id.DismantlementHidden_detail_CV)
     DismantlementLast_detail_CV = view.findViewById(R.id.DismantlementLast_detail_CV)

     // Auto Add Current Date to ETV
     try {
         // Today's date goes into the estimated-date field, with the month in English.
         val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
         // The formatted text is split on "-" into day, month and year; this pattern always yields
         // three parts.
         val currentDate = sdf.format(Date())
         val dd = currentDate.split("-")[0]
         var mmm = currentDate.split("-")[1]
         val yyyy = currentDate.split("-")[2]
         // Keeps at most three characters of the month before the parts are joined back together.
         // Any failure in this block is swallowed and leaves the field empty.
         if (mmm.length > 3) {
             mmm = mmm.substring(0, 3)
         }
         val net = "$dd-$mmm-$yyyy"
         et_Dismantle_EstimatedDate.setText(net)
     } catch (e: Exception) {
     }

     // Show Dismantle Data
     showDismantleData.setOnCheckedChangeListener { buttonView, isChecked ->
         if (isChecked) {
             // Checking opens the dismantle form and switches both the save flag and the
             // validation to the dismantle fields. The status choices become the adapter of the
             // auto-complete field.
             pdEditFlag = "Y"
             mtrDismantleStatus = listOf("ADF", "DO", "IDF", "MU", "RDF", "UDC")
             val adapter_mtrStatus = ArrayAdapter<String>(
                 requireContext(),
                 R.layout.support_simple_spinner_dropdown_item,
                 mtrDismantleStatus
             )
             et_DismantleMtrStatus.setAdapter(adapter_mtrStatus)
             DismantlementHidden_detail_CV.visibility = View.VISIBLE
             // These reads capture the field text at the moment of checking. The save request
             // reads the fields directly, so later edits still reach it.
             dimantledt = et_DismantleDate.text.toString()
             dismantleMtrstatus = et_DismantleMtrStatus.text.toString()
             dismantlekwhReading = et_DismantlekwhReading.text.toString()
             dismantleSealing = et_DismantleSealingRef.text.toString()
             dismantleremarkDnd1 = et_remarks_dndEstimation.text.toString()
         } else if (!isChecked) {
             // Unchecking hides the form and blanks its fields, so a later save sends them as
             // empty strings along with the flag "N".
             pdEditFlag = "N"
             DismantlementHidden_detail_CV.visibility = View.GONE
             et_DismantleDate.setText("")
             et_DismantleMtrStatus.setText("")
             et_DismantlekwhReading.setText("")
             et_DismantleSealingRef.setText("")
             et_remarks_dndEstimation.setText("")
         }
     }

     // The estimator name is filled from the logged-in employee's first and last names held in
     // Constants.
     et_DismantleEstimatedby.setText(Constants.empFirstName + " " + Constants.empLastName)

     // Needs one radio button checked in the layout. With none checked the id is -1, findViewById
     // returns null and the cast throws.
     selectedOption = radioGroup_cen_decen!!.getCheckedRadioButtonId()
     radioButton = view.findViewById<View>(selectedOption) as RadioButton
     radioButtonSelected = radioButton.getText().toString()
 }

    /**
     * Requests the consumer details for scno, using the shared request parameters plus serviceNo,
     * and hands each emitted response to onUserDetailsResponse.
     */
    private fun getUserDetails(view: View) {

        val map = java.util.HashMap<Any, Any>()
        val estimationUSerDetails = Constants.apiRequestParameter()
        estimationUSerDetails["serviceNo"] = scno
        viewModel.PDEstimationUserDetailsList(estimationUSerDetails)
            .observe(viewLifecycleOwner) { onUserDetailsResponse(view, it) }

    }

    /**
     * Fills the header from the user-details body when both the call and its STATUS succeed;
     * otherwise it shows STATUSMSG in an alert.
     */
    private fun onUserDetailsResponse(
        rootView: View,
        response: Response<*>,
    ) {
        // STATUS must equal "SUCCESS" with matching case. A null body fails the test and falls
        // through to the alert branch.
        if (response.isSuccessful && (response.body() as pd_EstimationUserDetailsResponse?)?.STATUS.equals("SUCCESS", false)) {
            main_layout.visibility = View.VISIBLE
            // An exception while filling stops the remaining assignments but is swallowed. Fields
            // set before it keep their values, and later ones, accountNum included, may stay
            // unset.
            try {
                EstimationDetails_CL.visibility = View.VISIBLE
                tv_consumerName_estimation.text = (response.body() as pd_EstimationUserDetailsResponse?)?.consumerName
                tv_load_estimation.text = (response.body() as pd_EstimationUserDetailsResponse?)?.load
                    .toString() + " " + (response.body() as pd_EstimationUserDetailsResponse?)?.loadUnit.toString()
                tv_Adress_estimation.text = (response.body() as pd_EstimationUserDetailsResponse?)?.address
                tv_categoryOfSupply_estimation.text =
                    (response.body() as pd_EstimationUserDetailsResponse?)?.categoryOfSupply
                tv_latestBill_Dt.text = (response.body() as pd_EstimationUserDetailsResponse?)?.latestBillDate
                tv_prev_MtrStatus.text = (response.body() as pd_EstimationUserDetailsResponse?)?.prevMeterStatus
                tv_prev_kwh_Rdg.text = (response.body() as pd_EstimationUserDetailsResponse?)?.prevKwhRdg.toString()
                tv_BillStopDt.text = (response.body() as pd_EstimationUserDetailsResponse?)?.billstopDate
                tv_reqRaisedDt.text = (response.body() as pd_EstimationUserDetailsResponse?)?.reqestRaisedDate
                tv_tempNoticeDt.text = (response.body() as pd_EstimationUserDetailsResponse?)?.tempNoticeDate
                tv_PDEntryDate.text = (response.body() as pd_EstimationUserDetailsResponse?)?.pdEntryDate
                tv_PDactualDate.text = (response.body() as pd_EstimationUserDetailsResponse?)?.pdActualDate
                tv_PDmtrStatus.text = (response.body() as pd_EstimationUserDetailsResponse?)?.pdMeterStatus
                tv_PDkwhRdg.text = (response.body() as pd_EstimationUserDetailsResponse?)?.pdKwhReading.toString()
                tv_Sealing_ref_num.text =
                    (response.body() as pd_EstimationUserDetailsResponse?)?.sealingReferenceNumber
                tv_Remarks.text = (response.body() as pd_EstimationUserDetailsResponse?)?.pdRemarks

                // A missing account number is kept as an empty string.
                accountNum = (response.body() as pd_EstimationUserDetailsResponse?)?.accountNumber.orEmpty()
                rootView.findViewById<TextView>(R.id.tv_substation_estimation).text =
                    (response.body() as pd_EstimationUserDetailsResponse?)?.substationName
            } catch (e: Exception) {}
        } else {
            // With a null body, STATUSMSG.toString() yields "null", and that text is what the log
            // and the alert then show.
            Log.d("DisConFailedMsg", (response.body() as pd_EstimationUserDetailsResponse?)?.STATUSMSG.toString())
            AlertDialogUtils.showAlert(
                (response.body() as pd_EstimationUserDetailsResponse?)?.STATUSMSG.toString(),
                requireContext()
            )
        }
    }

    /**
     * Loads the item heads and builds the head spinner. The head map must hold every label before
     * setItemHeadSpinner runs, because each selection looks its id up there.
     */
    private fun getItemHeadData() {
        val pIvrscontroller: Map<String, String> = HashMap()
        val estimationItemHeadDetails = Constants.apiRequestParameter()

        viewModel.PDEstimationHeadItemList(
            estimationItemHeadDetails
        ).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                Log.d("ndSpinner1", ItemHeadList.toString())
                // The placeholder goes first, so it sits at position 0 of the spinner, mapped to
                // id "0".
                ItemHeadList.add("Please Select Item Head")
                ItemHeadHashMap["Please Select Item Head"] = "0"
                Log.d("ndSpinner2", ItemHeadList.toString())

                // A successful response with a null body throws at the !!. Otherwise the body is
                // indexed as a list of heads, each adding its name and id.
                for (i in 0..it.body()!!.size - 1) {
                    ItemHeadList.add((it.body() as EstimationItemHeadResponse)[i].itemHeadName)
                    ItemHeadHashMap[(it.body() as EstimationItemHeadResponse)[i].itemHeadName] =
                        (it.body() as EstimationItemHeadResponse)[i].itemHeadId
                }
                Log.d("ndSpinner", ItemHeadList.toString())
                setItemHeadSpinner()
            } else {
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Attaches ItemHeadList to the head spinner. Each selection hides the keyboard and requests
     * the items for that head.
     */
    private fun setItemHeadSpinner() {
        // Creating adapter for spinner
        val itemHeadAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            ItemHeadList
        )
        // Drop down layout style - list view with radio button
        itemHeadAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        ItemHead.setAdapter(itemHeadAdapter)
        // Spinner item selection Listener
        ItemHead.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Also fires for the placeholder, which sends itemHeadId "0" to getItemData.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                HideKeyboard.hideKeyboard(radioGroup_cen_decen, requireContext())
                val selectedItemHeadName: String = parent.getItemAtPosition(position).toString()
                val selectedItemHeadId: String? = ItemHeadHashMap.get(selectedItemHeadName)
                getItemData(selectedItemHeadId)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Requests the items of one head and rebuilds the centralized and decentralized spinner lists
     * from the reply. A null id becomes the text "null" through toString.
     */
    private fun getItemData(selectedItemHeadId: String?) {
        val estimationItemDetails = HashMap<String, String>()

        estimationItemDetails["itemHeadId"] = selectedItemHeadId.toString()
        estimationItemDetails["appReleaseId"] = Constants.releaseId
        estimationItemDetails["appUserName"] = Constants.empLogin
        estimationItemDetails["appServiceKey"] = Constants.appServiceKey
        estimationItemDetails["userCode"] = Constants.userCode
        estimationItemDetails["userimei"] = Constants.userimei
        estimationItemDetails["appUserValue"] = Constants.appUserValue

        // These lists are cleared when the request is made, not when the reply arrives, so a
        // failed request leaves them empty.
        finalistOfitem.clear()
        decentralizeList.clear()
        centralizeList.clear()
        itemDetailList_.clear()
        DecentralizeditemDetailListOf_.clear()
        ItemsList.clear()
        viewModel.PDEstimationHeadList(
            estimationItemDetails
        ).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {

                Log.d("ndSpinneritem", ItemsList.toString())
                // Placeholder for ItemsList; the map's placeholder key is the separate text
                // "Select Item".
                ItemsList.add("Please Select Items")
                ItemListHashMap["Select Item"] = "0"
                Log.d("ndSpinneritem", ItemsList.toString())
                for (i in 0..it.body()!!.size - 1) {
                    itemDetailList_.add(it.body()!![i])
                    finalistOfitem.add(it.body()!![i])
                    DecentralizeditemDetailListOf_.add(it.body()!![i])
                    ItemsList.add(it.body()!![i].itemName)
                    ItemListHashMap[it.body()!![i].itemName] =
                        it.body()!![i].rate.toString()
                }
                centralizeList.add("Please Select Items")
                decentralizeList.add("Please Select Items")

                // Items are split by matType: "C" names go to centralizeList and "D" names go to
                // decentralizeList. Any other type reaches neither spinner, though it stays in the
                // detail lists.
                for (i in 0..finalistOfitem.size-1){
                    if (finalistOfitem[i].matType=="C")
                    {
                        centralizeList.add(finalistOfitem[i].itemName)
                    }
                    else if (finalistOfitem[i].matType=="D")
                    {
                        decentralizeList.add(finalistOfitem[i].itemName)
                    }
                }
                Log.d("ndSpinneritem00", ItemsList.toString())
                Log.d("ndSpinneritem11", centralizeList.toString())
                Log.d("ndSpinneritem22", decentralizeList.toString())


                //radio btn code

                selectedOption = radioGroup_cen_decen!!.checkedRadioButtonId
                // The checked button decides which list the item spinner shows first; the radio
                // listener in onCreateView handles later switches.
                val selectedRadioButton: View = requireView().findViewById(selectedOption)
                radioButton = selectedRadioButton as RadioButton
                radioButtonSelected = radioButton.text.toString()


                //radio btn code Over

                if (radioButtonSelected=="Centralize")
                {
                    // If the button text matches neither label, the item spinner keeps its
                    // previous adapter.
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
     * Replaces the item spinner's adapter with finalList and records every pick in selectedItem,
     * the name the add buttons act on.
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
                selectedItem = parent.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Routes clicks from the three add buttons, the save button and the dismantle-date field by
     * view id.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (v?.id) {
            // Centralized add: a pick equal to a name already added, case included, shows a
            // duplicate toast; otherwise addCentralizeData runs. For example, with "Cable" already
            // added, picking "Cable" again is refused, but "cable" is not.
            R.id.addCentralizedMaterial -> {
                var finalcentral = false

                if(centralizelistForDuplicate.isNotEmpty()){
                    for (item in centralizelistForDuplicate) {
                        // Exact match, case-sensitive: a name differing only in case does not
                        // count as a duplicate.
                        if (item.equals(selectedItem, ignoreCase = false)) {
                            finalcentral = true
                            break
                        }
                        else{
                            finalcentral = false
                        }
                    }
                    if(finalcentral){
                        Toast.makeText(requireContext(),"Duplicate Items is here",Toast.LENGTH_LONG).show()

                    }
                    else {
                        addCentralizeData()

                    }

                }
                else {
                    // When no centralized name is recorded yet, the selected-item list is emptied
                    // as well before the add.
                    centralizelistForDuplicate.clear()
                    itemSelectedList_.clear()
                    addCentralizeData()
                }
            }

            // Decentralized add follows the same exact-match duplicate rule, checked against
            // DecentralizelistForDuplicate.
            R.id.addDeCentralizedMaterial -> {
                var finaldecentral = false
                if (DecentralizelistForDuplicate.isNotEmpty()){
                    for (item in DecentralizelistForDuplicate){
                        if (item.equals(selectedItem, ignoreCase = false)) {
                            finaldecentral = true
                            break
                        }
                        else{
                            finaldecentral = false
                        }
                    }
                    if (finaldecentral){
                        Toast.makeText(requireContext(),"Duplicate Items is here",Toast.LENGTH_LONG).show()

                    }
                    else{
                        addDeCentralizeData()
                    }

                }
                else{
                    DecentralizeditemSelectedList_.clear()
                    DecentralizelistForDuplicate.clear()
                    addDeCentralizeData()
                }
            }

            // Dismantling rows are typed in freely, so no duplicate check runs before their dialog
            // opens.
            R.id.addDismantlingMaterial -> {
                showAddDismantlingEstimationAlert()
            }
            R.id.btn_save_estimation->{
                // Saving needs at least one dismantling row; the centralized and decentralized
                // lists may be empty.
                if (Dismantleitems.size > 0){

                    // Flag "Y" (checkbox checked) validates the dismantle detail fields; "N"
                    // validates the estimate name and the dismantle remarks instead.
                    if (pdEditFlag.equals("Y",true)){
                        if (formFillValidation()){
                            saveEstimation()
                        }
                    }
                    else {
                        if (formValidateFLag_n()){
                            saveEstimation()
                        }
                    }
                }
                else{
                    Toast.makeText(requireContext(),"Please enter Dismantle Estimate",Toast.LENGTH_SHORT).show()
                }

            }
            // Nothing happens here; the checkbox is handled by its checked-change listener from
            // initView.
            R.id.showDismantleData -> {

            }
            // Opens the date picker, which writes into the dismantle-date field.
            R.id.et_DismantleDate ->{
                getDate(et_DismantleDate)
            }

        }
    }

    /**
     * Builds the save body from the three row lists and the form fields, posts it with the request
     * parameters and the location, and then shows either a success dialog or an error alert.
     */
    @SuppressLint("SetTextI18n")
    private fun saveEstimation() {

        // Clears errorMessage first, so the observer attached below does not fire on an error left
        // over from an earlier call.
        viewModel.errorMessage.value = null
        val gson = Gson()

        // Each list goes through Gson to JSON text and then into an org.json JSONArray, so it can
        // sit inside the JSONObject built next.
        val centralizedJson = gson.toJson(centralizedItems)
        var arrCentralized = JSONArray(centralizedJson)

        val decentralizedJson = gson.toJson(Decentralizeditems)
        var arrDecentralized= JSONArray(decentralizedJson)

        val dismantlingJson = gson.toJson(Dismantleitems)
        var arrDismantling= JSONArray(dismantlingJson)

        // Header fields go in as text straight from the form; empty strings and fixed values fill
        // the keys this screen has no input for.
        val central = JSONObject()
        central.put("estimateName",et_NameOfEstimate.text.toString())  //EDIT PD
        central.put("mbNum",et_DismantleMb.text.toString())
        central.put("pageNum",et_DismantlePageno.text.toString())
        central.put("consCharges","")
        central.put("utilityCharges","")
        central.put("purpose","estimation")
        central.put("deduction","0")
        central.put("grandTotalCharges",et_GrandTotal.text.toString())
        central.put("contigencyA",et_SubtotalContigenctCharge_A.text.toString())
        central.put("supervisionB",et_SubtotalSupervisionCharge_B.text.toString())
        central.put("remarks",et_remarks_Dismantle.text.toString())
        central.put("backchk","")
        //EDIT PD
        central.put("estimatedDt",et_DismantleEstDate.text.toString())
        central.put("serviceNo",scno)
        central.put("accountNumber",accountNum)
        // Sends the checkbox state along with the editPd fields below; with "N", those fields hold
        // the empty strings that unchecking left in them.
        central.put("pdEditFlag",pdEditFlag)

        central.put("editPdDate","")
        central.put("editpdRemarks",et_remarks_dndEstimation.text.toString()) //EDIT PD
        central.put("editpdCealRefNo",et_DismantleSealingRef.text.toString()) //EDIT PD

        central.put("editpdKvaRdg","")
        central.put("editpdKvahRdg","")
        central.put("editpdKwhRdg",et_DismantlekwhReading.text.toString()) //EDIT PD
        central.put("editpdMeterStatus",et_DismantleMtrStatus.text.toString()) //EDIT PD
        central.put("editPdDatet",et_DismantleDate.text.toString()) //EDIT PD
        central.put("flowStatus","Forwarded") //EDIT PD

        // accumulate on a key not yet present stores the value unchanged, so each of the three
        // keys holds one array rather than an array of arrays.
        central.accumulate("CM",arrCentralized)
        central.accumulate("DM",arrDecentralized)
        central.accumulate("LC",arrDismantling)



        // Query parameters: the shared identity values, the current latitude and longitude, and
        // the office id from preferences.
        val estimationSave = HashMap<String, String>()
        estimationSave["appUserValue"] = Constants.appUserValue
        estimationSave["appServiceKey"] = Constants.appServiceKey
        estimationSave["userimei"] = Constants.userimei
        estimationSave["appUserName"] = Constants.empLogin
        estimationSave["appReleaseId"] = Constants.releaseId
        estimationSave["userCode"] = Constants.userCode
        estimationSave["latitude"] = latitude.toString()
        estimationSave["longitude"] = longitude.toString()
        // A missing office-id preference is sent as the text "null".
        estimationSave["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()


        // The org.json object is parsed again into a Gson JsonObject, the type
        // estimationDetailsSubmit accepts.
        val josnparser = JsonParser()
        val element: JsonElement = josnparser.parse(central.toString())
        val finaljsonObject = element as JsonObject
        viewModel.estimationDetailsSubmit(estimationSave,finaljsonObject)
            .observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()

            // Success needs both a successful HTTP call and a STATUS equal to "SUCCESS" in any
            // case. Anything else shows STATUSMSG, or "null" when the body is absent.
            if (it.isSuccessful && it.body()?.STATUS.equals("SUCCESS",true)) {

                showSuccessAlert(it.body()?.STATUSMSG.toString())

            }
            else {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it.body()?.STATUSMSG.toString(),requireContext())
            }
        }

        // Removing earlier observers first stops repeated saves from stacking error observers,
        // each of which would raise its own alert.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { data ->
            ProgressDialog.hideLoading()
            if (!data.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(data.toString(),requireContext())
            }

        }


    }

    /**
     * Shows a dialog that cannot be cancelled; only its button closes it, reports the position and
     * leaves the screen.
     */
    fun showSuccessAlert(message :String) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(com.syvoria.upcl.fam.R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_AccountNum) as TextView).text =
            "Account Number   :$accountNum"
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_ConsumerName) as TextView).text =
            "Consumer Name    :${tv_consumerName_estimation.text}"
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_info4) as TextView).visibility = View.GONE
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_success_info) as TextView).text = message
        val messageBoxInstance = messageBoxBuilder.show()

        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.success_button) as NeumorphButton).setOnClickListener {
            messageBoxInstance.dismiss()
            Log.e("position_forward",arguments?.getInt("position", -1).toString())
            // Sends the "position" argument, or -1 when that key is missing, to the listener
            // before this fragment is popped off the back stack.
            sendDataToParent(arguments?.getInt("position", -1)!!)
            activity?.supportFragmentManager?.popBackStack()
        }

    }

    /**
     * Opens the add dialog for each detail entry whose name matches the pick, ignoring case, and
     * whose matType is "C", so two matching entries open two dialogs.
     */
    private fun addCentralizeData() {
        for (item in itemDetailList_.indices) {
            if (itemDetailList_[item].itemName.equals(selectedItem, true)
                && itemDetailList_[item].matType.equals("C", true)
            ) {

                itemSelectedList_.add(itemDetailList_[item])
                showAddEstimationAlert(itemDetailList_[item])

            }
        }
    }

    /**
     * Add dialog for one centralized item: name, units and rate are prefilled, and two watchers
     * are attached to the quantity fields. On Add, the dialog's subtotal and loss are summed into
     * the screen totals, and the row is stored through addItemsToList.
     */
    fun showAddEstimationAlert(itemSelectedList_: ItemResponseItem) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.add_estimation, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        (messageBoxView.findViewById(R.id.et_itemName) as TextInputEditText).setText(itemSelectedList_.itemName)
        (messageBoxView.findViewById(R.id.et_units) as TextInputEditText).setText(itemSelectedList_.units)
        (messageBoxView.findViewById(R.id.et_rate_) as TextInputEditText).setText("${itemSelectedList_.rate}")

        (messageBoxView.findViewById(R.id.et_quantity) as TextInputEditText).addTextChangedListener(
            EstimationQuantityTextWatcher(messageBoxView,this,itemSelectedList_)
        )

        (messageBoxView.findViewById(R.id.et_damageQuantity) as TextInputEditText).addTextChangedListener(
            EstimationDamageTextWatcher(messageBoxView,this,itemSelectedList_)
        )

        // The dialog is shown before the button listeners are set, because those listeners dismiss
        // this instance.
        val messageBoxInstance = messageBoxBuilder.show()

        (messageBoxView.findViewById(R.id.add_button) as NeumorphButton).setOnClickListener {
            // The row is added only when ValidationUtil.nullCheck returns false for both quantity
            // and damage quantity; otherwise the dialog stays open.
            if(!ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity),"Cant't be empty")&&
                !ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity),"Cant't be empty"))
            {
                // Text that does not parse as a number counts as 0.0, so it adds nothing to the
                // running total, yet the raw text still reaches addItemsToList below.
                val centralTT = ((messageBoxView.findViewById(R.id.et_subtotal) as TextInputEditText).text.toString())
                try {
                    centralizedTotalList.add(centralTT.toDoubleOrNull() ?: 0.0)
                }
                catch (e : Exception){

                }

                // Each pass stores the full sum. For example, subtotals 120.0 and 80.5 give 200.5,
                // which is written to the centralized total field.
                for (c in centralizedTotalList){
                   centralTotalCharge =  centralizedTotalList.sum()
                }

                (requireView().findViewById(R.id.et_totalCharge_centralize) as TextInputEditText).setText("$centralTotalCharge")


                // Loss amounts follow the same path into centralizedTotalLossList and the
                // centralized loss total.
                val centralLoss = ((messageBoxView.findViewById(R.id.et_lossAmount) as TextInputEditText).text.toString())
                try {
                    centralizedTotalLossList.add(centralLoss.toDoubleOrNull() ?: 0.0)
                }
                catch (e : Exception){

                }

                for (c in centralizedTotalLossList){
                    centralTotalLossCharge =  centralizedTotalLossList.sum()
                }

                (requireView().findViewById(R.id.et_totalLoss_centralize) as TextInputEditText).setText("$centralTotalLossCharge")

                // Field text is passed as it stands, so the stored row keeps exactly what the
                // dialog shows, including any non-numeric text that counted as 0.0 above.
                addItemsToList(
                    itemName=  (messageBoxView.findViewById(R.id.et_itemName) as TextInputEditText).text.toString(),
                    untis = (messageBoxView.findViewById(R.id.et_units) as TextInputEditText).text.toString(),
                    rate = (messageBoxView.findViewById(R.id.et_rate_) as TextInputEditText).text.toString(),
                    quantity = (messageBoxView.findViewById(R.id.et_quantity) as TextInputEditText).text.toString(),
                    subTotal = (messageBoxView.findViewById(R.id.et_subtotal) as TextInputEditText).text.toString(),
                    d_Qty = (messageBoxView.findViewById(R.id.et_damageQuantity) as TextInputEditText).text.toString(),
                    d_Loss = (messageBoxView.findViewById(R.id.et_lossAmount) as TextInputEditText).text.toString(),
                    materialId = itemSelectedList_.itemId
                )



                messageBoxInstance.dismiss()
            }
        }

        (messageBoxView.findViewById(R.id.btn_cancel) as NeumorphButton).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Dismisses the given dialog; the view argument is not read.
     */
    private fun dismissAddEstimationAlert(messageBoxInstance: AlertDialog, view: View) {
        messageBoxInstance.dismiss()
    }

    /**
     * Appends one centralized row and its name, then rebuilds the list's layout manager and
     * adapter and wires row deletion.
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
        // The constructor order is name, rate, quantity, subtotal, units, damage quantity, loss,
        // material id, then the fixed "CM", an empty value and "Y". The parameters arrive in a
        // different order, so keep this mapping when changing either one.
        val centralizedItem = CenterlizedMaterialEstimationResponse(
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
        // The row and its duplicate-check name are appended together, so both lists keep the same
        // indexes as the totals lists.
        centralizedItems.add(centralizedItem)
        centralizelistForDuplicate.add(itemName)

        // A fresh adapter over centralizedItems is built on each add. It shares that list, so the
        // removals in the delete handler are visible to it.
        centeriezedMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = PDEstimation_ItemAdapter(requireContext(), centralizedItems)
        centeriezedMaterialEstimate_recyclerView.adapter = adapter
        // Removes the deleted row from all parallel lists and recomputes the totals
        adapter?.onDeleteClick = { position ->
            try {
                // Removes the same index from all five lists. An exception from any removal is
                // swallowed, and the removals after it are skipped, so the lists only stay aligned
                // while each of them holds that index.
                centralizedItems.removeAt(position)
                centralizedTotalList.removeAt(position)
                itemSelectedList_.removeAt(position)
                centralizelistForDuplicate.removeAt(position)
                centralizedTotalLossList.removeAt(position)
            } catch (E: java.lang.Exception) {
            }
            if (centralizedTotalList.isNotEmpty()) {
                for (item in centralizedTotalList) {
                    centralTotalCharge = centralizedTotalList.sum()

                }
            } else {
                // An empty list resets the total to zero rather than keeping the last sum.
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
            adapter!!.notifyDataSetChanged()

        }
        adapter!!.notifyDataSetChanged();

    }

    /**
     * Multiplies the two texts as doubles; for example, "3" and "12.5" give 37.5. If either fails
     * to parse, the result is 0.0.
     */
    fun calculateRateByQuantity_(quantity: String, rate: String): Double {
        var totalAmount = 0.0
        try {
            totalAmount = quantity.toDouble() * rate.toDouble()


        } catch (e: Exception) {

        }
        return totalAmount
    }

    /**
     * Same matching as the centralized path, but over the decentralized detail list and matType
     * "D", again ignoring case.
     */
    private fun addDeCentralizeData() {
        for (i in DecentralizeditemDetailListOf_.indices) {
            if (DecentralizeditemDetailListOf_[i].itemName.equals(
                    selectedItem,
                    ignoreCase = true
                ) && DecentralizeditemDetailListOf_.get(i).matType.equals(
                    "D",
                    ignoreCase = true
                )
            ) {
                DecentralizeditemSelectedList_.add(DecentralizeditemDetailListOf_[i])
                showAddDecentralizedEstimationAlert(DecentralizeditemDetailListOf_[i])
            }
        }
    }

    /**
     * Decentralized add dialog. It works like the centralized one, but the rate field is editable
     * and the quantity watchers come from the decentralized watcher classes.
     */
    fun showAddDecentralizedEstimationAlert(
        DecentralizeditemSelectedList_: ItemResponseItem
    ) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.add_estimation, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(true)
        // Enabling the rate field lets the user change the rate before the quantities are entered.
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
            .addTextChangedListener(DecentralizedRateTextWatcher(messageBoxView, this))

        messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity)
            .addTextChangedListener(DecentralizedDamageTextWatcher(messageBoxView, this))

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.add_button).setOnClickListener {

            // Quantity is checked first, and damage quantity only once quantity is filled, so an
            // empty quantity shows a single error.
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
                    // An unparsable subtotal counts as 0.0; the running sum goes to the
                    // decentralized total field, and losses follow the same path just below.
                    deCentralizedTotalList.add(DTotalChrg.toDoubleOrNull() ?: 0.0)

                    for (item in deCentralizedTotalList) {
                        decentralTotalCharge = deCentralizedTotalList.sum()

                    }

                    requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize)
                        .setText(decentralTotalCharge.toString())
                    deCentralizedTotalLossList.add(Dloss.toDoubleOrNull() ?: 0.0)
                    for (item in deCentralizedTotalLossList) {
                        decentralTotalLossCharge = deCentralizedTotalLossList.sum()

                    }

                    requireView().findViewById<TextInputEditText>(R.id.et_totalLoss_decentralize)
                        .setText(decentralTotalLossCharge.toString())

                    // The arguments follow the parameter order of addItemsToDecentralizedList,
                    // with material type before material id.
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



                    messageBoxInstance.dismiss()
                }
            }

        }
        // Tapping quantity while the rate is empty only shows a hint toast; it does not block
        // typing.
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

    /**
     * Appends one decentralized row and its name, rebuilds the adapter and wires deletion, keeping
     * four lists index-aligned.
     */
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
        // The row is built with the fixed "DM" and "Y" after the material id, and is sent under
        // "DM" on save.
        val decentralizedItem = DecentralizedMaterialEstimationResponse(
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
        Decentralizeditems.add(decentralizedItem)
        DecentralizelistForDuplicate.add(itemName)
        DecenteriezedMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapterD = pdEstimationDeCenterlizedMaterialAdapter(requireContext(), Decentralizeditems)
        DecenteriezedMaterialEstimate_recyclerView.adapter = adapterD
        // Deletion removes the index from the row list, both total lists and the duplicate names,
        // then recomputes both decentralized totals, falling back to 0.0 when a list is empty.
        adapterD?.onDeleteClick = { position ->
            try {
                Decentralizeditems.removeAt(position)
                deCentralizedTotalList.removeAt(position)
                deCentralizedTotalLossList.removeAt(position)
                DecentralizelistForDuplicate.removeAt(position)
            } catch (E: java.lang.Exception) {
            }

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

            adapterD!!.notifyItemRemoved(position);
            adapterD!!.notifyDataSetChanged();

        }


    }

    /**
     * Dismantling dialog: the user types a name, unit, rate and quantity, and the subtotal is
     * computed from them. On Add, the whole charge chain is recomputed before the row is stored.
     */
    @SuppressLint("SetTextI18n")
    fun showAddDismantlingEstimationAlert() {

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.add_dismantling_estimation_pd, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        mtrDismantleMaterialList = listOf("Each", "Ltr.", "LS", "Bag", "Km.", "Roll", "Mtr.", "Kg", "Nos.", "MT")

        val adapter_mtrDisConStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrDismantleMaterialList
        )

        // Picking a unit from the list clears any earlier empty-field error on the unit box.
        messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).setAdapter(adapter_mtrDisConStatus)

        messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling)
            .setOnItemClickListener { adapterView: AdapterView<*>, view: View, i: Int, l: Long ->
                messageBoxView.findViewById<AutoCompleteTextView>(R.id.et_units_dismantling).setError(null)

            }


        // Only quantity edits recompute the subtotal; for example, rate 12.5 and quantity 4 give
        // 50.0. Editing the rate afterwards leaves the subtotal unchanged until the quantity
        // changes again, and if either value fails to parse, the subtotal is emptied.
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

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.add_button).setOnClickListener {


            // All four typed fields must pass the empty check. The subtotal itself is not checked,
            // so a non-numeric rate or quantity can still be added, with an empty subtotal that
            // counts as 0.0.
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


                // A blank or non-numeric subtotal counts as 0.0 in myNumbers, so it stays aligned
                // with Dismantleitems below.
                try {
                    myNumbers.add(subTotalData.toDoubleOrNull() ?: 0.0)
                } catch (e: Exception) {
                }
                // The sum of all dismantling subtotals is written both as the charged total and as
                // subtotal A.
                for (i in myNumbers) TotalCharge = myNumbers.sum()
                et_totalCharge.setText(TotalCharge.toString())
                et_SubtotalCharge_A.setText(TotalCharge.toString())


                // Worked example: subtotals of 100 and 200 give 300, so contingency is 9.0 and
                // subtotal B is 309.0. Supervision is then about 46.35, and the grand total of
                // 355.35 is shown as 355 after roundToInt.
                val contigency : Double= TotalCharge * 0.03     //3% of Charged Amount(as  Contigency)
                val subtotl_b :Double = TotalCharge + contigency
                val contigency2digit: Double = Math.round(contigency * 100.0) / 100.0

                et_SubtotalCharge_B!!.setText(subtotl_b.toString())   //Sub total B (Charged Amount + Contigency)

                et_SubtotalContigenctCharge_A!!.setText(contigency2digit.toString())   // 3% of Charged Amount(As Contigency)

                // Supervision is taken from the subtotal B text just written and parsed back; that
                // field holds a Double's text, so the parse succeeds.
                val subtotalChargeB = et_SubtotalCharge_B.text.toString()
                val supervisoncharge : Double= subtotalChargeB!!.toDouble()*0.15
                val supervisoncharge2digit: Double = Math.round(supervisoncharge * 100.0) / 100.0


////Supervision charge 15% of Subtotal charge
                et_SubtotalSupervisionCharge_B!!.setText(supervisoncharge2digit.toString())

                // The grand total adds the unrounded contingency and supervision, and only the
                // final sum is rounded to a whole number.
                val grndtt : Double = (subtotl_b + supervisoncharge)
                val grandTT  = grndtt.roundToInt()

////Grand Total
                et_GrandTotal.setText(grandTT.toString())

                // The row stores the texts as typed, so its total is the same subtotal text that
                // went into myNumbers.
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

    /**
     * Appends one dismantling row, rebuilds its adapter and wires deletion, which reruns the
     * charge chain.
     */
    private fun addItemsToDismantlingList(
        itemName: String,
        unit: String,
        rate: String,
        quantity: String,
        total: String

    ) {

        // Built with an empty value and the fixed "LC" after the unit; these rows are sent under
        // "LC" in the save body.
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

        DismantlingMaterialEstimate_recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapterDismantle = pdEstimationDismantlingAdapter(requireContext(), Dismantleitems)

        DismantlingMaterialEstimate_recyclerView.adapter = adapterDismantle
        // On delete, myNumbers and Dismantleitems drop the same index, and then the charges are
        // recomputed exactly as on add. With no rows left, every charge field shows zero.
        adapterDismantle?.onDeleteClick = { position ->
            try {
                // If the first removal throws, the second is skipped, which keeps the two lists at
                // the same length.
                myNumbers.removeAt(position)
                Dismantleitems.removeAt(position)
            } catch (e: Exception) {
            }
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

            val subtotalChargeB = et_SubtotalCharge_B.text.toString()
            val supervisoncharge : Double= subtotalChargeB!!.toDouble()*0.15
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

    /**
     * Adds every row total to dismantleTotalCharge without resetting it first, so repeated calls
     * keep adding. A total that is not a number throws NumberFormatException.
     */
    private fun calculateDismantleCalculatio(dismantlingList: ArrayList<DismantlingEstimationResponse>) {
        for (i in dismantlingList.indices) {
            dismantleTotalCharge += dismantlingList[i].total.toDouble()
        }
    }

    /**
     * Opens a date picker limited to today and earlier, and writes the chosen day into textET as
     * day-month-year with an English month, clearing any error on the field.
     */
    fun getDate(textET: EditText) {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected: String
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns midnight UTC, so formatting in UTC keeps the chosen day; formatting
        // in a zone behind UTC would show the day before.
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

    /**
     * Dismantle path: the date, meter status, kWh reading, sealing reference and dismantle remarks
     * must all pass, and one snackbar covers any failure. Because && stops at the first failure,
     * only that field receives its error message.
     */
    fun formFillValidation(): Boolean {
        var formFilled = false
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

    /**
     * Path without dismantle data: the estimate name and the dismantle remarks must both be
     * filled; again, && stops at the first empty field.
     */
    fun formValidateFLag_n(): Boolean {
        var formValidate = false
        if (!ValidationUtil.nullCheck(et_NameOfEstimate!!, "Can't Be Empty") && !ValidationUtil.nullCheck(et_remarks_Dismantle, "Can't Be Empty")) {
            formValidate = true
        } else {
            Snackbar.make(btn_save_estimation, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return formValidate
    }

    /**
     * Returns each value that occurs more than once, listed once; for example, [a, b, a, a] gives
     * {a}. The result is never null, despite the nullable return type.
     */
    fun findDuplicates(listContainingDuplicates: List<String>): Set<String>? {
        val setToReturn = HashSet<String>()
        val seen = HashSet<String>()
        for (value in listContainingDuplicates) {
            if (!seen.add(value)) {
                setToReturn.add(value)
            }
        }
        return setToReturn
    }

    /**
     * Starts location updates once permission has been granted while the screen was away, unless
     * they have already started.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Marks updates as started, then observes a new LocationLiveData with the view's lifecycle, so
     * the observer goes away with the view and each fix overwrites latitude and longitude.
     */
    private fun startLocationUpdate() {
        locationStarted = true

        //LiveData
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { l ->
            latitude = l.latitude
            longitude = l.longitude
        }
    }

    /**
     * Sets the callback that is told which position was completed after a successful save; a later
     * call replaces the earlier callback.
     */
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
