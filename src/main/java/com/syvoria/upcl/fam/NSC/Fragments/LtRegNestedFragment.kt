/*
 * Shows two images that act as buttons. Each one replaces the current screen with an LT
 * registration screen through ReplaceFragment: one opens the data entry screen and the other opens
 * the document upload screen.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LtDocsUploadFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.ReplaceFragment

class LtRegNestedFragment : Fragment() {

    /**
     * Both are assigned in initView before their click listeners are set.
     */
    private lateinit var imgLtData: ImageView
    private lateinit var imgLtDocs: ImageView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val inflate = inflater.inflate(R.layout.fragment_lt_nested_registration, container, false)
        initView(inflate)
        return inflate
    }

    private fun initView(inflate: View?) {


        imgLtData = inflate!!.findViewById(R.id.imgLtData)
        imgLtDocs = inflate.findViewById(R.id.imgLtDocs)

        // Every click passes a new fragment instance to ReplaceFragment.replace, using the
        // FragmentManager that holds this fragment rather than its child manager.
        imgLtData.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), LTRegistrationFragment())
        }

        imgLtDocs.setOnClickListener {
            ReplaceFragment.replace(requireFragmentManager(), LtDocsUploadFragment())
        }
    }

}
