package com.syvoria.upcl.fam.nscCostEstimation

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSFCDecentralizedMaterialResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastCentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastLabourEstimateResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastReceivedBackResposne

/**
 * Holds the state for the cost totals, the lists of material and labour
 * entries, the progress bars, the recycler views and the text fields used
 * for the estimate.
 */
class nscCostEstimation : Fragment(), View.OnClickListener {

    /**
     * Every lateinit view and field here throws UninitializedPropertyAccessException if read
     * before it is assigned, so each must be bound before a click or list update touches it.
     */
    lateinit var nscSuperFastcenteriezedMaterialEstimate_recyclerView : RecyclerView
    lateinit var nscSuperFastDecenteriezedMaterialEstimate_recyclerView : RecyclerView
    lateinit var nscSuperFastReceivedBackMaterial_recyclerView : RecyclerView

    lateinit var et_ConsumerCost : TextInputEditText
    lateinit var et_UtilityCost : TextInputEditText
    lateinit var et_SubtotalB : TextInputEditText
    lateinit var et_CentageChrge : TextInputEditText
    lateinit var et_ContingencyChrge : TextInputEditText
    lateinit var et_GSTtax_on_Labour : TextInputEditText
    lateinit var et_LabourCess_Chrge : TextInputEditText
    lateinit var et_NetTotal : TextInputEditText

    /**
     * Totals start at 0.0 and every list starts empty, so a total read before any entry is added
     * gives zero, never null.
     */
    var decentralTotalCharge : Double=0.0
    var centralTotalCharge : Double =0.0
    var centralTotalLossCharge : Double = 0.0
    var decentralTotalLossCharge : Double = 0.0
    var ReceivedBackTotal: Double =0.0
    var deCentralizedTotalList: ArrayList<Double> = ArrayList()

    var centralizedTotalLossList: ArrayList<Double> = ArrayList()
    var deCentralizedTotalLossList: ArrayList<Double> = ArrayList()
    var labourChargeTotal : Double=0.0
    var labourChargeTotalList : ArrayList<Double> = ArrayList()
    var ReceivedBackTotalList: ArrayList<Double> = ArrayList()
    var receivedBackChrgeforCheckBoxTotalList: ArrayList<Double> = ArrayList()
    var subtotalA : Double =0.0
    var TotalCharge : Double =0.0

    var itemstest : ArrayList<nscSuperFastCentralizedMaterialEstimationResponse> = ArrayList()

    var centralizedListForDuplicate : ArrayList<nscSuperFastCentralizedMaterialEstimationResponse> = ArrayList()
    var nscDecentralizedList : ArrayList<nscSFCDecentralizedMaterialResponse> = ArrayList()
    var nscSuperFastLabourEstimateResponseList : ArrayList<nscSuperFastLabourEstimateResponse> = ArrayList()
    var nscSuperFastLabourEstimateResponseListForDuplicate : ArrayList<nscSuperFastLabourEstimateResponse> = ArrayList()
    var nscSuperFastLabourReceivedBackList : ArrayList<nscSuperFastReceivedBackResposne> = ArrayList()
    var nscSuperFastLabourReceivedBackListForDuplicate : ArrayList<nscSuperFastReceivedBackResposne> = ArrayList()

    /**
     * These progress bars and views follow the same lateinit rule as those above, so bind them
     * along with the others.
     */
    lateinit var progressDialog_nsc_SFC_Estimation : ProgressBar
    lateinit var progressDialog_nsc_SFC_submit : ProgressBar
    lateinit var nscSuperFastDismantlingMaterialEstimate_recyclerView : RecyclerView
    lateinit var et_DeducationIfAny : TextInputEditText

    /**
     * These start as empty strings rather than null, so reading them needs no null check.
     */
    var sfFlag : String=""

    var payment : String =""
    var desigId : String=""
}
