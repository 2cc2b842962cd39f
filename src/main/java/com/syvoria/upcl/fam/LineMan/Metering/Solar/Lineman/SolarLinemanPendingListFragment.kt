/*
 * Shows a lineman the pending solar meter requests and opens the new-meter form for whichever one
 * is tapped. onCreateView builds MeteringVM from MyApi through MetringRepo and MyViewModelFactory,
 * then initView wires a status dropdown. Nothing is fetched until an entry is picked from that
 * dropdown. Picking it clears pendingList and calls getPendingList, which sends a parameter map to
 * viewModel.linemanPendingListSolar and observes the result. A successful response fills the list,
 * and each row click passes its fields in a Bundle to LinemanSolarNewMeterFragment; errors arrive
 * either in that response or through viewModel.errorMessage.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Solar.Lineman

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.Metering.Solar.Adapter.LinemanSolarPendingListAdapter
import com.syvoria.upcl.fam.LineMan.Metering.Solar.LinemanSolarNewMeterFragment
import com.syvoria.upcl.fam.LineMan.Metering.Solar.Model.SolarLinemanPendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class SolarLinemanPendingListFragment : Fragment() {
    lateinit var viewModel: MeteringVM
    private var adapter: LinemanSolarPendingListAdapter? = null
    /**
     * Request status code; the only value ever assigned is "I", both here and in the dropdown
     * handler.
     */
    var status: String= "I"
    /**
     * Holds the rows shown in the RecyclerView; it is cleared before each fetch, and the observer
     * appends to it, so it never holds more than one fetch's rows.
     */
    val pendingList = ArrayList<SolarLinemanPendingListModelItem>()
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var recyclerView: RecyclerView
    lateinit var headertext: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater!!.inflate(R.layout.fragment_solar_lineman_pending_list, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is scoped to this fragment, so the same MeteringVM instance is returned if
        // the view is recreated while the fragment is alive.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        initView(view)
        headertext.text="Solar Meter Pending List"
        // Blank until a response arrives; getPendingList sets "NO DATA FOUND" only for a
        // successful empty body.
        view.findViewById<TextView>(R.id.tv_noDataFound).text=""

        return view

    }

    fun initView(view: View){
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        // The list has a single entry, so every selection maps to status "I".
        items_status = listOf("Pending")
        val adapter_status = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
           items_status
        )
        autv_status.setAdapter(adapter_status)
        // Every selection, including choosing "Pending" again, clears the rows and starts a new
        // fetch.
        autv_status.onItemClickListener =
            AdapterView.OnItemClickListener { parent, itemView, position, id ->
                HideKeyboard.hideKeyboard(autv_status, requireContext())
                if (autv_status.text.toString() == "Pending") {
                    status = "I"
                }
                pendingList.clear()
                // On the first selection the adapter is still null and this safe call does
                // nothing, because the adapter is only created once a successful response arrives.
                adapter?.notifyDataSetChanged()
                getPendingList(status)
                autv_status.error=null
            }
    }


    private fun getPendingList(status:String){
        //Call API
        val userSearchpParaMap: MutableMap<String, String> = java.util.HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        // The status argument is not read here; requestStatus is always sent as "I".
        userSearchpParaMap["requestStatus"] = "I"
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()

        // A new vertical layout manager is set on every fetch, replacing the previous one.
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )

       // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
       viewModel.linemanPendingListSolar(userSearchpParaMap).observe(viewLifecycleOwner){response->
           view?.findViewById<TextView>(R.id.tv_noDataFound)?.text = ""
           try {
               // A successful empty body shows the no-data text. A successful null body throws
               // here and is handled by the catch below; an unsuccessful response shows an alert.
               if(response?.isSuccessful == true && response.body()!!.isEmpty())
               {
                   view?.findViewById<TextView>(R.id.tv_noDataFound)?.text = "NO DATA FOUND"
               }else {
                   // A null response makes this expression throw, which the catch below reports as
                   // a snackbar.
                   if (response?.isSuccessful!!) {

                       recyclerView.visibility = View.VISIBLE



                       // Copies the body element by element; a null element throws partway
                       // through. For example, with three items where the second is null, only the
                       // first is added before the catch runs.
                       for (i in 0 until response?.body()!!.size) {
                           pendingList.add(response?.body()!![i]!!)
                       }
                       // A new adapter is built for every successful response, so the click
                       // handler below is attached each time.
                       adapter = LinemanSolarPendingListAdapter(requireContext(), pendingList)
                       recyclerView.adapter = adapter
                       // Uses add rather than replace and pushes the transaction onto the back
                       // stack, so this list stays underneath and returns when the user presses
                       // back; the Bundle keys are the names the form fragment reads its fields
                       // from.
                       adapter?.onItemClick = {
                           val activity = context as AppCompatActivity
                           val nonTodNewMeterFragment: LinemanSolarNewMeterFragment =
                               LinemanSolarNewMeterFragment()
                           val bundle = Bundle()
                           bundle.putString("accNumber", it.accountNumber)
                           bundle.putString("consumerNo", it.consumerNumber)
                           bundle.putString("oldMStatus", it.meterStatus)
                           bundle.putString("oldKWHImport", it.oldMeterImportFinalReadingKwh)
                           bundle.putString("oldKWHExport", it.oldMeterExportFinalReadingKwh)
                           bundle.putString("oldKVAHImport", it.oldMeterImportFinalReadingKvah)
                           bundle.putString("oldKVAHExport", it.oldMeterExportFinalReadingKvah)
                           bundle.putString("oldCMDImport", it.oldMeterImportFinalReadingCmd)
                           bundle.putString("oldCMDExport", it.oldMeterExportFinalReadingCmd)
                           bundle.putString("oldMeterNo", it.oldMeterNumber)
                           bundle.putString("oldLoad",  it.prevLoad)
                           bundle.putString("previousMeterReadingDate",  it.previousReadingDate)

                           bundle.putString("consumerName", it.consumerName)
                           bundle.putString("newMeterNumber", it.newMeterNumber)
                           bundle.putString("newMeterPhase", it.newMeterPhase)
                           bundle.putString("newMeterType", it.newMeterType)
                           bundle.putString("newMeterManufacturer", it.newMeterManufacturer)
                           bundle.putString("newMeterCapacity", it.newMeterCapacity)
                           bundle.putString("newMeterClassOfAccuracy", it.newMeterClassOfAccuracy)
                           bundle.putString("newMeterVoltage", it.newMeterVoltage)
                           bundle.putString("newMeterDigit", it.newMeterDigit)
                           bundle.putString("newMeterMf", it.newMeterMf)
                           bundle.putString("newMeterbodySeal1", it.newMeterBodySealNumber1)
                           bundle.putString("newMeterSealingReferenceNumber", it.newMeterSealingReferenceNumber)
                           bundle.putString(
                               "newMeterInitialReadingkwh",
                               it.newMeterInitialReadingkwh
                           )
                           bundle.putString(
                               "newMeterInitialReadingkvah",
                               it.newMeterInitialReadingkvah
                           )
                           bundle.putString(
                               "newMeterInitialReadingCmd",
                               it.newMeterInitialReadingCmd
                           )
                           bundle.putString("requestId", "${it.id}")
                           bundle.putString("userId", it.userId.toString())
                           nonTodNewMeterFragment.arguments = bundle
                           activity.supportFragmentManager.beginTransaction()
                               .add(
                                   R.id.frag_container,
                                   nonTodNewMeterFragment
                               ).addToBackStack(null).commit()
                       }
                       // Refreshes the newly attached adapter after all rows have been copied.
                       adapter!!.notifyDataSetChanged()
                   } else {
                       if (response?.isSuccessful == false) {
                           // Shows the HTTP status message of an unsuccessful response in an alert
                           // dialog.
                           AlertDialogUtils.showAlert(response?.message().toString(), requireContext())
                       }
                   }

               }

           } catch (e: Exception) {
               e.printStackTrace()
               // Any exception raised while handling the response is shown as its text in a short
               // snackbar attached to the account-number field's view.
               Snackbar.make(
                   view?.findViewById<TextInputLayout>(R.id.textField_acNo)!!,
                   e.toString(),
                   Snackbar.LENGTH_SHORT
               ).show()
           }
       }

        // Clearing earlier observers first means repeated calls to getPendingList leave only one
        // errorMessage observer, so each error produces one alert.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        // Null and empty values are skipped, so setting the value back to null inside this
        // observer does not trigger a second alert.
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            if (!event.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(event, requireContext())
                // Reset the errorMessage LiveData to avoid showing the same error message again
                viewModel.errorMessage.value = null
            }
        }
    }
}
