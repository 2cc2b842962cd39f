package com.syvoria.upcl.fam.LineMan.Inspection

import android.view.View
import android.widget.AdapterView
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
 * Fills the inspection dropdowns and records the id behind each item picked; every adapter method
 * assumes its source list is already assigned.
 */
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    /**
     * These lateinit lists must be set before the adapter method that reads them runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var metricdetailsDDList: List<MetricdetailsDD>
    private lateinit var bookdetailsDDList: List<BookdetailsDD>
    private lateinit var groupList: ArrayList<Groups>
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    private lateinit var ltMainDDList: List<LtMainDD>
    private lateinit var serviceLineDDList: List<ServiceLineDD>

    /**
     * These are written only by the dropdown click listeners below and keep their initial value
     * until an item is picked.
     */
    private var connLoadPrefixId = ""
    private var bookMainId = ""
    private var groupMainId = ""
    private var distancePremsisMainId = ""
    private var serviceLineMainId = ""

    private fun connectionLoadPrefix(view: View) {
        val connPrefixName = ArrayList<String>()
        val connPrefixId = ArrayList<String>()
        connPrefixName.clear()
        connPrefixId.clear()

        // Names and ids are filled in the same order, so index i of one belongs to index i of the
        // other; an empty source list gives an empty dropdown.
        for (i in 0 until metricdetailsDDList.size) {
            connPrefixName.add(metricdetailsDDList[i].value)
            connPrefixId.add(metricdetailsDDList[i].id)
        }
        val adapter_connPrefixName = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            connPrefixName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).setAdapter(adapter_connPrefixName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_connLoadPrefix), requireContext())
                // The listener holds this call's id list, so calling the method again swaps the
                // adapter and its lookup list together.
                connLoadPrefixId = connPrefixId[position]


            }
    }

    private fun bookNo(view: View) {
        val bookName = ArrayList<String>()
        val bookId = ArrayList<String>()
        bookName.clear()
        bookId.clear()

        for (i in 0 until bookdetailsDDList.size) {
            bookName.add(bookdetailsDDList[i].value)
            bookId.add(bookdetailsDDList[i].id)
        }
        val adapter_book = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            bookName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).setAdapter(adapter_book)
        view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_bookNumber), requireContext())
                bookMainId = bookId[position]
                // The group dropdown is emptied before the new book's groups are fetched, so
                // groups from the previous book are not offered meanwhile.
                groupAdapterEmpty(view)
                // The fetch is keyed by the book id just picked.
                getGroupList(view, bookMainId)


            }
    }

    /**
     * Gives the group field an empty adapter and leaves its click listener as it was.
     */
    private fun groupAdapterEmpty(view: View?) {
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()
        val adapter_group = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            groupName
        )
        // The view must not be null here; `!!` throws NullPointerException otherwise.
        view!!.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapter_group)
    }

    /**
     * Reads groupList, so it must run only after that list has been filled for the current book.
     */
    private fun groupAdapter(view: View) {
        val groupName = ArrayList<String>()
        val groupId = ArrayList<String>()
        groupName.clear()
        groupId.clear()

        for (i in 0 until groupList.size) {
            groupName.add(groupList[i].value)
            groupId.add(groupList[i].id)
        }

        val adapter_group = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            groupName
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_group).setAdapter(adapter_group)
        view.findViewById<AutoCompleteTextView>(R.id.autv_group).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_group).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_group), requireContext())
                groupMainId = groupId[position]

            }
    }

    private fun distancePremsisAdapter(view: View) {
        val premisesName = ArrayList<String>()
        val premisesId = ArrayList<String>()
        premisesName.clear()
        premisesId.clear()

        for (i in 0 until ltMainDDList.size) {
            premisesName.add(ltMainDDList[i].value)
            premisesId.add(ltMainDDList[i].id)
        }

        val adapter_premises = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            premisesName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).setAdapter(adapter_premises)
        view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_distanceOfPremisesPrefix),
                    requireContext()
                )
                distancePremsisMainId = premisesId[position]


            }
    }

    private fun serviceLineAdapter(view: View) {
        val serviceLineName = ArrayList<String>()
        val serviceLineId = ArrayList<String>()
        serviceLineName.clear()
        serviceLineId.clear()

        for (i in 0 until serviceLineDDList.size) {
            serviceLineName.add(serviceLineDDList[i].value)
            serviceLineId.add(serviceLineDDList[i].id)
        }

        val adapter_serviceLine = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            serviceLineName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).setAdapter(adapter_serviceLine)
        view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine).error = null
                HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_serviceLine), requireContext())
                serviceLineMainId = serviceLineId[position]


            }
    }

    /**
     * The prjAreaDDList parameter hides the property of the same name, so only the passed list is
     * read.
     */
    private fun projectArea(view: View, prjAreaDDList: List<PrjAreaDD>) {
        // Picking a new project area makes the town, substation, feeder, DTR and pole entries
        // stale, so their text is cleared before the list is rebuilt.
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val projName = ArrayList<String>()
        val projId = ArrayList<String>()
        projName.clear()
        projId.clear()

        for (i in 0 until prjAreaDDList.size) {
            projName.add(prjAreaDDList[i].value)
            projId.add(prjAreaDDList[i].id)
        }
        val adapter_project = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            projName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setAdapter(adapter_project)
        // Selection is passed to onProjectAreaItemClick along with projId, which was built in the
        // same order as the names.
        view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                onProjectAreaItemClick(view, projId, parent, v, position, id)
            }
    }

}
