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

/**
 * This fragment also implements View.OnClickListener, so its views can pass this fragment as their
 * click listener.
 */
class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {
    //    View
    lateinit var headertext: TextView
    /**
     * The view model is lateinit and must be assigned before first use, like every lateinit field
     * here.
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
    lateinit var ItemListSpinner: AppCompatSpinner
    lateinit var addCentralizedMaterial: Button
    lateinit var addDeCentralizedMaterial: Button
    /**
     * Null until a listener is attached, so every notification has to tolerate its absence.
     */
    private var mListener: OnRemovedListener? = null
    lateinit var centeriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var DecenteriezedMaterialEstimate_recyclerView: RecyclerView

    lateinit var DismantlingMaterialEstimate_recyclerView: RecyclerView
    lateinit var radioGroup_cen_decen: RadioGroup
    lateinit var et_NameOfEstimate: TextInputEditText

    /**
     * These are public lateinit, so code outside the fragment can assign them. Reading one before
     * it is set throws UninitializedPropertyAccessException.
     */
    public lateinit var scno: String
    public lateinit var accountNum: String

    private var mtrDismantleMaterialList = listOf<String>()
    private var mtrDismantleStatus = listOf<String>()

    private var pdEditFlag = "N"
    public lateinit var EstimationDate: String
    private var selectedOption: Int = 0
    lateinit var radioButtonSelected: String

    private var selectedRadioBtnID: Int = 0
    var cnt: Int = 0
    /**
     * Adapters stay null until created, so any use before then needs a safe call or a null check.
     */
    private var adapter: PDEstimation_ItemAdapter? = null
    private var adapterD: pdEstimationDeCenterlizedMaterialAdapter? = null
    private var adapterDismantle: pdEstimationDismantlingAdapter? = null
    lateinit var radioButton: RadioButton

    // Array List
    var myNumbers: ArrayList<Double> = arrayListOf()
    /**
     * Per-row amount lists start empty and are kept separately for centralized and decentralized
     * material, and for charge and loss.
     */
    var centralizedTotalList: ArrayList<Double> = arrayListOf()
    var deCentralizedTotalList: ArrayList<Double> = arrayListOf()
    var centralizedTotalLossList: ArrayList<Double> = arrayListOf()
    var deCentralizedTotalLossList: ArrayList<Double> = arrayListOf()
    private var selectedItem: String = ""

    var itemstest: ArrayList<CenterlizedMaterialEstimationResponse> = arrayListOf()
    var Decentralizeditems: ArrayList<DecentralizedMaterialEstimationResponse> = arrayListOf()
    var Dismantleitems: ArrayList<DismantlingEstimationResponse> = arrayListOf()
    var ItemHeadList = ArrayList<String>()
    /**
     * HashMap gives no insertion or key order, so iterating it may not match the order the entries
     * were added.
     */
    var ItemHeadHashMap = HashMap<String, String>()
    var ItemsList = ArrayList<String>()
    var itemDetailList_ = ArrayList<ItemResponseItem>()
    var itemSelectedList_ = ArrayList<ItemResponseItem>()
    var DecentralizeditemDetailListOf_ = ArrayList<ItemResponseItem>()
    var DecentralizeditemSelectedList_ = ArrayList<ItemResponseItem>()
    var finalistOfitem = ArrayList<ItemResponseItem>()
    var centralizelistForDuplicate = ArrayList<String>()
    var DecentralizelistForDuplicate = ArrayList<String>()
    var centralizeList = ArrayList<String>()
    var decentralizeList = ArrayList<String>()
    var Itemsrate = ArrayList<String>()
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
     * Coordinates read 0.0 until assigned.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * This is a val, so the reference never changes, but the list contents can still be added to
     * or cleared.
     */
    private val tt = arrayListOf<DM>()

    /**
     * Totals are Double, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004,
     * not 0.3. Round before showing or comparing them.
     */
    var centralTotalCharge = 0.0
    var centralTotalLossCharge = 0.0
    var decentralTotalCharge = 0.0
    var decentralTotalLossCharge = 0.0
    var dismantleTotalCharge = 0.0
    var TotalCharge = 0.0
    /**
     * Dismantling values start unassigned. Each must be set before it is read, or the lateinit
     * check throws at that point.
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

}
