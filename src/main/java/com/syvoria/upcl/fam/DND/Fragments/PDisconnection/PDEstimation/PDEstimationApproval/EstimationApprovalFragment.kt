/*
 * Shows one consumer's cost estimation for disconnection, fetched by the scno argument, and lets
 * the user forward, approve or return it. onCreateView binds the views, builds the MeteringVM,
 * starts location updates when permission is held and, when online, calls getPreviewDetail. That
 * call fills the consumer, estimation and dismantlement fields, splits the returned materials into
 * CM, DM and LC lists for three RecyclerViews, and feeds LC amounts into calculateCharges. The
 * forward and return buttons validate the form, then forwardRejectEstimation posts the dismantle
 * fields with the latest coordinates, and a success dialog reports the list position to the
 * OnItemRemovedListener and pops the back stack.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Adapter.PdEsAppAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Adapter.PdEsHistoryAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.ConsumerDetails
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.DismantlementDetails
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.EstimateBy
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.EstimationDetails
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.EstimationHistory
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.MaterialsType
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstForwardReqModel
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstimationAppModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.Utils.TODDisconValidation
import com.syvoria.upcl.fam.listener.OnItemRemovedListener
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Handles its own button and date-field clicks through View.OnClickListener; onClick dispatches on
 * the view id. The lateinit views must be bound by initView before anything else touches them.
 */
class EstimationApprovalFragment : Fragment(), View.OnClickListener{
    lateinit var viewModel: MeteringVM
    lateinit var headertext:TextView
    lateinit var cb_detailEdit:CheckBox
    lateinit var autv_DismantleMtrStatus:AutoCompleteTextView
    lateinit var centralize_RV:RecyclerView
    lateinit var deCentralize_RV:RecyclerView
    lateinit var dismantling_RV:RecyclerView
    lateinit var estimationHistory_RV:RecyclerView
    lateinit var progress_bar: ProgressBar
    private lateinit var pdEsAppAdapter: PdEsAppAdapter
    private lateinit var estimationHistoryAdapter: PdEsHistoryAdapter
    /**
     * Fixed meter status codes offered in the dropdown; initView fills the list.
     */
    var mtrDisConStatusList: List<String> = emptyList()
    /**
     * Taken from the scno in the loaded consumer details, so it reads "null" when those details
     * are missing. It is sent in the forward/return request and shown in the success dialog.
     */
    var consumerNumber=""
    /**
     * Empty until the user picks a dropdown item, and only changed by a pick. Text typed into the
     * field without picking leaves it as it was.
     */
    var mtrStatusCode=""
    var designName=""
    /**
     * The three material lists belong to the fragment instance and are appended to on each
     * successful load. They are matched by matType ignoring case, so "lc" and "LC" both land in
     * this list.
     */
    var pdMaterialsDetail_LC = ArrayList<MaterialsType>()
    var pdMaterialsDetail_CM = ArrayList<MaterialsType>()
    var pdMaterialsDetail_DM = ArrayList<MaterialsType>()
    var pdEstimationHistory = ArrayList<EstimationHistory>()
    /**
     * Set to "Y" or "N" by the edit checkbox listener in initView.
     */
    var pdEditFlag = "N"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(R.layout.fragment_estimation_approval, container, false)
        // Must run before the header text is set, because headertext is a lateinit bound inside
        // initView.
        initView(view)
        headertext.text="COST ESTIMATION REPORT"
        val apiService =  MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The ViewModel is scoped to this fragment and must exist before getPreviewDetail, which
        // observes its LiveData.
        viewModel = ViewModelProvider(this,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
       // Without permission, a request is made here and onResume starts the updates once the
       // permission check passes.
       if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()

        } else {
            MyPermission.permissionRequest(requireContext())

        }

        // The cast requires the host activity to be a HomePageActivity, otherwise it throws. When
        // offline, no details are requested and the main layout is not made visible.
        if ((context as HomePageActivity).isOnline()) {
            progress_bar.visibility = View.VISIBLE

            getPreviewDetail(view)
        }
        // A missing preference becomes the string "null", which never matches, so only an
        // "EE-DIST" designation (any case) relabels the button. The same check picks the success
        // message in forwardRejectEstimation.
        if(AppPreferences.preferences.getString("empDesigName",null).toString().equals("EE-DIST",true)){
            view.findViewById<NeumorphButton>(R.id.btn_forward).text="Approve"
        }
        view.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener(this)
        view.findViewById<NeumorphButton>(R.id.btn_return).setOnClickListener(this)
        view.findViewById<TextInputEditText>(R.id.et_DismantleDate).setOnClickListener(this)


        return  view

    }
    /**
     * Set through setListener; when it is null, sendDataToParent does nothing.
     */
    private var mListener: OnItemRemovedListener? = null

    private fun initView(view: View) {

        headertext=view.findViewById(R.id.header_text)
        cb_detailEdit=view.findViewById(R.id.showDismantleData)

        autv_DismantleMtrStatus=  view.findViewById(R.id.autv_DismantleMtrStatus)
        centralize_RV= view.findViewById(R.id.centralize_RV)
        deCentralize_RV= view.findViewById(R.id.deCentralize_RV)
        dismantling_RV= view.findViewById(R.id.dismantling_RV)
        estimationHistory_RV=view.findViewById(R.id.estimationHistory_RV)
        cb_detailEdit= view.findViewById(R.id.showDismantleData)
        progress_bar= view.findViewById(R.id.progress_dialog)

        // Unchecking hides the extra dismantle card and clears its five inputs, so stale edits are
        // not sent with a later forward or return.
        cb_detailEdit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                pdEditFlag="Y"
                view.findViewById<CardView>(R.id.dismantlementHidden_detail_CV).visibility = View.VISIBLE
            }
            else if (!isChecked) {
                pdEditFlag="N"
                view.findViewById<CardView>(R.id.dismantlementHidden_detail_CV).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_DismantleDate).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_DismantleMtrStatus).setText("")
                view.findViewById<TextInputEditText>(R.id.et_DismantlekwhReading).setText("")
                view.findViewById<TextInputEditText>(R.id.et_DismantleSealingRef).setText("")
                view.findViewById<TextInputEditText>(R.id.et_remarks_dndEstimation).setText("")
            }
        }
        mtrDisConStatusList = listOf("ADF", "DO", "IDF", "MU", "NA", "NR", "RDF")
        val adapter_mtrDisConStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrDisConStatusList)
        autv_DismantleMtrStatus.setAdapter(adapter_mtrDisConStatus)
        // Picking an item clears any validation error on the field and maps the chosen code
        // through TODDisconValidation.mtrStatusValue.
        autv_DismantleMtrStatus.setOnItemClickListener { parent, view, position, id ->
            autv_DismantleMtrStatus.error = null
            mtrStatusCode= TODDisconValidation.mtrStatusValue(autv_DismantleMtrStatus.text.toString())
        }



    }
    override fun onClick(view: View?) {
        when (view?.id) {

            // Forward with the checkbox checked needs the remarks and all five dismantle fields,
            // and sends edit flag "Y". Unchecked, it needs only the remarks and sends "N". The
            // loading dialog is hidden in the response observer.
            R.id.btn_forward -> {
                if (requireContext().isOnline()) {
                    if(cb_detailEdit.isChecked){
                        if (formEmptyValidation()&& editFillValidation())
                        {
                            ProgressDialog.displayLoading(requireContext(), false)
                            forwardRejectEstimation("F", "Y")
                        }
                    } else {
                        if(formEmptyValidation()) {
                            ProgressDialog.displayLoading(requireContext(), false)
                            forwardRejectEstimation("F", "N")
                        }
                    }
                }
                else {
                NoInternetAlert.showFailedAlert(requireContext())
            }
            };
            // Return always runs both checks, but editFillValidation passes when the checkbox is
            // unchecked. In that case only the remarks are required, and the edit flag is always
            // "N".
            R.id.btn_return -> {
                if (requireContext().isOnline()) {
                    if (formEmptyValidation()&&editFillValidation()) {
                        ProgressDialog.displayLoading(requireContext(), false)
                        forwardRejectEstimation("R", "N")

                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }

            };
            R.id.et_DismantleDate -> {
                // Hands the dismantle date field to SelectDate.getDate along with the fragment
                // manager.
                SelectDate.getDate(requireFragmentManager(),requireView().findViewById(R.id.et_DismantleDate))
            }
        }

    }

    /**
     * Every preference value goes through toString(), so a missing key is sent as the text "null".
     * The consumer is chosen by the "scno" fragment argument.
     */
    private fun getPreviewDetail(view: View) {
        val options = HashMap<String, String>()
        options["appServiceKey"]=AppPreferences.preferences.getString("appServiceKey",null).toString()
        options["userimei"]=AppPreferences.preferences.getString("userimei",null).toString()
        options["appUserName"]=AppPreferences.preferences.getString("empLogin",null).toString()
        options["appUserValue"]=AppPreferences.preferences.getString("appUserValue",null).toString()
        options["appReleaseId"]=Constants.releaseId
        options["userCode"]=AppPreferences.preferences.getString("userCode",null).toString()
        options["scNo"]=arguments?.getString("scno").toString()
        options["empId"]=AppPreferences.preferences.getString("empId",null).toString()
        options["desigId"]=AppPreferences.preferences.getString("empDesigId",null).toString()
        viewModel.pdEstimationApproval(options).observe(viewLifecycleOwner, Observer<Response<PDEstimationAppModel>?> {

            // A response counts as a success only when it is non-null, has an HTTP success code,
            // and has a body status equal to "SUCCESS" ignoring case, so "success" also passes.
            if (it!=null &&(it.isSuccessful)) {
                if(it.body()?.status.equals("SUCCESS",true)) {
                    try {
                        val consumerDetails= it.body()?.consumerDetails
                        val estimationDetails= it.body()?.estimationDetails
                        val dismantlementDetails= it.body()?.dismantlementDetails
                        val catName= it.body()?.catName
                        val catCode= it.body()?.catCode
                        val estimateBy= it.body()?.estimateBy
                        // The header fields are filled before the materials are parsed, so they
                        // already show data even if a later step fails.
                        setConEstimationDetail(view,consumerDetails,estimationDetails,dismantlementDetails, catName, catCode, estimateBy)

                        // A null materialsType throws at the first !! and is caught here with a message. All
                        // three material lists then stay empty, and the history and display steps
                        // below still run.
                        try {
                            // Items whose matType is none of CM, DM or LC are skipped. The three
                            // checks are independent, so an item goes into exactly the list whose
                            // code matches.
                            if (it.body()?.materialsType!!.isNotEmpty()) {

                                for (i in 0 until it.body()?.materialsType!!.size) {

                                    if (it.body()?.materialsType!![i].matType.toString().equals("CM", true)) {

                                        pdMaterialsDetail_CM?.add(it.body()?.materialsType!![i])

                                        it.body()?.materialsType!![i].amount
                                    }

                                    if (it.body()?.materialsType!![i].matType.toString().equals("DM", true)) {
                                        pdMaterialsDetail_DM?.add(it.body()?.materialsType!![i])
                                    }
                                    if (it.body()?.materialsType!![i].matType.toString().equals("LC", true)) {
                                        pdMaterialsDetail_LC?.add(it.body()?.materialsType!![i])
                                        // LC items feed the charge total from their amount field,
                                        // not lossAmount. A non-numeric amount is left out of the
                                        // total and a message is shown; later items still load.
                                        val lcAmount = it.body()?.materialsType!![i].amount.toString().toDoubleOrNull()
                                        if (lcAmount != null) {
                                            totalLossAmountLC.add(lcAmount)
                                        } else {
                                            Toast.makeText(requireContext(), "Some material amounts could not be read", Toast.LENGTH_SHORT).show()
                                        }
                                    }

                                }

                            }
                        }catch (e:Exception){
                            Toast.makeText(requireContext(), "Material details could not be read", Toast.LENGTH_SHORT).show()
                        }
                        // A null estimationHistory throws here into the outer catch. Then mainCL
                        // is never made visible and an error message is shown.
                        for (i in 0 until it.body()?.estimationHistory!!.size) {
                            pdEstimationHistory?.add(it.body()?.estimationHistory!![i])
                        }
                        // Each section is filled only when its list has items; an empty section
                        // keeps its layout defaults. A CM or DM item with a non-numeric amount or
                        // lossAmount throws while totalling, which lands in the outer catch and
                        // keeps mainCL hidden.
                        if(pdMaterialsDetail_CM.size!=0)
                        {
                            setMaterialListCM(pdMaterialsDetail_CM)
                        }
                        if(pdMaterialsDetail_DM.size!=0)
                        {
                            setMaterialListDM(pdMaterialsDetail_DM)
                        }
                        if(pdMaterialsDetail_LC.size!=0)
                        {
                            setMaterialListLC(pdMaterialsDetail_LC)
                            // Must follow the materials loop, because calculateCharges reads
                            // totalLossAmountLC, which is filled only there.
                            calculateCharges(view)
                        }
                        if(pdEstimationHistory.size!=0)
                        {
                            setEstimationHistory(pdEstimationHistory)
                        }

                        // Reached only when every step above finished without throwing, so the
                        // content appears all at once.
                        view.findViewById<ConstraintLayout>(R.id.mainCL).visibility = View.VISIBLE
                        progress_bar.visibility = View.GONE
                    } catch (e: Exception) {
                        progress_bar.visibility = View.GONE
                        Toast.makeText(requireContext(),
                            "Error while fetching details..!!",
                            Toast.LENGTH_SHORT).show()
                    }

                }
                else {
                    Toast.makeText(requireContext(),
                        "Error while fetching details..!!",
                        Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(),
                    "Error while fetching details..!!",
                    Toast.LENGTH_SHORT).show()
            }
        })

        // Setting the value to null after showing the message triggers this observer again with
        // null. The null check stops a second Snackbar, and the progress bar is hidden either way.
        viewModel.errorMessage.observe(viewLifecycleOwner,  Observer {
            progress_bar.visibility = View.GONE
            if (it != null && it.isNotEmpty()) {
                Snackbar.make(cb_detailEdit, it, Snackbar.LENGTH_LONG).show()
                viewModel.errorMessage.value = null
            }

        })
    }

    /**
     * Sums both amount and lossAmount of every item as doubles. For example, amounts "100.5" and
     * "200" show "Total :300.5". Each call builds a new adapter and reassigns pdEsAppAdapter.
     */
    private fun setMaterialListCM(pdMaterialsDetailCM: ArrayList<MaterialsType>) {
        var totalCM=0.0
        var totalCM_loss=0.0
        for (i in 0 until pdMaterialsDetailCM.size) {
            totalCM+=pdMaterialsDetailCM[i].amount.toString().toDouble()
            totalCM_loss+=pdMaterialsDetailCM[i].lossAmount.toString().toDouble()
        }
        requireView().findViewById<TextView>(R.id.tv_totalCM).setText("Total :"+totalCM)
        requireView().findViewById<TextView>(R.id.tv_totalCM_loss).setText("Total loss :"+totalCM_loss)
        centralize_RV.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        pdEsAppAdapter = PdEsAppAdapter(requireContext(),pdMaterialsDetailCM)
        centralize_RV.adapter = pdEsAppAdapter
    }
    /**
     * Same totalling and binding as the CM list, written to the DM total views and RecyclerView.
     */
    private fun setMaterialListDM(pdMaterialsDetailDM: ArrayList<MaterialsType>) {
        var totalDM=0.0
        var totalDM_loss=0.0
        for (i in 0 until pdMaterialsDetailDM!!.size) {
            totalDM+=pdMaterialsDetailDM!![i].amount.toString().toDouble()
            totalDM_loss+=pdMaterialsDetailDM!![i].lossAmount.toString().toDouble()
        }
        requireView().findViewById<TextView>(R.id.tv_totalDM).setText("Total :"+totalDM)
        requireView().findViewById<TextView>(R.id.tv_totalDM_loss).setText("Total loss :"+totalDM_loss)
        deCentralize_RV.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        pdEsAppAdapter = PdEsAppAdapter(requireContext(),pdMaterialsDetailDM)
        deCentralize_RV.adapter = pdEsAppAdapter
    }
    /**
     * LC items get no totals here; their amounts are summed through totalLossAmountLC in
     * calculateCharges.
     */
    private fun setMaterialListLC(pdMaterialsDetailLC: ArrayList<MaterialsType>) {
        dismantling_RV.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        pdEsAppAdapter = PdEsAppAdapter(requireContext(),pdMaterialsDetailLC)
        dismantling_RV.adapter = pdEsAppAdapter
    }
    private  fun setEstimationHistory(pdEstimationHisList: ArrayList<EstimationHistory>)
    {
        estimationHistory_RV.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        estimationHistoryAdapter = PdEsHistoryAdapter(requireContext(),pdEstimationHisList)
        estimationHistory_RV.adapter = estimationHistoryAdapter
    }
    /**
     * Of these lists, the code shown fills only totalLossAmountLC, from LC item amounts during the
     * load.
     */
    var totalAmount = ArrayList<Double>()
    var totalLCAmount= ArrayList<Double>()
    var totalAmountLC=ArrayList<Double>()
    var totalLossAmountLC=ArrayList<Double>()

    // Adds 3% contingency, then 15% supervision on subtotal B; the grand total is rounded.
    fun calculateCharges(view: View) {
        var totalChargesForWeb = 0.0
        // Each pass assigns the full sum, so the result is the list's sum, or 0.0 when it is
        // empty, for example when every LC amount failed to parse.
        for (currentTotal in totalLossAmountLC) {
            totalChargesForWeb = totalLossAmountLC.sum()
        }
        view.findViewById<TextInputEditText>(R.id.et_totalCharge).setText(totalChargesForWeb.toString())
        view.findViewById<TextInputEditText>(R.id.et_SubtotalCharge_A).setText(totalChargesForWeb.toString())
        // Worked example: a sum of 1000 gives a contingency of 30.0 and subtotal B of 1030.0.
        // Supervision is 154.5, and the grand total of 1184.5 rounds to 1185.
        val subTotalcharge_a=    totalChargesForWeb*0.03
        val subtotalCharge_b=subTotalcharge_a + totalChargesForWeb
        val subTotalcharge_a_2digit: Double = Math.round(subTotalcharge_a * 100.0) / 100.0
        // Subtotal B is written unrounded, while the contingency and supervision fields show two
        // decimals.
        view.findViewById<TextInputEditText>(R.id.et_SubtotalCharge_B).setText(subtotalCharge_b.toString())
        view.findViewById<TextInputEditText>(R.id.et_SubtotalContigenctCharge_A).setText(subTotalcharge_a_2digit.toString())
        // Supervision is computed from the text just written to field B. Double.toString reads
        // back to the same value, so this equals using subtotalCharge_b.
        val subtotalChargeB=  view.findViewById<TextInputEditText>(R.id.et_SubtotalCharge_B).text.toString()
        var supervisonCharge=subtotalChargeB.toDouble()*0.15
        var supervisonCharge_2digit: Double = Math.round(supervisonCharge * 100.0) / 100.0
        view.findViewById<TextInputEditText>(R.id.et_SubtotalSupervisionCharge_B).setText(supervisonCharge_2digit.toString())
        // The grand total uses the unrounded supervision charge. Only the final sum is rounded, to
        // the nearest whole number, with halves going up.
        val grndtt=subtotalCharge_b+supervisonCharge
        val grandTT = grndtt.roundToInt();
        view.findViewById<TextInputEditText>(R.id.et_GrandTotal).setText(grandTT.toString())
    }
    private fun setConEstimationDetail(view:View,consumerDetails: ConsumerDetails?,
                                       estimationDetails: EstimationDetails?, dismantlementDetails: DismantlementDetails?,
                                       catName: String?,
                                       catCode: String?,
                                       estimateBy: EstimateBy?) {

        // The consumer number shown comes from the fragment argument, while consumerNumber is
        // taken from the response.
        view.findViewById<TextView>(R.id.tv_conNo_estimation).setText(arguments?.getString("scno").toString())
        view.findViewById<TextView>(R.id.tv_consumerName_estimation).setText(  consumerDetails?.name.toString())
        view.findViewById<TextView>(R.id.tv_load_estimation).setText(consumerDetails?.load.toString())
        // Code and name are joined with no separator, and a null part appears as "null". The other
        // fields likewise show "null" when a detail object or value is missing.
        view.findViewById<TextView>(R.id.tv_categoryOfSupply_estimation).setText(catCode+ catName)
        view.findViewById<TextView>(R.id.tv_Adress_estimation).setText(consumerDetails?.address.toString())
        consumerNumber=consumerDetails?.scno.toString()

        view.findViewById<TextView>(R.id.tv_estimationNo).setText(estimationDetails?.estimateNo.toString())
        view.findViewById<TextView>(R.id.tv_estimateDate).setText(estimationDetails?.estimateDate.toString())
        view.findViewById<TextView>(R.id.tv_nameOfEstimate).setText(estimationDetails?.nameOfEstimate.toString())
        view.findViewById<TextView>(R.id.tv_mbNoPgNo).setText(estimationDetails?.MBNo.toString()+"/"+estimationDetails?.pageNo.toString())
        // Built from designation, first name and last name, for example "DESIG-First Last". Any
        // null part prints as "null".
        view.findViewById<TextInputEditText>(R.id.et_DismantleEstimatedby).setText( estimateBy?.desigName +"-"+estimateBy?.firstName+" "+ estimateBy?.lastName)

        view.findViewById<TextView>(R.id.tv_latestBill_Dt).setText(dismantlementDetails?.latestBillDt.toString())
        view.findViewById<TextView>(R.id.tv_prev_MtrStatus).setText(dismantlementDetails?.prevMeterStatus.toString())
        view.findViewById<TextView>(R.id.tv_prev_kwh_Rdg).setText(dismantlementDetails?.prevKwhRdg.toString())
        view.findViewById<TextView>(R.id.tv_BillStopDt).setText(dismantlementDetails?.billstopDt.toString())
        view.findViewById<TextView>(R.id.tv_reqRaisedDt).setText(dismantlementDetails?.reqRaisedDt.toString())
        view.findViewById<TextView>(R.id.tv_tempNoticeDt).setText(dismantlementDetails?.tempNoticeDt.toString())
        view.findViewById<TextView>(R.id.tv_PDEntryDate).setText(dismantlementDetails?.PDEntryDate.toString())
        view.findViewById<TextView>(R.id.tv_PDactualDate).setText(dismantlementDetails?.PDActualDate.toString())
        view.findViewById<TextView>(R.id.tv_PDmtrStatus).setText(dismantlementDetails?.PDMeterStatus.toString())
        view.findViewById<TextView>(R.id.tv_PDkwhRdg).setText(dismantlementDetails?.PDKwhRdg.toString())
        view.findViewById<TextView>(R.id.tv_Sealing_ref_num).setText(dismantlementDetails?.sealingReferenceNo.toString())
        view.findViewById<TextView>(R.id.tv_Remarks).setText(dismantlementDetails?.PDRemarks.toString())

        view.findViewById<TextView>(R.id.tv_substation_estimation).setText(dismantlementDetails?.substationName.toString())

        // The pattern uses English month abbreviations. This field is
        // sent as the estimation date on forward or return.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())
        view.findViewById<TextInputEditText>(R.id.et_DismantleEstDate).setText(currentDate)

    }
    /**
     * With the checkbox checked, it checks date, meter status, kWh reading, sealing reference and
     * remarks in that order. It stops at the first field ValidationUtil.nullCheck flags, so only
     * that field shows "Can't Be Empty". Unchecked, it returns true at once.
     */
    fun editFillValidation():Boolean {
        var result = false
        if (cb_detailEdit.isChecked) {

            if(   !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_DismantleDate),"Can't Be Empty"))  {
                if(   !ValidationUtil.nullCheck(autv_DismantleMtrStatus,"Can't Be Empty") )  {
                    if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_DismantlekwhReading), "Can't Be Empty")) {
                        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_DismantleSealingRef), "Can't Be Empty")) {
                            if(  !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_dndEstimation),"Can't Be Empty")){
                                result = true
                            }
                        }
                    }
                }

            }

        } else if (!cb_detailEdit.isChecked) {

            result = true
        } else {
            Snackbar.make(cb_detailEdit, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }
        return result
    }
    /**
     * Both coordinates are overwritten by each location fix from startLocationUpdate.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    private var locationStarted = false
    /**
     * Remembers which view lifecycle already has the error observer from forwardRejectEstimation
     * attached.
     */
    private var errorObserverOwner: LifecycleOwner? = null
    private fun forwardRejectEstimation(actionType: String,flagEdit: String) {
        val options = HashMap<String, String>()
        options["appServiceKey"]=AppPreferences.preferences.getString("appServiceKey",null).toString()
        options["userimei"]=AppPreferences.preferences.getString("userimei",null).toString()
        options["appUserName"]=AppPreferences.preferences.getString("empLogin",null).toString()
        options["appUserValue"]=AppPreferences.preferences.getString("appUserValue",null).toString()
        options["appReleaseId"]=Constants.releaseId
        options["userCode"]=AppPreferences.preferences.getString("userCode",null).toString()
        options["userID"]=AppPreferences.preferences.getString("empUserId",null).toString()
        // Both coordinates stay 0.0 until the first location update arrives. Updates start once
        // permission has been granted.
        options["latitude"]=this.latitude.toString()
        options["longitude"]=this.longitude.toString()
        options["userOffId"]=AppPreferences.preferences.getString("empOfficeid",null).toString()
        // Fields whose text is the literal "null" are sent as empty strings. The estimation date
        // is the day of loading, set in setConEstimationDetail. The same "Forwarded" text is sent
        // for both action types.
        val data= PDEstForwardReqModel(
            consumerNumber,
            "",
            if(requireView().findViewById<TextInputEditText>(R.id.et_DismantleDate).text.toString()=="null"){""} else{ requireView().findViewById<TextInputEditText>(R.id.et_DismantleDate).text.toString()},
            "",
            if(requireView().findViewById<TextInputEditText>(R.id.et_DismantleSealingRef).text.toString()=="null"){""} else{ requireView().findViewById<TextInputEditText>(R.id.et_DismantleSealingRef).text.toString()},
            "",
            "",
            if(requireView().findViewById<TextInputEditText>(R.id.et_DismantlekwhReading).text.toString()=="null"){""} else{ requireView().findViewById<TextInputEditText>(R.id.et_DismantlekwhReading).text.toString()},
            mtrStatusCode,
            if(requireView().findViewById<TextInputEditText>(R.id.et_remarks_dndEstimation).text.toString()=="null"){""} else{ requireView().findViewById<TextInputEditText>(R.id.et_remarks_dndEstimation).text.toString()},
            "",
            actionType,
            requireView().findViewById<TextInputEditText>(R.id.et_DismantleEstDate).text.toString(),
            "Forwarded",
            flagEdit,
                       requireView().findViewById<TextInputEditText>(R.id.et_remarks_Dismantle).text.toString().replace("\\s".toRegex(), "%20"),
                      "")
        // A fresh observer is registered on each tap. Success means the body STATUS equals
        // "Success" ignoring case; a null response or body shows the message "null" in the failure
        // alert.
        viewModel.estimationDetailsApproval(options,data).observe(viewLifecycleOwner, Observer<Response<EstimationDataSaveResponse>?> {
            ProgressDialog.hideLoading()
            if(it?.body()?.STATUS.equals("Success",true)) {
                // An "EE-DIST" designation gets the fixed text "Approved Successfully"; any other
                // designation sees the server's STATUSMSG.
                if((AppPreferences.preferences.getString("empDesigName",null).toString().equals("EE-DIST",true))){
                    showSuccessAlert("Approved Successfully")
                }
                else {
                    showSuccessAlert(it?.body()?.STATUSMSG.toString())
                }

            }
            else {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(),it?.body()?.STATUSMSG.toString())

            }
        })
        // Adds the error observer once per view lifecycle, so repeated forward or return taps
        // don't stack duplicate Snackbars. A recreated view gets a new owner and one new observer.
        if (errorObserverOwner !== viewLifecycleOwner) {
            errorObserverOwner = viewLifecycleOwner
            viewModel.errorMessage.observe(viewLifecycleOwner,  Observer {
            ProgressDialog.hideLoading()
            if (it != null && it.isNotEmpty()) {
                Snackbar.make(cb_detailEdit, it, Snackbar.LENGTH_LONG).show()
                viewModel.errorMessage.value = null
            }

        })
        }

    }
    /**
     * The dialog cannot be cancelled, so the user must press the button. Pressing it dismisses the
     * dialog, tells the listener which row was handled, and leaves this screen.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(requireContext()).inflate(R.layout.success_detail_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(requireContext()).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Consumer Number   :" + consumerNumber)
        // The name is read from the on-screen field filled during loading, not from the response.
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).setText("Consumer Name    :" + requireView().findViewById<TextView>(R.id.tv_consumerName_estimation).text)
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            Log.e("pos_forward", "${arguments?.getInt("position", -1)}")
            // Missing "position" in the arguments passes -1, while missing arguments altogether
            // throw at the !!. The listener is called before the back stack is popped.
            sendDataToParent(arguments?.getInt("position", -1)!!)
            activity?.supportFragmentManager?.popBackStack()


        }
    }

    /**
     * Only the general remarks field is required here; the dismantle fields are checked by
     * editFillValidation.
     */
    fun formEmptyValidation():Boolean{
        var result=false
        if(  !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks_Dismantle),"Can't Be Empty")){
            result = true
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // Starts updates when permission was granted after the request in onCreateView.
        // locationStarted keeps a second observer from being added on later resumes.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * The flag is set before observing, so onResume won't start the updates again while this
     * fragment instance lives.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // The observer is tied to the view's lifecycle, and the latest fix overwrites the
        // stored coordinates.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { locationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }
    /**
     * The parent registers here to learn which list position was forwarded, approved or returned.
     */
    fun setListener( mListener: OnItemRemovedListener){
        this@EstimationApprovalFragment.mListener=mListener
    }
    private fun sendDataToParent(data: Int) {
        mListener?.let { listener ->
            listener.onItemRemoved(data)
        }
    }

}
