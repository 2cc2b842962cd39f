/*
 * Shows the entry menu for reconnection work. It inflates the entry layout, makes two
 * ConstraintLayout panels clickable and routes their taps to onClick. Each tap hands the fragment
 * manager and a new target fragment to ReplaceFragment.replace, which opens either the pending
 * reconnection list or the reconnection form.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class JE_ReconnectionMainEntryFragment : Fragment(), View.OnClickListener {

    lateinit var recon_CL : ConstraintLayout
    lateinit var reconnectionisconnectionlist_CL: ConstraintLayout
    lateinit var headertext : TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.main_reconnection_entry_fragment, container, false)

        reconnectionisconnectionlist_CL = view.findViewById(R.id.reconnectionisconnectionlist_CL)
        recon_CL = view.findViewById(R.id.recon_CL)
        headertext = view.findViewById(R.id.header_text)

        // The fragment itself listens to both panels, so onClick must tell them apart by view id.
        reconnectionisconnectionlist_CL.setOnClickListener(this)
        recon_CL.setOnClickListener(this)

        headertext.setText("Disconnection Main Screen")

        return view
    }

    override fun onClick(v: View?) {

        // A null view or any other id matches no branch, and nothing happens; each matched tap
        // builds a fresh target fragment.
        when(v?.id){
            R.id.reconnectionisconnectionlist_CL ->{
                val manager = requireFragmentManager()
                ReplaceFragment.replace(manager,PendingReconnectionList())
            }
            R.id.recon_CL ->{
                val manager = requireFragmentManager()
                ReplaceFragment.replace(manager,JE_ReconnectionFragment())
            }
        }

    }

}
