/*
 * Turns the consumer-detail layout into a set of tappable panels, each of which swaps the current
 * screen for a different fragment. onCreateView inflates the layout and hands it to initView.
 * initView looks up six ConstraintLayout panels and gives each a click listener. Each listener
 * passes the fragment manager and a target fragment to ReplaceFragment.replace.
 */
package com.syvoria.upcl.fam.Wss.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.ARMDetailFragment
import com.syvoria.upcl.fam.ConsumerLedger.ConsumerLedgerFragment
import com.syvoria.upcl.fam.Metering.Fragments.SearchMeterStockFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.SearchDetailFragment
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class ConsumerDetailFragment : Fragment() {

    /**
     * Each lateinit panel is assigned only in initView, so reading one before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var consDetail_Cl:ConstraintLayout
    lateinit var paymentHistory_Cl:ConstraintLayout
    lateinit var consumerLedgerDetails_Cl:ConstraintLayout
    lateinit var amr_CL: ConstraintLayout
    lateinit var billHistory_CL: ConstraintLayout
    lateinit var searchMeterStock_CL:ConstraintLayout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view:View= inflater.inflate(R.layout.fragment_consumer_detail, container, false)

        // Must run on the freshly inflated view, because the panel IDs are looked up inside it
        // rather than in the activity.
        initView(view)


        return view
    }

    private fun initView(view: View) {

        billHistory_CL=view.findViewById<ConstraintLayout>(R.id.billHistory_CL)
        consDetail_Cl=view.findViewById<ConstraintLayout>(R.id.consDetail_Cl)
        paymentHistory_Cl=view.findViewById<ConstraintLayout>(R.id.paymentHistory_Cl)
        consumerLedgerDetails_Cl=view.findViewById<ConstraintLayout>(R.id.consumerLedgerDetails_Cl)
        amr_CL=view.findViewById<ConstraintLayout>(R.id.amr_CL)
        searchMeterStock_CL=view.findViewById<ConstraintLayout>(R.id.searchMeterStock_CL)
        // Each tap builds a new instance of the target fragment, so no state carries over between
        // visits. requireFragmentManager() throws IllegalStateException if the tap arrives while
        // this fragment is not associated with a fragment manager.
        searchMeterStock_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), SearchMeterStockFragment())
        }
        billHistory_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), BillHistoryFragment())
        }
        consDetail_Cl.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), SearchDetailFragment())
        }
        paymentHistory_Cl.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), BillPaymentHistoryFragment())
        }
        consumerLedgerDetails_Cl.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), ConsumerLedgerFragment())
        }
        // The amr_CL panel opens ARMDetailFragment, unlike the other five panels, whose view names
        // resemble their targets.
        amr_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), ARMDetailFragment())
        }


    }


}
