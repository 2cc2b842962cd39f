/*
 * Builds the "Request Received" screen. It inflates its layout, binds the header and RecyclerView
 * in initView, and sets the title. It then gets a MeteringVM scoped to this fragment through a
 * MyViewModelFactory over a MetringRepo that wraps the WSS service from MyApi. When the device is
 * online, the view model's error message is cleared.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Wss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi

class RequestReceivedCountFragment : Fragment() {

    lateinit var viewModel: MeteringVM
    lateinit var headertext : TextView
    lateinit var recyclerView: RecyclerView
    lateinit var accountNumber : TextInputEditText
    private var adapter: RequestReceivedAdapter? = null

    lateinit var et_Year : TextInputEditText
    lateinit var textField_acNo : TextInputLayout


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_request_received_count, container, false)
        // Must run before headertext is used, since that lateinit field is assigned only in
        // initView.
        initView(view)

        headertext.text = "Request Received"

        val retrofitService = MyApi.getWssService()
        val mainRepository  = MetringRepo(retrofitService)
        // ViewModelProvider keyed on this fragment returns the same MeteringVM across
        // configuration changes; the factory is needed to pass the repository into its
        // constructor.
        viewModel =
            ViewModelProvider(this,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Only an online device clears the error; offline, any earlier errorMessage value stays in
        // place.
        if(requireContext().isOnline()){
            viewModel.errorMessage.value=null
        }

        return view
    }


    fun initView(view:View){

        headertext = view.findViewById(R.id.header_text)
        recyclerView =view.findViewById(R.id.recyclerView_requestReceived)
    }

}
