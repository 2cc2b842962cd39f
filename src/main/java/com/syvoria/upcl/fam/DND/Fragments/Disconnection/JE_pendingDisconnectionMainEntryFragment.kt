/*
 * Serves as a menu screen: it inflates a layout with three tappable ConstraintLayout panels, sets
 * the header text and registers itself as the click listener for all three. onClick matches the
 * tapped view's id and passes the fragment manager and a new instance of the matching fragment to
 * ReplaceFragment.replace. The lateinit fields are assigned only in onCreateView and must not be
 * read before it runs.
 */
package com.syvoria.upcl.fam.DND.Fragments.Disconnection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.TodDisconnectionFragmentTest
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.JE_PendingDisconnectionFragment
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.je_pendingList
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class JE_pendingDisconnectionMainEntryFragment : Fragment(), View.OnClickListener {

    lateinit var pdisconnectionlist_CL: ConstraintLayout
    lateinit var disconnection_CL: ConstraintLayout
    lateinit var headertext: TextView


    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.main_disconnection_entry_fragment, container, false)

        pdisconnectionlist_CL = rootView.findViewById<ConstraintLayout>(R.id.pdisconnectionlist_CL)
        disconnection_CL = rootView.findViewById<ConstraintLayout>(R.id.disconnection_CL)
        headertext = rootView.findViewById<TextView>(R.id.header_text)

        // Kept local rather than as a field because it is needed only to attach the click
        // listener.
        var disconnectionTOD_CL = rootView.findViewById<ConstraintLayout>(R.id.disconnectionTOD_CL)


        pdisconnectionlist_CL.setOnClickListener(this)
        disconnection_CL.setOnClickListener(this)
        disconnectionTOD_CL.setOnClickListener(this)

        headertext.text="Disconnection Main Screen"

        // Inflate the layout for this fragment
        return rootView
    }

    override fun onClick(v: View?) {

        // A null view gives a null id that matches no branch, so the tap does nothing; each branch
        // creates a new fragment instance on every tap.
        when (v?.id) {

            R.id.pdisconnectionlist_CL -> {
                // requireFragmentManager throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                ReplaceFragment.replace(
                    requireFragmentManager(),
                    je_pendingList()
                )

            }
            R.id.disconnection_CL -> {
                ReplaceFragment.replace(
                    requireFragmentManager(),
                    JE_PendingDisconnectionFragment()
                )

            }

            R.id.disconnectionTOD_CL -> {
                ReplaceFragment.replace(
                    requireFragmentManager(),
                    TodDisconnectionFragmentTest()
                )
            }
        }

    }



}
