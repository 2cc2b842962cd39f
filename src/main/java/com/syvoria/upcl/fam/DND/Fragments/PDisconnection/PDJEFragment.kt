/*
 * Builds a MeteringVM over MetringRepo, checks the type dropdown and, when searching by account,
 * the account field, then calls getPdDetail to fetch and show the list. getPdDetail turns the
 * chosen label into a type code and sends it, the JE office id and the account number through
 * getPDListJE. It then unwraps each row's PdDetailsJE into a PDJEAdapter, whose row tap passes the
 * case to openEntry. Failures arrive on viewModel.errorMessage, which is cleared before every
 * fetch. The binding exists only between onCreateView and onDestroyView, and every observer is
 * tied to viewLifecycleOwner so it ends with the view.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.DND.Fragments.Adapter.PDJEAdapter
import com.syvoria.upcl.fam.DND.Model.JE_MODEL.PdDetailsJE
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.databinding.FragmentPdJeBinding
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

/**
 * Lists the permanent-disconnection cases forwarded to the JE's office, by type or by one account
 * number, and opens the PD entry for a chosen case.
 */
class PDJEFragment : Fragment() {
    private var _binding: FragmentPdJeBinding? = null
    /**
     * The getter throws once onDestroyView has set _binding to null, so it may be used only while
     * the view exists.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: MeteringVM
    /**
     * Holds the last sent type code; getPdDetail keeps it when the dropdown text matches none of
     * the three labels.
     */
    var dissType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdJeBinding.inflate(inflater, container, false)
        binding.header.headerText.text = "Permanent Disconnection"
        binding.progressDialog.visibility = View.GONE

        val repository = MetringRepo(MyApi.getInstance())
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository)).get(MeteringVM::class.java)

        // These labels must match getPdDetail's when branches exactly, or the type code is not
        // updated.
        val mtrPDtype = listOf("Bill Stopped", "On Demand", "Temporary Supply")
        binding.autvMtrDiscType.setAdapter(
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrPDtype)
        )
        // Clears the error that ValidationUtil.nullCheck set on this field once a type is picked.
        binding.autvMtrDiscType.setOnItemClickListener { _, _, _, _ -> binding.autvMtrDiscType.error = null }

        // Searching by account shows the account field; unchecking clears it, so later lists are
        // fetched by type only.
        binding.cbSearchByAcNum.setOnCheckedChangeListener { _, isChecked ->
            binding.textFieldPdAcNo.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!isChecked) binding.etPdAccNumber.setText("")
        }

        binding.btnShowList.setOnClickListener {
            // Goes on only when nullCheck returns false for the type field, and also for the
            // account field when the box is ticked; because of the short circuit, the account
            // field is not checked when searching by type only.
            if (!ValidationUtil.nullCheck(binding.autvMtrDiscType, "Can't be empty") &&
                !(binding.cbSearchByAcNum.isChecked && ValidationUtil.nullCheck(binding.etPdAccNumber, "Can't be empty"))
            ) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(binding.btnShowList, requireContext())
                    binding.progressDialog.visibility = View.VISIBLE
                    binding.recyclerVWPD.visibility = View.GONE
                    // LiveData hands its current value to each new observer, so clearing it here
                    // keeps an old error from showing again when getPdDetail observes
                    // errorMessage.
                    viewModel.errorMessage.value = null
                    getPdDetail()
                } else {
                    Snackbar.make(binding.btnShowList, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
        }
        return binding.root
    }

    private fun getPdDetail() {
        binding.tvNoData.text = ""
        binding.tvPendingApproval.text = ""
        // The same type codes as the SDO's list: "BS", "OD", "TS".
        dissType = when (binding.autvMtrDiscType.text.toString()) {
            "Bill Stopped" -> "BS"
            "On Demand" -> "OD"
            "Temporary Supply" -> "TS"
            else -> dissType
        }
        // Adds this screen's keys to the base request map. With the box unticked the account
        // number goes as "" because the checkbox listener cleared it. A missing empOfficeid
        // preference becomes the text "null" through toString.
        val paraMap = Constants.apiRequestParameter()
        paraMap["pdType"] = dissType.toString()
        paraMap["jeOfficeId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        paraMap["accountNumber"] = binding.etPdAccNumber.text.toString()
        paraMap["latitude"] = "0"
        paraMap["longitude"] = "0"

        binding.recyclerVWPD.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewModel.getPDListJE(paraMap).observe(viewLifecycleOwner, Observer { response ->
            binding.progressDialog.visibility = View.GONE
            val pdList = ArrayList<PdDetailsJE>()
            // Null rows and rows without pdDetailsJE are skipped. For example, a body of three
            // rows with one null gives two cases and the text "Pending PD Entries : 2".
            response.body()?.forEach { item -> item?.pdDetailsJE?.let { pdList.add(it) } }
            // A null body leaves the list empty too, so it is shown as "No Data Found".
            if (pdList.isEmpty()) {
                binding.recyclerVWPD.visibility = View.GONE
                binding.tvNoData.text = "No Data Found"
            } else {
                binding.recyclerVWPD.visibility = View.VISIBLE
                binding.tvPendingApproval.text = "Pending PD Entries : ${pdList.size}"
                val adapter = PDJEAdapter(requireContext(), pdList)
                adapter.onItemClick = { pdDetails -> openEntry(pdDetails) }
                binding.recyclerVWPD.adapter = adapter
            }
        })
        // Removes the previous error observer so that repeated presses keep only one; otherwise
        // each press would add another and show the same snackbar once per press.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                binding.progressDialog.visibility = View.GONE
                Snackbar.make(binding.btnShowList, message, Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    /** Opens the PD entry with the case's details under the keys PD_Entry_JE_Fragment reads. */
    private fun openEntry(pd: PdDetailsJE) {
        val fragment = PD_Entry_JE_Fragment()
        fragment.arguments = Bundle().apply {
            putString("pdFlag", pd.pdFlag)
            putString("accountNumber", pd.accountNumber)
            putString("scName", pd.scName)
            putString("scno", pd.scno)
            // scno and scNo, and meterNo and meterNumber, are separate PdDetailsJE fields, each
            // passed under its own key.
            putString("scNo", pd.scNo)
            putString("scAddress", pd.scAddress)
            putString("category", pd.category)
            putString("meterStatus", pd.meterStatus)
            putString("meterNo", pd.meterNo)
            putString("meterNumber", pd.meterNumber)
            putString("meterCapacity", pd.meterCapacity)
            putString("meterMake", pd.meterMake)
            putString("contractedLoad", pd.contractedLoad)
            putString("phase", pd.phase)
            putString("sdAmount", pd.sdAmount)
            putString("requestNumber", pd.requestNumber)
            putString("requestRegistrationDate", pd.requestRegistrationDate)
            putString("forwardedDate", pd.forwardedDate)
            putString("noticeDate", pd.noticeDate)
            putString("billStopDate", pd.billStopDate)
            putString("lastBillDate", pd.lastBillDate)
            putString("lastBilledDate", pd.lastBilledDate)
            putString("lastBilledDatewithSpace", pd.lastBilledDatewithSpace)
            putString("previousKwh", pd.previousKwh)
            putString("previousKvah", pd.previousKvah)
            putString("tcSeal1", pd.tcSeal1)
            putString("tcSeal2", pd.tcSeal2)
            putString("disconnectionDate", pd.disconnectionDate)
            putString("disconnectionReason", pd.disconnectionReason)
        }
        ReplaceFragment.replace(requireFragmentManager(), fragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be freed; any later use of binding throws.
        _binding = null
    }
}
