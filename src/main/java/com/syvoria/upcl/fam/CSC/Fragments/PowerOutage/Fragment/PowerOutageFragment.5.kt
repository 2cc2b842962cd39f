package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.DtrMultiSelectAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.FeedersMultiSelectAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.SubstationMultiSelectAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Feeders
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpDtr
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpFeeder
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpSubstation
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.R
import soup.neumorphism.NeumorphCardView

class PowerOutageFragment : Fragment(), View.OnClickListener {
    var arrayList: ArrayList<Feeders>? = null
    private var dtrList: ArrayList<Dtr>? = null
    private var arrayListPole: ArrayList<DtrX>? = null
    var arrayListSubstation: ArrayList<Substation>? = null
    var arrayListDtr: ArrayList<Dtr>? = null
    private lateinit var ogpSubstationList: ArrayList<OgpSubstation>
    private var substationMainId: String = ""
    private var feederMainId: String = ""
    private lateinit var ogpFeederList: ArrayList<OgpFeeder>
    private lateinit var ogpDtrList: ArrayList<OgpDtr>

    // Shows the substation picker, pre-checking the substations already present in ogpSubstationList.
    private fun substationAdapter(view: View, duesList: ArrayList<Substation>) {
        // Opening the picker blanks all four fields first. If the dialog is cancelled instead of
        // confirmed, they stay blank.
        view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
        view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
        view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
        view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
        // A pre-check that relies on ogpSubstationList; being lateinit, it must be assigned before
        // this runs or the access throws UninitializedPropertyAccessException.
        val a1 = duesList.map { it.substationId }
        val a2 = ogpSubstationList.map { it.substationId }
        val commonSubstationIds = a1.intersect(a2)
        // Items are only ever checked here, never unchecked. The flag is set on the caller's own
        // objects, so checks made in an earlier opening remain on reused items.
        for (data in duesList) {
            if (commonSubstationIds.contains(data.substationId)) {
                data.isChecked = true
            }
        }
        Log.e("commonSubstationIds", commonSubstationIds.toString())
        Log.e("duelist", duesList.toString())
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // With setCancelable(true), back or an outside tap closes the dialog without running the
        // OK handler.
        messageBoxBuilder.setCancelable(true)
        val rv_feeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)
        rv_feeder.setHasFixedSize(true)
        rv_feeder.layoutManager = LinearLayoutManager(context)
        val rvAdapter = SubstationMultiSelectAdapter(requireContext(), duesList)
        rv_feeder.adapter = rvAdapter
        val messageBoxInstance = messageBoxBuilder.show()
        // Until the first tap in the adapter, this field keeps the cleared list. Pressing OK
        // without a tap therefore takes the empty branch, and substationMainId keeps its earlier
        // value.
        arrayListSubstation?.clear()
        rvAdapter.setOnAdapterClick {
            // The field takes the list the adapter passes in, not a copy made here.
            arrayListSubstation = it
            if (it.isEmpty()) {
                arrayListSubstation?.clear()
            }
        }

        // A new substation choice invalidates everything downstream. Feeder, DTR and pole choices
        // are dropped, and only the feeder input is shown.
        ok.setOnClickListener {
            view.findViewById<NeumorphCardView>(R.id.date_card).visibility = View.VISIBLE
            view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
            arrayList?.clear()
            arrayListDtr?.clear()
            arrayListPole?.clear()
            view.findViewById<TextInputLayout>(R.id.textIL_feeder).visibility = View.VISIBLE
            view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.GONE
            view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE

            messageBoxInstance.dismiss()

            Log.e("arrayListSubstation ", arrayListSubstation.toString())
            val baseValue1 = ArrayList<String?>()
            val baseValue2 = ArrayList<String?>()
            baseValue1.clear()
            baseValue2.clear()
            // Covers both a null selection and an empty one.
            if (arrayListSubstation != null && arrayListSubstation?.isNotEmpty()!!) {
                var i = 0
                while (i <= arrayListSubstation!!.size - 1) {
                    baseValue1.add(arrayListSubstation!![i].substationName)
                    baseValue2.add(arrayListSubstation!![i].substationId)
                    i++
                }
                // Names and ids are collected in the same pass, so their positions line up. For
                // example, names A and B with ids 3 and 7 give "A,B" and "3,7".
                val tomorrow_values = baseValue1.joinToString(",")
                val tomorrow_values_ids = baseValue2.joinToString(",")

                substationMainId = tomorrow_values_ids
                view.findViewById<TextInputEditText>(R.id.et_substation).setText(tomorrow_values)
                Log.e("substationMainId ", substationMainId )
            } else {
                view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
                view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
                view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            }
        }
    }

    // Shows the feeder picker, pre-checking the feeders already present in ogpFeederList.
    private fun feederAdapter(view: View, duesList: ArrayList<Feeders>) {
        // Same pre-check as for substations, keyed on feederId against ogpFeederList, which must
        // already be assigned.
        val a1 = duesList.map { it.feederId }
        val a2 = ogpFeederList.map { it.feederId }
        val commonSubstationIds = a1.intersect(a2)
        for (data in duesList) {
            if (commonSubstationIds.contains(data.feederId)) {
                data.isChecked = true
            }

        }


        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rv_feeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)
        rv_feeder.setHasFixedSize(true)
        rv_feeder.layoutManager = LinearLayoutManager(context)
        val rvAdapter = FeedersMultiSelectAdapter(requireContext(), duesList)
        rv_feeder.adapter = rvAdapter
        val messageBoxInstance = messageBoxBuilder.show()
        // As with substations, OK without any tap sees this cleared list and keeps the old
        // feederMainId.
        arrayList?.clear()

        rvAdapter.setOnAdapterClick { it ->

            arrayList = it
            if (it.isEmpty()) {
                arrayList?.clear()
            }
        }

        // A new feeder choice drops any DTR and pole choice, shows the DTR input and keeps the
        // pole input hidden.
        ok.setOnClickListener {
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
            arrayListDtr?.clear()
            arrayListPole?.clear()

            view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.VISIBLE
            view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
            messageBoxInstance.dismiss()
            Log.e("array", arrayList.toString())
            val arr = ArrayList<String?>()
            val arr1 = ArrayList<String?>()
            arr.clear()
            arr1.clear()
            if (arrayList != null && arrayList?.isNotEmpty()!!) {

                var i = 0
                while (i <= arrayList!!.size - 1) {
                    arr.add(arrayList!![i].feederName)
                    arr1.add(arrayList!![i].feederId)
                    i++
                }
                val tomorrow_values = arr.joinToString(",")
                val tomorrow_values_ids = arr1.joinToString(",")
                feederMainId = tomorrow_values_ids
                view.findViewById<TextInputEditText>(R.id.et_feeder).setText(tomorrow_values)
                Log.e("feederMainId", feederMainId)
            } else {
                view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
                view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
                view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            }
        }

    }

    // Shows the DTR picker, pre-checking the DTRs already present in ogpDtrList.
    private fun dtrAdapter(view: View, dtrList: ArrayList<Dtr>) {
        // Pre-check keyed on dtrId against ogpDtrList, which must already be assigned.
        val a1 = dtrList.map { it.dtrId }
        val a2 = ogpDtrList.map { it.dtrId }
        val commonSubstationIds = a1.intersect(a2)
        for (data in dtrList) {
            if (commonSubstationIds.contains(data.dtrId)) {
                data.isChecked = true
            }
        }


        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rv_feeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)


        rv_feeder.setHasFixedSize(true)
        rv_feeder.layoutManager = LinearLayoutManager(context)
        val rvAdapter = DtrMultiSelectAdapter(requireContext(), dtrList)
        rv_feeder.adapter = rvAdapter
        val messageBoxInstance = messageBoxBuilder.show()

        // OK without a tap leaves arrayListDtr as this cleared list.
        arrayListDtr?.clear()

        rvAdapter.setOnAdapterClick {
            arrayListDtr = it
            if (it.isEmpty()) {
                arrayListDtr?.clear()
            }

        }

        // Only the pole choice is reset here. The chosen DTRs stay in arrayListDtr and no id
        // string is built from them.
        ok.setOnClickListener {
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
            arrayListPole?.clear()


            view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
            Log.e("close", "close")
            messageBoxInstance.dismiss()
            Log.e("arrayListDtr", arrayListDtr.toString())
        }
    }

}
