package com.syvoria.upcl.fam.Metering.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.Vigilance.Model.OtherDocsStepData
import com.syvoria.upcl.fam.databinding.FragmentOtherdocBinding

/**
 * Last step of the vigilance wizard (VigilanceScreen): the site-evidence and inspection-report
 * documents. The host reads the document names and uuids through getStepData and the properties.
 */
class OtherDocFrag : Fragment() {

    var otherDocBinding: FragmentOtherdocBinding? = null

    var siteEvidFileName: String? = null
    var siteEvidDocUuid: String? = null
    var insRepFileName: String? = null
    var insRepDocUuid: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        otherDocBinding = FragmentOtherdocBinding.inflate(inflater, container, false)
        return otherDocBinding!!.root
    }

    fun getStepData(): OtherDocsStepData {
        return OtherDocsStepData(siteEvidFileName, siteEvidDocUuid, insRepFileName, insRepDocUuid)
    }
}
