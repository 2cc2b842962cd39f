/*
 * Lists solar TOD meter change requests for one status, lets the user filter them by lineman,
 * delete the checked rows, and open a pending request for approval. onCreateView builds a
 * fragment-scoped MeteringVM and calls initView, but no list loads until a status is picked from
 * the dropdown. That pick fills the shared pendingList through getPendingList, and the reset and
 * lineman-filter paths both build their adapters from that same list. The status field chosen in
 * the dropdown decides whether tapping a row calls forwardScreen. Deleting goes from the adapter's
 * checked ids, through a confirm dialog, to deleteRecord, and a successful delete relaunches
 * HomePageActivity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Adapter.SolarTodActionAdapter
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Model.SolarTodJEPendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class SolarTodActionFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var btn_delete_solarTod:Button
    /**
     * Request status sent with the list call: "F" for Forwarded to Lineman, "V" for Pending
     * Requests for Approval. It starts as "F", but nothing is fetched with it until the user picks
     * an item in the status dropdown.
     */
    var status:String="F"
    /**
     * Holds the rows of the current status. getPendingList appends to it, and only the status
     * listener clears it. The adapters built in getPendingList and resetData take this list
     * itself, so they show whatever it holds.
     */
    val pendingList = ArrayList<SolarTodJEPendingListModelItem>()
    /**
     * Stays null until a list response succeeds with rows, a filter or reset runs, or an error
     * arrives. The delete button reads the checked ids from whichever adapter is current, so after
     * a lineman filter it reads them from the filtered adapter.
     */
    private var adapter: SolarTodActionAdapter?=null


    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_solar_tod_action, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment. deleteRecord instead looks up a MeteringVM scoped to the host
        // activity.
        val viewmodel= ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        viewModel=viewmodel
        initView(view)
        view.findViewById<ImageView>(R.id.img_filter).setOnClickListener{
            filterLineman(view)
        }
        headertext.text="Solar Meter Action List"
        // Starts with no text. Each list response sets the text again.
        view.findViewById<TextView>(R.id.tv_noDataFound).text=""
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        this.recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        btn_delete_solarTod= view.findViewById(R.id.btn_delete_solarTod)
        btn_delete_solarTod.setOnClickListener{
            // This is null only when no adapter has been created yet. In that case the click does
            // nothing, not even the toast below.
            val concatenatedRequestIds = adapter?.getCheckedRequestIdsSolarTod()
            if (concatenatedRequestIds != null) {
                Log.e("concatenatedRequestIdsSolarTod",concatenatedRequestIds)
                if(concatenatedRequestIds.isNotEmpty()){
                    deletePopup(concatenatedRequestIds)
                }else{
                    Toast.makeText(requireContext(),"Please select atleast one checkbox to delete the record",Toast.LENGTH_SHORT).show()
                }
            }


        }

        // These labels must match the string comparisons in the item listener exactly. If a label
        // changes on its own, picking it leaves status at its previous value but still refetches.
        items_status= listOf("Forwarded to Lineman","Pending Requests for Approval")
        val adapter_status =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_status
            )
        autv_status.setAdapter(adapter_status)

        autv_status.setOnItemClickListener { _, _, i, l ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            // The displayed text is compared, not the position i, so status follows the label and
            // not the order of items_status.
            if(autv_status.text.toString()=="Forwarded to Lineman") {
                status = "F"
            }
            if(autv_status.text.toString()=="Pending Requests for Approval") {
                status = "V"
            }
                    // The clear is needed because getPendingList appends to pendingList. Without
                    // it, rows from the previously chosen status would stay in the list.
                    pendingList.clear()
                    // Each pick registers fresh observers on the returned LiveData and on
                    // errorMessage, all tied to viewLifecycleOwner.
                    getPendingList(status)
            autv_status.setError(null)
        }
    }
    
    /**
     * Builds the query from the release id, preferences and status. A missing preference becomes
     * the text "null", because calling toString() on a null String? in Kotlin yields "null".
     */
    private fun getPendingList(status:String) {
        val usersearchPara_Map = HashMap<String, String>()
        usersearchPara_Map["appReleaseId"] = Constants.releaseId
        usersearchPara_Map["appServiceKey"] =
        AppPreferences.preferences.getString("appServiceKey", null).toString()
        usersearchPara_Map["requestStatus"] =
        status
        usersearchPara_Map["UserId"] =
        AppPreferences.preferences.getString("empUserId", null).toString()
        usersearchPara_Map["userimei"] =
        AppPreferences.preferences.getString("userimei", null).toString()

        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewModel.solarTodActionList(usersearchPara_Map).observe(viewLifecycleOwner, Observer { response ->

            requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("")
            // The delete button is shown for every delivered response: empty, successful or
            // unsuccessful.
            btn_delete_solarTod.visibility=View.VISIBLE
            try {

                // A successful empty body shows "NO DATA FOUND" and leaves the previous adapter in
                // place. A successful null body throws through !! and lands in the catch below; an
                // unsuccessful response shows an alert.
                if (response?.isSuccessful == true && response.body()!!.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("NO DATA FOUND")
                    adapter?.notifyDataSetChanged()
                } else if (response?.isSuccessful!!) {
                    recyclerView.visibility = View.VISIBLE
                    // Copies each body row into pendingList in order. For example, after a clear,
                    // a body of 3 rows leaves pendingList with 3 entries at indices 0 to 2.
                    for (i in 0 until response?.body()!!.size) {
                        pendingList.add(response?.body()!![i])
                    }
                    // A new adapter is built over the shared list on every successful non-empty
                    // response.
                    adapter = SolarTodActionAdapter(requireContext(), pendingList)
                    recyclerView.adapter = adapter



                    // status is read when the row is tapped, not when the adapter is built, so
                    // taps follow the current dropdown choice. Rows open the approval screen only
                    // for "V".
                    adapter?.onItemClick = {
                        if(status.equals("V")){
                            forwardScreen(it)
                        }


                    }
                    adapter!!.notifyDataSetChanged()


                } else {
                    AlertDialogUtils.showAlert(response?.message().toString(), requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The Snackbar is anchored on the textField_acNo view of this fragment's layout.
                Snackbar.make(requireView().findViewById(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT).show()
            }

        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                // On an error the list shows empty, but pendingList is left as it was, so a later
                // reset brings its rows back.
                adapter = SolarTodActionAdapter(requireContext(), ArrayList<SolarTodJEPendingListModelItem>())

                recyclerView.adapter = adapter
                adapter!!.notifyDataSetChanged()
                AlertDialogUtils.showAlert(errorMessage,requireContext())

                // Setting the value to null means a later observer of this LiveData is not handed
                // the same message again. Observers skip the null because of the isNullOrEmpty
                // check.
                viewModel.errorMessage.value = null

            }
        })
    }
    
    /**
     * Needs the host to be an AppCompatActivity, or the cast throws. Several item fields go under
     * two keys: finalnhrdg as both prevNh and finalnhrdg, previousStatus as both mtrStatusname and
     * mtrStatusId, remarks as remarks and additionalRemarks, and changeDate as changeDate and
     * sealingDate. sealingReference and userId are sent as empty strings.
     */
    internal fun forwardScreen(item: SolarTodJEPendingListModelItem) {
        val context:AppCompatActivity= context as AppCompatActivity
        val linemanUpdateFragment= JeApprovalSolarTodFragment()
        val bundle = Bundle()
        bundle.putString("oldMaterialId",item.oldMtrIssMat)
        bundle.putString("oldValuationId", item.oldMtrIssVal)
        bundle.putString("newMaterialId", item.newMtrIssMat)
        bundle.putString("newValuationId",item.newMtrIssVal)
        bundle.putString("oldMaterialName",item.oldMtrIssMatName)
        bundle.putString("oldValuationName", item.oldMtrIssValName)
        bundle.putString("newMaterialName",item.newMtrIssMatName)
        bundle.putString("newValuationName", item.newMtrIssValName)
        bundle.putString("serviceno", item.serviceno)
        bundle.putString("oldMeterNo", item.meterNumber)
        bundle.putString("accountNo",item.accountNo)
        bundle.putString("consumerName", item.consumerName)
        bundle.putString("category",item.category)
        bundle.putString("load", item.oldLoad)
        bundle.putString("meterType",item.meterType)
        bundle.putString("connType", item.connectionType)
        bundle.putString("meterMake",item.meterMake)
        bundle.putString("capacity",item.currentCapacity)
        bundle.putString("meterPhase",item.meterPhase)
        bundle.putString("mf",item.mf)
        bundle.putString("meterBox",item.meterBox)
        bundle.putString("prevKwh_Import",item.oldmeterKwhreading)
        bundle.putString("prevKvah_Import",item.oldmeterKvahreading)
        bundle.putString("prevCmd_Import",item.oldmetercmdreading)
        bundle.putString("prevKwh_Export",item.expoldmeterKwhreading)
        bundle.putString("prevKvah_Export",item.expoldmeterKvahreading)
        bundle.putString("prevCmd_Export",item.expoldmetercmdreading)
        bundle.putString("prevNh",item.finalnhrdg)
        bundle.putString("prevEp",item.finaleprdg)
        bundle.putString("prevOp",item.finaloprdg)
        bundle.putString("prevMp",item.finalmprdg)
        bundle.putString("newMtrno",item.newMtrno)
        bundle.putString("newMtrmake",item.newMtrmake)
        bundle.putString("changeDate",item.changeDate)
        bundle.putString("remarks",item.remarks)
        bundle.putString("mtrStatusname",item.previousStatus)
        bundle.putString("mtrStatusId",item.previousStatus)
        bundle.putString("newCoverSealno1",item.newCoverSealno1)
        bundle.putString("newCoverSealno2",item.newCoverSealno2)
        bundle.putString("newBodySealno1",item.newBodySealno1)
        bundle.putString("newBodySealno2",item.newBodySealno2)
        bundle.putString("newTerminalSealno1",item.newTerminalSealno1)
        bundle.putString("newTerminalSealno2",item.newTerminalSealno2)
        bundle.putString("newMf",item.newMf)
        bundle.putString("oldmeterKwhreading",item.oldmeterKwhreading)
        bundle.putString("oldmeterKvahreading",item.oldmeterKvahreading)
        bundle.putString("diffUnits",item.diffUnits)
        bundle.putString("diffUnitskvah",item.diffUnitskvah)
        bundle.putString("newmeterKwhreading",item.newmeterKwhreading)
        bundle.putString("newmeterKvahreading",item.newmeterKvahreading)
        bundle.putString("newmeterKvareading",item.newmeterKvareading)
        bundle.putString("expoldmeterKwhreading",item.expoldmeterKwhreading)
        bundle.putString("expoldmeterKvahreading",item.expoldmeterKvahreading)
        bundle.putString("expoldmetercmdreading",item.expoldmetercmdreading)
        bundle.putString("expdiffUnits",item.expdiffUnits)
        bundle.putString("expdiffUnitskvah",item.expdiffUnitskvah)
        bundle.putString("expdiffUnitscmd",item.expdiffUnitscmd)
        bundle.putString("expnewmeterKwhreading",item.expnewmeterKwhreading)
        bundle.putString("expnewmeterKvahreading",item.expnewmeterKvahreading)
        bundle.putString("expnewmeterKvareading",item.expnewmeterKvareading)
        bundle.putString("newmtrNh",item.newmtrrdg0)
        bundle.putString("newmtrEp",item.newmtrrdg1)
        bundle.putString("newmtrOp",item.newmtrrdg2)
        bundle.putString("newmtrMp",item.newmtrrdg3)
        bundle.putString("finalnhrdg",item.finalnhrdg)
        bundle.putString("finaleprdg",item.finaleprdg)
        bundle.putString("finaloprdg",item.finaloprdg)
        bundle.putString("finalmprdg",item.finalmprdg)
        bundle.putString("diffnhunits",item.diffnhunits)
        bundle.putString("diffepunits",item.diffepunits)
        bundle.putString("diffopunits",item.diffopunits)
        bundle.putString("diffmpunits",item.diffmpunits)
        bundle.putString("oldmetercmdreading",item.oldmetercmdreading)
        bundle.putString("diffUnitscmd",item.diffUnitscmd)
        bundle.putString("sealingReference","")
        bundle.putString("sealingDate",item.changeDate)
        bundle.putString("newMtrType",item.newmtrType)
        bundle.putString("additionalRemarks",item.remarks)
        bundle.putString("userId","")
        // id is turned into a string because every argument in this bundle is put as a String.
        bundle.putString("requestId",item.id.toString())
        linemanUpdateFragment.arguments=bundle
        // The list is replaced inside frag_container and the transaction goes on the back stack,
        // so Back returns to this list.
        context.supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, linemanUpdateFragment)
            .addToBackStack(null)
            .commit()

    }

    /**
     * Sets the same two-option adapter as initView again on each resume, including a return from
     * the approval screen through the back stack.
     */
    override fun onResume() {
        super.onResume()

        items_status= listOf("Forwarded to Lineman","Pending Requests for Approval")
        val adapter_status =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_status
            )
        autv_status.setAdapter(adapter_status)

    }
    
    /**
     * The lineman names load into the popup asynchronously through getLineManList, so the dropdown
     * may still be empty when the dialog first appears.
     */
    fun filterLineman(view: View) {
        val poupupView: View = LayoutInflater.from(context).inflate(R.layout.lineman_filter_item, null)//Creating a View
        getLineManList(poupupView)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView) //Setting View to Alert Dailog Builder
        messageBoxBuilder.setCancelable(true) //You can cancel
        val messageBoxInstance = messageBoxBuilder.show() //Inisilizing Alert Dialog

        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener{
            messageBoxInstance.dismiss()
            // An empty lineman field behaves the same as Reset.
            if(poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.isNullOrEmpty()){
                resetData(poupupView)
            }else{
                linemanFilterData(poupupView)

            }

        }
        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener{
            messageBoxInstance.dismiss()
            resetData(poupupView)

        }

    }

    /**
     * Rebuilds the adapter over the full pendingList, undoing any lineman filter while keeping the
     * current status.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        adapter = SolarTodActionAdapter(requireContext(), pendingList)
        recyclerView.adapter = adapter
        adapter?.onItemClick = {
            if(status.equals("V")){
                forwardScreen(it)
            }


        }
        adapter!!.notifyDataSetChanged()

    }

    private fun linemanFilterData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        val my_username=poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)?.text
        // Rows match only when linemanUserName equals the field text exactly, case included. The
        // dropdown offers names built as firstName + " " + lastName, so a pick such as "A B" keeps
        // only rows whose linemanUserName is exactly "A B".
        val filteredList = filterListByUsername(my_username.toString())
        // The cast holds because Kotlin's filter collects its result into an ArrayList. This
        // adapter keeps its own copy of the matching rows, so later changes to pendingList do not
        // appear in it until reset.
        adapter = SolarTodActionAdapter(requireContext(), filteredList as ArrayList<SolarTodJEPendingListModelItem>)
        recyclerView.adapter = adapter
        adapter?.onItemClick = {
            if(status.equals("V")){
                forwardScreen(it)
            }

        }
        adapter!!.notifyDataSetChanged()

    }
    /**
     * Fills the popup's lineman dropdown from the lineman list response.
     */
    fun getLineManList(view: View) {
        val linemanIDList= ArrayList<Int>()
        val linemanNameList= ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        // The error is cleared first so that the errorMessage observer below is not handed a stale
        // message from an earlier call.
        viewModel.errorMessage.value=null

        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner, Observer { response ->
            if (response.isSuccessful) {
                for (i in 0 until response.body()!!.size) {
                    linemanIDList.add(response.body()!![i].id)
                    // Each display name is the first and last name joined by one space.
                    // filterListByUsername later compares against exactly this form.
                    linemanNameList.add(response.body()!![i].firstName+" "+response.body()!![i].lastName)
                }
                val adapter_lineman =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        linemanNameList
                    )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setAdapter(adapter_lineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setOnItemClickListener { adapterView, view, position: Int, id: Long -> }


            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { error ->
            if (!error.isNullOrEmpty()) {
                if(error=="Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path "+"$"){

                }

            }
        })


    }
    /**
     * Returns an empty list when no row matches. pendingList itself is never changed here.
     */
    fun filterListByUsername(username: String): List<SolarTodJEPendingListModelItem> {
        return pendingList.filter { it.linemanUserName == username }
    }
    /**
     * OK passes the whole concatenated id string to deleteRecord as one request. Cancel only
     * closes the dialog.
     */
    private fun  deletePopup(requestId:String){
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete these records?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id -> deleteRecord(requestId) }
            .setNegativeButton("Cancel") { dialog, id -> dialog.dismiss() }
        builder.show()
    }

    private fun deleteRecord(requestId:String
    ) {
        // The loading indicator is hidden in the response observer, and again in its catch.
        ProgressDialog.displayLoading(context,true)
        val deleteSolarTodParamMap = HashMap<String, String>()
        deleteSolarTodParamMap["appReleaseId"] = Constants.releaseId
        deleteSolarTodParamMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        // All checked ids travel in this single field, in the form built by
        // getCheckedRequestIdsSolarTod.
        deleteSolarTodParamMap["requestId"] =requestId

        deleteSolarTodParamMap["jeuserId"] =AppPreferences.preferences.getString("empUserId",null).toString()
        deleteSolarTodParamMap["userimei"] =AppPreferences.preferences.getString("userimei",null).toString()
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // This local viewModel hides the field. Its observers follow the fragment view lifecycle.
        val viewModel= ViewModelProviders.of(context as HomePageActivity,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        val data = viewModel.deleteSolarTodRecord(deleteSolarTodParamMap)
        data.observe(viewLifecycleOwner) { response ->
            ProgressDialog.hideLoading()
            try {
                if (response.isSuccessful) {
                    // Only an exact "SUCCESS" counts as success. A null body makes equals return
                    // false, so that case takes the failure alert.
                    if (response.body()?.STATUS.equals("SUCCESS")) {
                        showSuccessAlert(response.body()?.STATUSMSG)


                    } else {
                        AlertDialogUtils.showFailedAlert(requireContext(),response.body()?.STATUSMSG.toString())


                    }
                } else if (!response.isSuccessful) {

                    AlertDialogUtils.showFailedAlert(requireContext(),response.body()?.STATUSMSG.toString())


                }

            } catch (e: Exception) {
                ProgressDialog.hideLoading()
                e.printStackTrace()
                AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.STATUSMSG.toString())

                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {

                AlertDialogUtils.showAlert(errorMessage,requireContext())
                // After showing the message, the value is set to null so the same message is not
                // shown again. The null is ignored because of the isNullOrEmpty check.
                viewModel.errorMessage.value = null

            }
        }

    }
    /**
     * The dialog cannot be cancelled, so it closes only through its button. The button starts
     * HomePageActivity with a plain intent, and no flags are set here.
     */
    fun showSuccessAlert(message:String?){
        val messageBoxView:View= LayoutInflater.from(context).inflate(R.layout.success_layout,null)//Creating a View
        val messageBoxBuilder= AlertDialog.Builder(context).setView(messageBoxView) //Setting View to Alert Dailog Builder
        messageBoxBuilder.setCancelable(false) //You can't cancel
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance=messageBoxBuilder.show() //Inisilizing Alert Dialog
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            var intent: Intent = Intent(context,HomePageActivity::class.java)
            context?.startActivity(intent)


        }

    }

}
