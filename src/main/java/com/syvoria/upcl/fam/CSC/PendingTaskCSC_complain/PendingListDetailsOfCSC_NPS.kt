/*
 * Lists the pending NPS complaints for the logged-in user, lets the user search them, and lets
 * them pick a lineman and enter a remark to forward a complaint. onCreateView builds the binding
 * and a MeteringVM backed by MetringRepo, sets up the search box, and loads the list only when the
 * device is online. getPendingListDetails sends a request map built from AppPreferences and
 * observes the LiveData that comes back, filling a Compliant_NPSadapter whose click callbacks open
 * the complaint history or start the forward dialog. getLineManList fills the lineman dropdown and
 * stores the chosen ID in linemanId, which formardToLineman reads later. The view model's
 * errorMessage LiveData is shared by every request and is reset to null before each load.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Adapter.Compliant_NPSadapter
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.JeToLinemanForReqModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.NPSDetails
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.databinding.CscNpsPendinglistDetailsBinding
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class PendingListDetailsOfCSC_NPS : Fragment() {
    lateinit var cscNpsPendinglistDetailsBinding: CscNpsPendinglistDetailsBinding

    /**
     * Created in onCreateView, so every other method must run after the view is built.
     */
    lateinit var viewModel: MeteringVM

    /**
     * Stays null until the first successful load, so the search listener and the click wiring
     * reach it only through safe calls or after it is assigned.
     */
    private var adapter: Compliant_NPSadapter? = null
    /**
     * Holds the ID of the lineman chosen in the dropdown as text, and stays "" until a choice is
     * made.
     */
    private var linemanId : String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        cscNpsPendinglistDetailsBinding =
            CscNpsPendinglistDetailsBinding.inflate(layoutInflater)
        val v = cscNpsPendinglistDetailsBinding.root
        cscNpsPendinglistDetailsBinding.header.headerText.text = "Pending List Details"

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory is needed because MeteringVM takes the repository as a constructor argument;
        // scoping to this fragment keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        // Runs before any data arrives, so queries typed before the first load are ignored because
        // adapter is still null.
        setUpSearchView()

        if (isOnline(requireContext())) {
            // Clearing the value first means the error observer's first delivery is null, which it
            // skips, so an error left from an earlier request is not shown again.
            viewModel.errorMessage.value=null
            getPendingListDetails()
        } else {
            // The fragment's view is not attached yet here, so show the message once it is
            v.post {
                Snackbar.make(
                    v.findViewById<ConstraintLayout>(R.id.main_cl),
                    "No Internet Connection",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }


        return v

    }

    /**
     * Shows the spinner, posts the request, and then rebuilds the list from each response the
     * LiveData emits.
     */
    private fun getPendingListDetails() {

        cscNpsPendinglistDetailsBinding.progressDialog.visibility = View.VISIBLE

        val requestParams = HashMap<String, String>()

        // A missing preference comes back as null, and toString() turns it into the text "null",
        // so the key is still sent.
        requestParams["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        requestParams["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        requestParams["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        requestParams["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        requestParams["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        requestParams["empId"] = AppPreferences.preferences.getString("empId",null).toString()
        requestParams["userKey"] = "YOUR_USER_KEY"
        requestParams["longitude"] = "0.0"
        requestParams["latitude"] = "0.0"
        requestParams["appReleaseId"] = Constants.releaseId

        cscNpsPendinglistDetailsBinding.recyclerViewBillRevision.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        cscNpsPendinglistDetailsBinding.recyclerViewBillRevision.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // Lives only for this call and is cleared on each emission, so a repeated response
        // replaces the rows instead of adding to them.
        val pDetailsList = ArrayList<NPSDetails>()
        viewModel.getCscNpsPendingList(requestParams).observe(viewLifecycleOwner) {

            // Runs before any status check, so the spinner is hidden and the list and search box
            // are shown even when the call fails.
            cscNpsPendinglistDetailsBinding.recyclerViewBillRevision.visibility=View.VISIBLE
            cscNpsPendinglistDetailsBinding.progressDialog.visibility = View.GONE
            cscNpsPendinglistDetailsBinding.accountNoSearch.visibility=View.VISIBLE

            // Any exception raised while reading the body or wiring the adapter ends up in the
            // catch block as a short toast, not a crash.
            try {
                pDetailsList.clear()


                if (it.isSuccessful) {

                    // Only an HTTP success whose body reports STATUS "SUCCESS" fills the list; any
                    // other status shows the response's message() as a toast.
                    if (it.body() != null && it.body()?.data?.STATUS == "SUCCESS") {

                        for (i in 0 until it.body()!!.data.NPSDetailsList.size) {
                            pDetailsList.add(it.body()!!.data.NPSDetailsList[i])
                        }

                        // An empty success still gets a fresh adapter below, so earlier rows are
                        // cleared, and the label explains why.
                        if (pDetailsList.isEmpty()) {
                            cscNpsPendinglistDetailsBinding.tvPendingApproval.text = "No Data Found"

                        }

                        adapter =
                            Compliant_NPSadapter(requireContext(), pDetailsList)
                        cscNpsPendinglistDetailsBinding.recyclerViewBillRevision.adapter =
                            adapter

                        // Opens the history screen for the tapped complaint, passing its number
                        // under "complaintNumberFromPending". It uses add rather than replace, so
                        // this list stays underneath, and it casts context, so the host must be an
                        // AppCompatActivity.
                        adapter!!.onItemClick = {

                            //  Onclick method of ViewMore history

                            val consumerHistoryFromPendingList= ConsumerHistoryFromPendingList()
                            val bundle= Bundle()
                            bundle.putString("complaintNumberFromPending",it.complaintNo)
                            consumerHistoryFromPendingList.arguments=bundle
                            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                                .add(R.id.frag_container,consumerHistoryFromPendingList).addToBackStack(null).commit()

                        }


                        adapter!!.notifyDataSetChanged()

                        // The check looks at the dropdown's text, not at linemanId, so typed text
                        // that matches no entry still opens the remark dialog with the earlier or
                        // empty ID.
                        adapter!!.onButtonClick = {

                            if(!cscNpsPendinglistDetailsBinding.autvLinemanList.text.isNullOrEmpty()){
                                remarkAlert(it)
                            }
                            else{
                                Toast.makeText(requireContext(),"Please select the lineman",Toast.LENGTH_LONG).show()
                            }

                        }


                    } else {
                        Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // on below line we are displaying a toast message if we get error from API
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        // Hides the spinner for any non-empty error. The exact parse message below is treated as
        // an empty result; every other message is shown in a snackbar anchored on the lineman
        // field.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                cscNpsPendinglistDetailsBinding.progressDialog.visibility = View.GONE

                if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")

                    cscNpsPendinglistDetailsBinding.tvPendingApproval.text = "No Data Found"

                else
                {

                    Snackbar.make(
                        cscNpsPendinglistDetailsBinding.autvLinemanList,
                        it,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }


            }


        }
    }

    /**
     * Shows the remark dialog for one complaint. The forward button starts the loading indicator,
     * hands the typed remark to formardToLineman, and then closes the dialog.
     */
    internal fun remarkAlert(npsDetails: NPSDetails) {

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.pd_forward_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Cancelable, so tapping outside closes it without forwarding anything.
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {

            ProgressDialog.displayLoading(requireContext(), false)
            formardToLineman(
                npsDetails,
                messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark).text.toString()
            )
            messageBoxInstance.dismiss()
        }

    }

    /**
     * npsDetails is nullable, so each complaint field in the request model becomes null when it is
     * absent. linemanId is whatever the last dropdown choice stored, or "" if none.
     */
    private  fun formardToLineman(npsDetails: NPSDetails?, forwardRemarks: String){
        var forwardMap = HashMap<String, String>()

        forwardMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        forwardMap["appReleaseId"] = Constants.releaseId
        forwardMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()

        // Arguments are positional, so their order must match the constructor of
        // JeToLinemanForReqModel.
        val jeToLinemanForReqModel = JeToLinemanForReqModel(
            npsDetails?.accountNo,
            npsDetails?.complainantName,
            npsDetails?.complainantRequest,
            npsDetails?.complaintGivenOn,
            npsDetails?.complaintNo,
            npsDetails?.consumerNo,
            forwardRemarks,
            "I",
            AppPreferences.preferences.getString("empUserId", null).toString(),
            "I",
            linemanId,
            npsDetails?.officeName,
            npsDetails?.phoneNumber

        )

        viewModel.errorMessage.value = null

    }


    private fun setUpSearchView() {
        cscNpsPendinglistDetailsBinding.accountNoSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Both typing and submitting run the adapter's own filter with the current text,
                // so the visible rows always follow the search box.
                adapter?.filter?.filter(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.filter?.filter(query)
                return true
            }
        })
    }

    /**
     * Fetches the linemen and fills the dropdown. IDs and display names go into two lists at
     * matching indexes, and that pairing is what the item-click lookup depends on.
     */
    fun getLineManList() {

        val linemanIDList= ArrayList<Int>()
        val linemanNameList=ArrayList<String>()

        val lineManMap= HashMap<String,String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()

        viewModel.errorMessage.value=null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner){
            if(it.isSuccessful){

                for(i in it.body()!!.indices){

                    linemanIDList.add(it.body()!![i].id)
                    // Display names are first and last name joined by one space.
                    linemanNameList.add(it.body()!![i].firstName + " "+ it.body()!![i].lastName)
                }

                val adapterLineman =
                    ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, linemanNameList)
                cscNpsPendinglistDetailsBinding.autvLinemanList.setAdapter(adapterLineman)

                cscNpsPendinglistDetailsBinding.autvLinemanList.setOnItemClickListener(
                    OnItemClickListener { _, _, position, _ ->
                        linemanId = linemanIDList[linemanNameList.indexOf(cscNpsPendinglistDetailsBinding.autvLinemanList.adapter.getItem(position))].toString()
                        // Clears any error shown on the field once a valid choice is made.
                        cscNpsPendinglistDetailsBinding.autvLinemanList.error = null
                    })
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $"
            }


        }

    }

    /**
     * Not cancelable, so the only way out is the button, which clears the shared error and reloads
     * the pending list to show the updated state.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            viewModel.errorMessage.value = null
            getPendingListDetails()
        }
    }
}
