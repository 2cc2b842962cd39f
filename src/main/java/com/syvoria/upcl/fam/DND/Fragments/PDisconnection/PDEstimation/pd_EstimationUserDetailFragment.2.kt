package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.CenterlizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DecentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DismantlingEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.Request.DM

// Estimate user-detail fragment. Holds the screen's view references and the
// data lists and values that the estimate screen works with, each exposed
// through a property.
class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {
    /**
     * Each lateinit view here must be assigned before it is first read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var et_SubtotalCharge_A: TextInputEditText
    lateinit var et_SubtotalContigenctCharge_A: TextInputEditText
    lateinit var et_totalCharge: TextInputEditText
    lateinit var et_SubtotalCharge_B: TextInputEditText
    lateinit var et_SubtotalSupervisionCharge_B: TextInputEditText
    lateinit var et_GrandTotal: TextInputEditText
    lateinit var centeriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var showDismantleData: CheckBox
    lateinit var DecenteriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var DismantlingMaterialEstimate_recyclerView: RecyclerView
    var selectedItem: String = ""
    lateinit var EstimationDetails_CL: ConstraintLayout
    lateinit var progress_circular: ProgressBar

    lateinit var ItemListSpinner: AppCompatSpinner
    lateinit var ItemHead: AppCompatSpinner
    lateinit var addCentralizedMaterial: Button
    lateinit var addDeCentralizedMaterial: Button
    lateinit var addDismantlingMaterial: Button
    lateinit var btn_save_estimation: Button
    lateinit var et_NameOfEstimate: TextInputEditText
    lateinit var et_DismantleDate: TextInputEditText
    lateinit var radioButton: RadioButton
    /**
     * The lists start empty rather than null, so code that reads them before any data is added
     * sees size zero and needs no null check.
     */
    var itemstest = ArrayList<CenterlizedMaterialEstimationResponse>()
    var Decentralizeditems = ArrayList<DecentralizedMaterialEstimationResponse>()
    var Dismantleitems = ArrayList<DismantlingEstimationResponse>()
    var ItemHeadList = ArrayList<String>()
    /**
     * This map and ItemListHashMap below keep no iteration order, and putting an existing key
     * replaces its earlier value.
     */
    var ItemHeadHashMap = HashMap<String, String>()
    var ItemsList = ArrayList<String>()

    var itemDetailList_ = ArrayList<ItemResponseItem>()
    var itemSelectedList_ = ArrayList<ItemResponseItem>()
    var DecentralizeditemDetailListOf_ = ArrayList<ItemResponseItem>()
    var DecentralizeditemSelectedList_ = ArrayList<ItemResponseItem>()
    var finalistOfitem = ArrayList<ItemResponseItem>()

    /**
     * ArrayList keeps insertion order and accepts repeated entries, so these lists never reject a
     * duplicate by themselves.
     */
    var centralizelistForDuplicate = ArrayList<String>()
    var DecentralizelistForDuplicate = ArrayList<String>()

    var centralizeList = ArrayList<String>()
    var decentralizeList = ArrayList<String>()

    var Itemsrate = ArrayList<String>()


    var ItemListHashMap = HashMap<String, String>()
    /**
     * listOf gives a read-only list, so these two change only by assigning a new list, not by
     * adding to it. Both start empty.
     */
    var mtrDismantleMaterialList = listOf<String>()
    var mtrDismantleStatus = listOf<String>()
    var tt = ArrayList<DM>()
}
