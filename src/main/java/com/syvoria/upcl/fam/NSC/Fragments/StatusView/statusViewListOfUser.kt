/*
 * Loads consumer status records that match a name or number passed in the fragment arguments,
 * lists them in a RecyclerView, and opens a details fragment when a row is tapped. onCreateView
 * binds the views through initView, builds the view model over a repository on the shared API
 * instance, copies the arguments into fields, shows the progress bar and only then calls
 * getListForStatusView. That method sends the request and observes two LiveData streams, the
 * result and the error message. Every path out of either observer hides the progress bar.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Adapter.searchByNameStatusAdapter
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.Data
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.statusSearchByNameResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.Log
import com.syvoria.upcl.fam.network.MyApi

class statusViewListOfUser : Fragment() {

    /**
     * These views are assigned in initView, which must run before any of them is touched, or a
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var headerText : TextView
    lateinit var progressDialog_nscSearchByName: ProgressBar
    lateinit var nscUserList_RV: RecyclerView
    lateinit var refOrReg:TextView

    //VM
    lateinit var viewModel: MeteringVM

    // data
    var userListByName: ArrayList<Data> = arrayListOf()
    /**
     * These three values come from the arguments in onCreateView and are read later by the request
     * map and the click handlers.
     */
    var index:String =""
    var searchBy = ""
    var consumerNameOrNo = ""
    private var searcByNameAdapter: searchByNameStatusAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.statusview_search_by_name_fragment, container, false)

        // init views
        initView(view)

        // VM
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        // The factory supplies the repository that MeteringVM needs, and the view model is scoped
        // to this fragment.
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository)).get(
            MeteringVM::class.java
        )

        headerText.text = "VIEW STATUS BY CONSUMER NAME"

        // When the fragment has no arguments bundle, the safe call yields null and toString turns
        // it into the text "null" rather than an empty string.
        index =arguments?.getString("index","").toString()
        searchBy =arguments?.getString("searchBy","").toString()
        consumerNameOrNo =arguments?.getString("id","").toString()
        // Only "2" changes the column label; any other value keeps the label from the layout.
        if (searchBy=="2")
        {
         refOrReg.setText("Registration No.")
        }
        progressDialog_nscSearchByName.visibility = View.VISIBLE
        getListForStatusView()
        return view
    }

    private fun initView(view: View)
    {
        headerText = view.findViewById(R.id.header_text)
        nscUserList_RV = view.findViewById(R.id.nscUserList_RV)
        progressDialog_nscSearchByName = view.findViewById(R.id.progressDialog_nscSearchByName)
        refOrReg = view.findViewById(R.id.refOrReg)

    }

    private fun getListForStatusView()
    {

        val map = HashMap<String,String>()
        map["appReleaseId"] = Constants.releaseId
        // A missing preference returns null, which toString sends as the text "null".
        map["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        map["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        map["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        map["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // Coordinates are always sent as fixed zeros.
        map["latitude"] = "0.0"
        map["longitude"] = "0.0"
        map["index"] = index
        map["_searchBy"] = searchBy
        map["consNm"] = consumerNameOrNo
        map["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()

        // credentials are left out of the log
        Log.d("StatusDetails"," ${map.filterKeys { it != "appServiceKey" && it != "appUserValue" }}")
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // callbacks never touch views that are gone.
        viewModel.nscstatusUserSearchByName(map).observe(viewLifecycleOwner, Observer {

             try {
                 if (it.isSuccessful) {
                     // The match is exact and case-sensitive. A null body makes the comparison
                     // false, so it falls through to the failure alert.
                     if (it.body()?.STATUS.equals("SUCCESS", ignoreCase = false)) {
                         progressDialog_nscSearchByName.visibility = View.GONE
                         // The table header row appears only after a successful response.
                         requireView().findViewById<TableRow>(R.id.Table_TT).visibility = View.VISIBLE
                         nscUserList_RV.visibility = View.VISIBLE
                         Log.d("search1", "SUCESS")
                         // Rows are appended to userListByName without clearing it, so a second
                         // emission adds the same rows again. A null data list throws here, and
                         // the catch below hides the progress bar and shows a failure alert.
                         for (i in 0 until it.body()?.data!!.size) {
                             userListByName.add(
                                 (it.body() as statusSearchByNameResponse).data[i]
                             )
                         }
                         // Each successful emission builds a new layout manager and adapter over
                         // the shared list.
                         nscUserList_RV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                         searcByNameAdapter = searchByNameStatusAdapter(requireContext(),userListByName, searchBy)
                         nscUserList_RV.adapter = searcByNameAdapter
                         // "1" opens details as Reference. Any other value, including an empty
                         // one, opens them as Registration.
                         if (searchBy.equals("1"))
                         {
                             // The details fragment is added over this one on the back stack, so
                             // pressing back returns to this list. The cast fails if the context
                             // is not an AppCompatActivity.
                             searcByNameAdapter?.onAdapterClick = { id: String ->
                                 Log.d("abc_testing", "$id")
                                 val activity = getContext() as AppCompatActivity
                                 val myFragment = ShowStatusDetailsfragment()
                                 val args=Bundle()
                                 args.putString("buttonName", "Reference")
                                 args.putString("id", "$id")
                                 myFragment.setArguments(args)

                                 activity.supportFragmentManager.beginTransaction().add(R.id.frag_container,myFragment).addToBackStack(null).commit()
                             }
                         }
                         else {
                             searcByNameAdapter?.onAdapterClick = { id: String ->
                                 Log.d("abc_testing", "$id")
                                 val activity = getContext() as AppCompatActivity
                                 val myFragment = ShowStatusDetailsfragment()
                                 val args=Bundle()
                                 args.putString("buttonName", "Registration")
                                 args.putString("id", "$id")
                                 myFragment.setArguments(args)
                                 activity.supportFragmentManager.beginTransaction().add(R.id.frag_container,myFragment).addToBackStack(null).commit()
                             }
                         }

                     } else {
                         Log.d("search2", "FAIL")
                         progressDialog_nscSearchByName.visibility = View.GONE
                         // The server's own status message is shown when the call succeeds but
                         // STATUS is not SUCCESS.
                         AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.STATUSMSG )
                     }
                 } else {
                     // An unsuccessful response takes the same path, and its message may be null.
                     Log.d("search2", "FAIL")
                     progressDialog_nscSearchByName.visibility = View.GONE
                     AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.STATUSMSG )
                 }
             }
             catch (e:Exception)
             {
                 // Any exception thrown while reading the body or building the list ends here with
                 // a generic alert.
                 Log.d("search3", "Exception")
                 progressDialog_nscSearchByName.visibility = View.GONE
                 AlertDialogUtils.showFailedAlert(requireContext(), "error")
             }

        })

        // This observer handles failures reported by the view model apart from the response path
        // above.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                // The message is cleared first so that re-observing the LiveData does not show the
                // same alert again. The null that is set is skipped by the empty check.
                viewModel.errorMessage.value = null

                progressDialog_nscSearchByName.visibility = View.GONE
                // displaying dialog box
                AlertDialogUtils.showFailedAlert(requireContext(), "error")
            }
        })

    }
}
