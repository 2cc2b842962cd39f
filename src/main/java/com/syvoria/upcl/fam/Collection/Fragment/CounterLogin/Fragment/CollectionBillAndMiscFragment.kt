/*
 * Shows a menu of three tappable panels for counter collection. Bill payment opens a separate
 * activity, while miscellaneous collection and the counter report swap in a fragment through
 * ReplaceFragment.replace on the fragment manager. onCreateView inflates the layout and hands the
 * root view to initView, which finds the panels and attaches their click handlers.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.Collection.Dashboard.CounterDashboardFragment
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.BillPaymentActivity
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.MiscCollectionFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class CollectionBillAndMiscFragment : Fragment() {

    /**
     * These are assigned in initView during onCreateView, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billPayment_CL: ConstraintLayout
    lateinit var miscPayment_CL: ConstraintLayout
    lateinit var counter_report_CL : ConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        val view: View

        view = inflater.inflate(R.layout.fragment_collection_bill_and_misc, container, false)

        initView(view)

        return view
    }

    private fun initView(v : View) {
        billPayment_CL = v.findViewById(R.id.billPayment_CL)
        miscPayment_CL = v.findViewById(R.id.miscPayment_CL)
        counter_report_CL = v.findViewById(R.id.counter_report_CL)

        billPayment_CL.setOnClickListener {
            // Bill payment starts its own activity instead of replacing a fragment, so this
            // fragment and its host stay underneath it.
            startActivity(Intent(requireContext(), BillPaymentActivity::class.java))
        }

        miscPayment_CL.setOnClickListener {
            // requireFragmentManager throws IllegalStateException if the fragment is no longer
            // attached when the tap is handled.
            ReplaceFragment.replace(requireFragmentManager(), MiscCollectionFragment())
        }

        counter_report_CL.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), CounterDashboardFragment())
        }

    }
}
