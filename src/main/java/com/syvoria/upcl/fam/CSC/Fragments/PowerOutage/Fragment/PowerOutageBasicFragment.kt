/*
 * Menu fragment that sets the header text and turns three cards into navigation. Each card
 * replaces the contents of frag_container with a new fragment and passes a one-letter
 * powerOutageType argument. The immediate card sends "I" and the planned card sends "P", both to
 * PowerOutageFragment, while the initiated card sends "R" to InitatedListFragment. Every
 * transaction is added to the back stack, so Back returns to this menu.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R

class PowerOutageBasicFragment : Fragment() {
    /**
     * Assigned in initView during onCreateView and must not be read before then.
     */
    lateinit var headertext: TextView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_power_outage_basic, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        headertext.setText("Contoso Power Outage");
        // The click handlers cast context to AppCompatActivity, so the host must be one and its
        // layout must contain frag_container.
        view.findViewById<CardView>(R.id.immediate_cv).setOnClickListener {
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, PowerOutageFragment().apply {
                    val args = Bundle()
                    // Setting arguments inside apply attaches the type before the transaction
                    // commits, so the new fragment can read it when it is created.
                    arguments = args.apply {
                        putString("powerOutageType", "I")                    }
                }).addToBackStack(null).commit()
        }
        view.findViewById<CardView>(R.id.planned_cv).setOnClickListener {
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, PowerOutageFragment().apply {
                    val args = Bundle()
                    arguments = args.apply {
                        putString("powerOutageType", "P")
                    }
                }).addToBackStack(null).commit()
        }
        // Unlike the other two cards, this one opens InitatedListFragment, with type "R".
        view.findViewById<CardView>(R.id.initiated_CV).setOnClickListener {
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, InitatedListFragment().apply {
                    val args = Bundle()
                    arguments = args.apply {
                        putString("powerOutageType", "R")
                    }
                }).addToBackStack(null).commit()
        }
    }


}
