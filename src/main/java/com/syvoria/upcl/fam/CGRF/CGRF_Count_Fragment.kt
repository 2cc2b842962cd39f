/*
 * Loads grievance counts for the financial year in the dropdown and shows them as an in-progress
 * total and a disposed total. Tapping either total opens a grievance list for that kind.
 * onCreateView builds the view model from a repository over the network service, then calls
 * initView, then countApi. countApi reads the year field and the count views, so initView must run
 * first. Each fetch opens a progress dialog, and whichever observer fires first, the success one
 * or the error one, closes it.
 */
package com.syvoria.upcl.fam.CGRF

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class CGRF_Count_Fragment : Fragment() {
    lateinit var headertext:TextView
    lateinit var autv_year:AutoCompleteTextView
    lateinit var viewModel: MeteringVM
    lateinit var tv_progress_grievnance:TextView
    lateinit var tv_disp_grievnance:TextView
    lateinit var mProgressDialog : ProgressDialog
    /**
     * The year labels offered in the dropdown, filled in initView; the chosen label is sent
     * unchanged as the financial year.
     */
    var items_action: List<String> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cgrf_count, container, false)
        val retrofitService = MyApi.getWssServiceTest()
        val mainRepository = MetringRepo(retrofitService)
        // Scoping the view model to this fragment through the factory gives it the repository; it
        // must exist before countApi observes it.
        viewModel=ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        initView(view)
        // The first load sends whatever text the year field holds, since no year has been picked
        // yet.
        countApi()

        return view
    }

    private fun initView(view: View){
        headertext=view.findViewById(R.id.header_text)
        autv_year=view.findViewById(R.id.autv_year)
        tv_progress_grievnance=view.findViewById(R.id.tv_progress_grievnance)
        tv_disp_grievnance=view.findViewById(R.id.tv_disp_grievnance)
        headertext.text="CGRF"
        val rl_progress: RelativeLayout =view.findViewById(R.id.rl_progress)
        rl_progress.setOnClickListener {
            val registeredFragment = CGRF_Registered_Fragment()
            val bundle = Bundle()
            // The list screen reads CGRF_TYPE to choose which grievances to show: "Progress" here
            // and "Disposed" for the other row.
            bundle.putString("CGRF_TYPE", "Progress")
            // Replacing frag_container and adding to the back stack lets Back return to the
            // counts; the cast assumes the host context is an AppCompatActivity.
            registeredFragment.arguments = bundle
            (context as AppCompatActivity).supportFragmentManager
                .beginTransaction()
                .replace(R.id.frag_container, registeredFragment)
                .addToBackStack(null)
                .commit()
        }
        val rl_disposed: RelativeLayout =view.findViewById(R.id.rl_disposed)
        rl_disposed.setOnClickListener {
            val registeredFragment = CGRF_Registered_Fragment()
            val bundle = Bundle()
            bundle.putString("CGRF_TYPE", "Disposed")
            registeredFragment.arguments = bundle
            (context as AppCompatActivity).supportFragmentManager
                .beginTransaction()
                .replace(R.id.frag_container, registeredFragment)
                .addToBackStack(null)
                .commit()
        }

        // Newest year first; no item is preselected in the field.
        items_action = listOf("2024-2025","2023-2024",)
        val adapter_action = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, items_action
        )
        autv_year.setAdapter(adapter_action)
        // Picking a year hides the keyboard and fetches counts again for the new text.
        autv_year.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_year, requireContext())
            countApi()
        }
        autv_year.error=null



    }

    fun countApi(){
        // A new dialog is made on every call and replaces the field, so both observers close only
        // the latest one.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...");
        mProgressDialog.setMessage("Please Wait ");
        mProgressDialog.show();

        var countCgrf: MutableMap<String, String> = HashMap()
        countCgrf["roleId"]="16"
        // The year is taken from the field's text, so it may be empty if nothing was chosen.
        countCgrf["financialYear"]=autv_year.text.toString()

        // Observed with the fragment's view as owner, so updates stop when the view is destroyed.
        viewModel.cgrf_Count(countCgrf).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()

            try {
                // A null response or body gives a null status, and comparing null is false, so it
                // falls through to the failure alert.
                val status = response?.body()?.status

                if (status.equals("SUCCESS", ignoreCase = true)) {
                    val countDetails = response!!.body()?.countDetails

                    // Every entry other than "Grievance Dispose" counts as in progress; for
                    // example, entries of 3, 2 and Grievance Dispose 4 give 5 in progress and 4
                    // disposed. A null list gives 0 for both.
                    val progressCount = countDetails?.filter { it.name != "Grievance Dispose" }?.sumOf { it.count } ?: 0
                    val disposeGrievanceCount = countDetails?.find { it.name == "Grievance Dispose" }?.count ?: 0

                    tv_progress_grievnance.setText("Count : ${progressCount}")
                    tv_disp_grievnance.setText("Count :${disposeGrievanceCount}")
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), response?.body()?.statusMessage)

                }
            }catch (e:Exception){
                // Any error while reading the response is logged and shown briefly as a toast
                // rather than crashing the fragment.
                e.printStackTrace()
                Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
            }

        })
        // Only one error observer is kept per view; null or empty messages are
        // ignored.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->

            if (!message.isNullOrEmpty()) {
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                AlertDialogUtils.showFailedAlert(requireContext(),message)

            }
        })

    }


}
