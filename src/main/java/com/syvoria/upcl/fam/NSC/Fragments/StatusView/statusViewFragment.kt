/*
 * Builds a request-status search screen with two modes: look up by reference number, or by
 * consumer name or number with a match type. onCreateView inflates the layout, binds the views and
 * dropdowns through initView, creates a MeteringVM via a factory, and sends every button click to
 * the single onClick. Dropdown picks store the codes "1" or "2" in searchBy and searchType, which
 * onClick packs into a Bundle for statusViewListOfUser. A reference search passes the typed id to
 * ShowStatusDetailsfragment instead. The two show buttons swap which rows are visible and enable
 * each other, so one mode is active at a time.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class statusViewFragment : Fragment(), View.OnClickListener {

    lateinit var headertext: TextView

    lateinit var et_nsc_referenceNo: TextInputEditText

    lateinit var btn_searchReference: Button

    lateinit var et_searchBy: AutoCompleteTextView

    lateinit var et_searchType: AutoCompleteTextView

    lateinit var btn_searchServiceNo: Button

    lateinit var btn_showRefrence: Button

    lateinit var btn_showSearchByNameOrNo: Button


    /**
     * Labels for the search-by dropdown; a label's position maps to the code stored in searchBy (0
     * gives "1", 1 gives "2").
     */
    var searchBylist: List<String> = listOf()

    var nameOrNo: String = ""

    /**
     * Stays "" until the user picks an item; onClick sends whatever value it holds at that moment.
     */
    var searchBy: String = ""

    var searchType: String = ""

    var searchTypelist: List<String> = listOf()

    /**
     * Assigned in onCreateView through a factory, because MeteringVM needs a MetringRepo built on
     * the shared MyApi instance.
     */
    lateinit var viewModel: MeteringVM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.nsc_status_fragment, container, false)
        // Must run before headertext and the buttons are used below, because those lateinit fields
        // are only assigned in initView; touching them earlier throws
        // UninitializedPropertyAccessException.
        initView(view)

        val apiRepo = MyApi.getInstance()
        val mainRepository = MetringRepo(apiRepo)

        // Scoped to this fragment, so the same MeteringVM is returned while the fragment lives,
        // across view recreation.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        headertext.text = "SEARCH REQUESTS BY"

        btn_searchReference.setOnClickListener(this)

        btn_searchServiceNo.setOnClickListener(this)

        btn_showSearchByNameOrNo.setOnClickListener(this)

        btn_showRefrence.setOnClickListener(this)



        return view
    }

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        et_nsc_referenceNo = view.findViewById(R.id.et_nsc_referenceNo)
        btn_searchReference = view.findViewById(R.id.btn_searchReference)
        et_searchBy = view.findViewById(R.id.et_searchBy)
        et_searchType = view.findViewById(R.id.et_searchType)
        btn_searchServiceNo = view.findViewById(R.id.btn_searchServiceNo)
        btn_showRefrence = view.findViewById(R.id.btn_showRefrence)
        btn_showSearchByNameOrNo = view.findViewById(R.id.btn_showSearchByNameOrNo)


        searchBylist = listOf("Consumer Name", "Consumer No.")

        searchTypelist = listOf("Starts With", "Contains")

        val adapter_searchBy = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, searchBylist
        )
        et_searchBy.setAdapter(adapter_searchBy)
        // The index i is the row tapped in searchBylist. For example, tapping "Consumer No." gives
        // i = 1, which sets the hint and searchBy = "2". Any other index leaves the state
        // unchanged.
        et_searchBy.setOnItemClickListener { _, _, i, _ ->

            when (i) {
                0 -> {
                    searchBy = "1"
                    // requireView works here because item clicks can only arrive after
                    // onCreateView has returned the view.
                    requireView().findViewById<TextInputLayout>(R.id.textField_serviceNo_nsc)
                        .hint = "Consumer Name"
                }
                1 -> {
                    requireView().findViewById<TextInputLayout>(R.id.textField_serviceNo_nsc).hint =
                        "Consumer No."
                    searchBy = "2"
                }
            }
        }

        val adapter_searchType = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, searchTypelist
        )
        et_searchType.setAdapter(adapter_searchType)
        // Same scheme as searchBy: "Starts With" gives "1" and "Contains" gives "2".
        et_searchType.setOnItemClickListener { _, _, i, _ ->
            when (i) {
                0 -> {
                    searchType = "1"
                }
                1 -> {
                    searchType = "2"
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_searchReference -> {
                // Navigation happens only when ValidationUtil.nullCheck returns false for the
                // reference field; otherwise the click does nothing here.
                if (!ValidationUtil.nullCheck(et_nsc_referenceNo, "")) {
                    // Throws ClassCastException if the hosting context is not an
                    // AppCompatActivity.
                    val activity = context as AppCompatActivity
                    val showDetailsFragment = ShowStatusDetailsfragment()

                    val showDetailsData = Bundle()
                    showDetailsData.putString("buttonName", "Reference")
                    showDetailsData.putString("id", et_nsc_referenceNo.text.toString())

                    showDetailsFragment.arguments = showDetailsData
                    val mTrans = activity.supportFragmentManager.beginTransaction()
                    // replace with addToBackStack lets Back return to this search screen.
                    mTrans.replace(R.id.frag_container, showDetailsFragment)
                        .addToBackStack(null).commit()

                }

            }

            R.id.btn_searchServiceNo -> {


                // All three inputs (search-by dropdown text, name-or-number field, match-type
                // dropdown text) must pass nullCheck before the list screen opens.
                if (!ValidationUtil.nullCheck(
                        et_searchBy, "")
                    && !ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_nsc_serviceNo), "")
                    && !ValidationUtil.nullCheck(
                        et_searchType, "")

                ) {

                val activity = context as AppCompatActivity
                val ListOfUserstatus = statusViewListOfUser()

                val searchDetailsData = Bundle()
                // The Bundle carries the match-type code as "index", the search-by code as
                // "searchBy", and the typed text as "id".
                searchDetailsData.putString("index", searchType)
                searchDetailsData.putString("searchBy", searchBy)
                searchDetailsData.putString(
                    "id",
                    requireView().findViewById<TextInputEditText>(R.id.et_nsc_serviceNo).text.toString()
                )
                ListOfUserstatus.arguments = searchDetailsData
                val mTrans = activity.supportFragmentManager.beginTransaction()
                // Uses add, not replace, so this fragment stays in frag_container underneath the
                // list; Back pops the list off.
                mTrans.add(R.id.frag_container, ListOfUserstatus).addToBackStack(null).commit()


            }}


            // Switch the form to search by reference number
            R.id.btn_showRefrence -> {
                requireView().findViewById<LinearLayout>(R.id.ll_row11).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.ll_row13).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.ll_row14).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.ll_row15).isVisible = false
                // Clears any earlier reference so an old value is not submitted after switching
                // modes.
                et_nsc_referenceNo.text?.clear()
                btn_showSearchByNameOrNo.isEnabled = true
                // Disabling the button for the active mode keeps a repeated tap from re-running
                // this block.
                btn_showRefrence.isEnabled = false
            }
            // Switch the form to search by consumer name or number
            R.id.btn_showSearchByNameOrNo -> {
                requireView().findViewById<LinearLayout>(R.id.ll_row11).isVisible = false
                requireView().findViewById<LinearLayout>(R.id.ll_row13).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.ll_row14).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.ll_row15).isVisible = true
                // Resets all three inputs. The stored codes searchBy and searchType keep their old
                // values until the user picks again.
                requireView().findViewById<TextInputEditText>(R.id.et_nsc_serviceNo).text?.clear()
                et_searchBy.text?.clear()
                et_searchType.text?.clear()
                btn_showSearchByNameOrNo.isEnabled = false
                btn_showRefrence.isEnabled = true
            }

        }
    }


}
