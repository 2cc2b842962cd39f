package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.BookdetailsDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.Groups
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.LtMainDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.MetricdetailsDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.PrjAreaDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.ServiceLineDD
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Each dropdown keeps two parallel lists, names for display and ids for storage, so the tapped
 * position picks the id at the same index. Each lateinit list must be assigned before its adapter
 * function runs, or Kotlin throws UninitializedPropertyAccessException.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener{
    private lateinit var metricdetailsDDList : List<MetricdetailsDD>
    /**
     * Selected ids start as "" and stay so until an item is tapped; an empty source list gives an
     * empty dropdown, so the id stays "".
     */
    private var connLoadPrefixId: String = ""
    private lateinit var bookdetailsDDList : List<BookdetailsDD>
    private lateinit var ltMainDDList : List<LtMainDD>
    private lateinit var groupList: ArrayList<Groups>
    private var bookMainId: String = ""
    private var groupMainId: String = ""
    private var distancePremsisMainId: String = ""
    //Service line
    private lateinit var serviceLineDDList: List<ServiceLineDD>
    private var serviceLineMainId: String = ""
    //Core Business
    private lateinit var prjAreaDDList : List<PrjAreaDD>

    private fun connectionLoadPrefix(view: View){
        //Metric Details
        val connPrefixName = ArrayList<String>()
        val connPrefixId = ArrayList<String>()
        connPrefixName.clear()
        connPrefixId.clear()
        // Names and ids are added in the same pass, keeping both lists the same length and order;
        // for values ["X","Y"] and ids ["4","9"], tapping position 1 stores "9".
        for(i in metricdetailsDDList.indices){
            connPrefixName.add(metricdetailsDDList[i].value)
            connPrefixId.add(metricdetailsDDList[i].id)
        }
        val adapterConnPrefixName = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, connPrefixName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setAdapter(adapterConnPrefixName)
        // The listener captures this call's own id list, so rebuilding the adapter also replaces
        // the lookup it uses.
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix), context = requireContext())
            connLoadPrefixId = connPrefixId[position]
        }
    }

    private fun bookNo(view: View){
        val bookName = ArrayList<String>()
        val bookId = ArrayList<String>()
        bookName.clear()
        bookId.clear()
        for(i in bookdetailsDDList.indices){
            bookName.add(bookdetailsDDList[i].value)
            bookId.add(bookdetailsDDList[i].id)
        }
        val adapterBook = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, bookName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setAdapter(adapterBook)
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber), context = requireContext())
            // The group dropdown is emptied before the groups for the new book are requested, so
            // groups of the previously chosen book are not offered while the new ones load.
            bookMainId = bookId[position]
            groupAdapterEmpty(view = view)
            getGroupList(view = view, bookMainId = bookMainId)
        }
    }
    /**
     * Sets only an empty adapter; no click listener is attached here.
     */
    private fun groupAdapterEmpty(view: View){
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()
        val adapterGroup = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, groupName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapterGroup)
    }
    private fun groupAdapter(view: View){
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()
        // groupList is read when this runs, so it must already hold the groups for the current
        // book.
        for(i in groupList.indices){
            groupName.add(groupList[i].value)
            groupId.add(groupList[i].id)
        }
        val adapterGroup = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, groupName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapterGroup)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_group).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_group), context = requireContext())
            groupMainId = groupId[position]
        }
    }

    private fun distancePremsisAdapter(view: View){
        val premisesName = ArrayList<String>()
        val premisesId = ArrayList<String>()
        premisesName.clear()
        premisesId.clear()
        for(i in ltMainDDList.indices){
            premisesName.add(ltMainDDList[i].value)
            premisesId.add(ltMainDDList[i].id)
        }
        val adapterPremises = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, premisesName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setAdapter(adapterPremises)
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix), context = requireContext())
            distancePremsisMainId = premisesId[position]
        }
    }

    private fun serviceLineAdapter(view: View){
        val serviceLineName = ArrayList<String>()
        val serviceLineId = ArrayList<String>()
        serviceLineName.clear()
        serviceLineId.clear()
        for(i in serviceLineDDList.indices){
            serviceLineName.add(serviceLineDDList[i].value)
            serviceLineId.add(serviceLineDDList[i].id)
        }
        val adapterServiceLine = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, serviceLineName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setAdapter(adapterServiceLine)
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine), context = requireContext())
            serviceLineMainId = serviceLineId[position]
        }
    }

    //Core Business
    private fun projectArea(view: View, prjAreaDDList : List<PrjAreaDD>){
        // Town and every field below it are blanked so no text from an earlier chain remains when
        // the towns are reloaded.
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val projName = ArrayList<String>()
        val projId = ArrayList<String>()
        projName.clear()
        projId.clear()
        for(i in prjAreaDDList.indices){
            projName.add(prjAreaDDList[i].value)
            projId.add(prjAreaDDList[i].id)
        }
        val adapterProject = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, projName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setAdapter(adapterProject)
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setOnItemClickListener { parent, v, position, id ->
            clearVisitingData(view = view, fragment = this)  // Method to clear data
            substationId = ""
            feederId = ""
            dtrId = ""
            poleId = ""
            feederList.clear()
            dtrList.clear()
            poleList.clear()
            view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setError(null)//Clear Error
            HideKeyboard.hideKeyboard(view = view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown), context = requireContext())
            DataCollection.projAreaId = projId[position]
            bankingCodeMainId = ""
            getSubstationDetails(view = view, fragment = this)
        }
    }
}
