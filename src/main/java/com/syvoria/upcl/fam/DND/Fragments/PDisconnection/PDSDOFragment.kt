/*
 * Lets an SDO list permanent-disconnection cases by disconnection type, or by type plus account
 * number, pick a JE and forward one case to that JE with a remark. Either the show-list button or
 * the account field's end icon leads to getPdDetail, which fills the case list and the JE dropdown
 * from one getPDList response. Tapping a case opens forwardAlert, which calls forwardToJe, and a
 * successful forward opens showSuccessAlert, whose button runs getPdDetail again. dissType and
 * jeOfficeId carry the search type and the chosen JE from the listing step to the forward step.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.Adapter.PDSDOAdapter
import com.syvoria.upcl.fam.DND.Model.JeOfficeDetails
import com.syvoria.upcl.fam.DND.Model.PdDetails
import com.syvoria.upcl.fam.DND.Model.SDOtoJERequestModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import soup.neumorphism.NeumorphButton

class PDSDOFragment : Fragment(), View.OnClickListener {
    private var adapter: PDSDOAdapter? = null
    lateinit var headertext: TextView
    lateinit var autv_mtrDiscType: AutoCompleteTextView
    lateinit var cb_searchByAcNum: CheckBox
    lateinit var textField_pdAcNo: TextInputLayout
    lateinit var autv_jeList: AutoCompleteTextView
    lateinit var btn_showList: Button
    lateinit var recyclerView: RecyclerView
    lateinit var circularProgressIndicator: CircularProgressIndicator
    /**
     * Holds the code "BS", "OD" or "TS" set in getPdDetail, which forwardToJe reuses as pdType; it
     * is null until the first search.
     */
    var dissType: String? = null
    var mtrPDtype: List<String> = emptyList()
    /**
     * Set only from the JE dropdown's item click; forwardToJe sends jeOfficeId.toString(), so with
     * no pick the request carries "null".
     */
    var jeOfficeId: String? = null
    lateinit var viewModel: MeteringVM
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_pd_sdo, container, false

        )

        // initView has to run before headertext and btn_showList are used, because reading an
        // unset lateinit field throws UninitializedPropertyAccessException.
        initView(view)
        headertext.setText("Permanent Disconnection")
        btn_showList.setOnClickListener(this)

        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        // With this fragment as owner, ViewModelProvider hands back the same stored MeteringVM on
        // later calls, and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository))
            .get(MeteringVM::class.java)

        // The end icon starts an account-number search. Both the type field and et_pdAccNumber
        // must pass nullCheck, where a false result is treated as filled.
        textField_pdAcNo.setEndIconOnClickListener{

            if(!ValidationUtil.nullCheck(autv_mtrDiscType,"Can't be empty")&&!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber),"Can't be empty"))
            {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_pdAcNo, requireContext())
                    recyclerView.visibility = View.GONE
                    circularProgressIndicator.visibility = View.VISIBLE
                    // The errorMessage observer registered in getPdDetail receives the current
                    // value as soon as it attaches, so clearing it here stops an old error from
                    // showing again.
                    viewModel.errorMessage.value = null
                    getPdDetail()
                } else {
                    Snackbar.make(
                        textField_pdAcNo,
                        "No Internet Connection",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }

        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        autv_mtrDiscType = view.findViewById(R.id.autv_mtrDiscType)
        cb_searchByAcNum = view.findViewById(R.id.cb_searchByAcNum)
        textField_pdAcNo = view.findViewById(R.id.textField_pdAcNo)
        autv_jeList = view.findViewById(R.id.autv_jeList)
        btn_showList = view.findViewById(R.id.btn_showList)
        recyclerView = view.findViewById(R.id.recyclerView_pdSDO)
        circularProgressIndicator = view.findViewById(R.id.progress_circular)

        // These labels must match exactly the strings getPdDetail compares to pick "BS", "OD" or
        // "TS".
        mtrPDtype = listOf("Bill Stopped", "On Demand", "Temporary Supply")
        val adapter_mtrPDtype = ArrayAdapter(
            this.requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrPDtype
        )
        autv_mtrDiscType.setAdapter(adapter_mtrPDtype)
        // Clears the error that nullCheck put on the field once a type is picked.
        autv_mtrDiscType.setOnItemClickListener { _, _, _, _ ->
            autv_mtrDiscType.error = null
        }

        // When checked, the account field is shown and the list button is dimmed and made
        // unclickable. When unchecked, both are reversed and the account number and message are
        // cleared, so a later list search sends an empty accountNumber.
        cb_searchByAcNum.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                btn_showList.isClickable = false
                btn_showList.alpha = 0.5f
                textField_pdAcNo.visibility = View.VISIBLE
            } else if (!isChecked) {
                btn_showList.isClickable = true
                btn_showList.alpha = 1f
                textField_pdAcNo.visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber).setText("")
                requireView().findViewById<TextView>(R.id.tv_pendingApproval).setText("")

            }

        }
    }

    /**
     * Only btn_showList is handled. It searches by type, but getPdDetail still reads
     * et_pdAccNumber, which is empty whenever the checkbox is off.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_showList -> {
                if (!ValidationUtil.nullCheck(autv_mtrDiscType, "Can't be empty")) {
                    if(isOnline(requireContext())){
                        HideKeyboard.hideKeyboard(btn_showList, requireContext())
                        circularProgressIndicator.visibility = View.VISIBLE
                        viewModel.errorMessage.value = null
                        recyclerView.visibility = View.GONE
                        getPdDetail()
                    }  else  {
                        Snackbar.make(textField_pdAcNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                    }
                }

            }
        }
    }

    private fun getPdDetail() {
        val map: HashMap<String, String> = HashMap()
        // Resets the message and the JE text before each request so results from the previous
        // search do not remain on screen.
        requireView().findViewById<TextView>(R.id.tv_pendingApproval).text = ""
        autv_jeList.setText("")
        // Maps the shown label to a code, for example "On Demand" to "OD". Text that matches none
        // of the three labels leaves dissType at its previous value.
        dissType =
            if (autv_mtrDiscType.text.toString().equals("Bill Stopped")) "BS" else if (autv_mtrDiscType.text.toString()
                    .equals("On Demand")
            ) "OD"
            else if (autv_mtrDiscType.text.toString().equals("Temporary Supply")) "TS" else dissType

        val disUserSearchParaMap = Constants.apiRequestParameter()
        disUserSearchParaMap["pdType"] = dissType.toString()
        disUserSearchParaMap["sdoOfficeId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        disUserSearchParaMap["accountNumber"] =
            requireView().findViewById<TextInputEditText>(R.id.et_pdAccNumber).text.toString()
        disUserSearchParaMap["latitude"] = "0"
        disUserSearchParaMap["longitude"] = "0"

        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // These lists are local, so each call builds them fresh from its own response.
        var pdDetailMainList = ArrayList<PdDetails>()
        var pdDetailList = ArrayList<PdDetails>()
        var pdMainJeList = ArrayList<JeOfficeDetails>()
        var pdJeList = ArrayList<JeOfficeDetails>()
        // Observing with viewLifecycleOwner stops callbacks once the fragment's view is destroyed.
        viewModel.getPDList(disUserSearchParaMap).observe(viewLifecycleOwner, Observer { response ->
            recyclerView.visibility = View.VISIBLE
            circularProgressIndicator.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    // Each response element adds its pdDetails and its jeOfficeDetails at the same
                    // position. Nulls are then removed from each list separately, so the two lists
                    // need not line up afterwards. For example, three elements with one null
                    // jeOfficeDetails give three cases but two JEs.
                    for (i in response.body()!!.indices) {
                        pdDetailMainList.add(response.body()!![i].pdDetails)
                        pdMainJeList.add(response.body()!![i].jeOfficeDetails)
                    }
                    pdDetailList = removeNulls(pdDetailMainList) as ArrayList<PdDetails>
                    pdJeList = removeNulls(pdMainJeList) as ArrayList<JeOfficeDetails>

                    // An empty case list hides the JE field and the list and shows "No Data Found"
                    // instead.
                    if (pdDetailList.size == 0) {
                        requireView().findViewById<TextInputLayout>(R.id.textIL_jeList).visibility =
                            View.GONE
                        recyclerView.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_pendingApproval).text =
                            "No Data Found"
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.textIL_jeList).visibility =
                            View.VISIBLE
                        // JE names are added in the same order as pdJeList, so the clicked
                        // name's index in that list picks jeOfficeId.
                        setUpjeList(pdJeList)
                        Log.d("testing", pdDetailList.toString())
                        adapter = PDSDOAdapter(requireContext(), pdDetailList)
                        recyclerView.adapter = adapter
                        // Forwarding a tapped case needs a JE already chosen in autv_jeList;
                        // otherwise an alert asks for one.
                        adapter!!.onItemClick = { pdDetails ->

                            if (!ValidationUtil.nullCheck(autv_jeList, "Please select JE")) {
                                forwardAlert(pdDetails.accountNumber.toString())
                            } else {
                                AlertDialogUtils.showAlert(
                                    "Please select the JE first",
                                    requireContext()
                                )
                            }

                        }
                        adapter!!.notifyDataSetChanged()
                    }

                } else {
                    // A non-2xx response shows the HTTP status message in a snackbar.
                    Snackbar.make(btn_showList, response.message(), Snackbar.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // Removing this owner's earlier errorMessage observers first keeps each search from
        // stacking another one. It also drops the observer that forwardToJe adds, because both use
        // the same MeteringVM.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                circularProgressIndicator.visibility = View.GONE
                Snackbar.make(textField_pdAcNo, message, Snackbar.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Each dropdown label is the office name, the first name and the last name joined by single
     * spaces.
     */
    private fun setUpjeList(jeList: ArrayList<JeOfficeDetails>) {
        val jeNameList = ArrayList<String>()
        for (i in 0 until jeList.size) {
            jeNameList.add(
                jeList[i].jeOfficeName + " " + jeList[i].jefirstName + " " + jeList[i].jelastName
            )
        }
        val adapter_jeList = ArrayAdapter(
            this.requireContext(),
            R.layout.support_simple_spinner_dropdown_item, jeNameList
        )
        autv_jeList.setAdapter(adapter_jeList)
        autv_jeList.setOnItemClickListener { _, _, i, _ ->
            jeOfficeId = jeList[jeNameList.indexOf(adapter_jeList.getItem(i))].jeOfficeId
            autv_jeList.error = null
        }
    }

    /**
     * Removes null entries in place through the iterator and returns the same list object; an
     * empty list comes back unchanged.
     */
    fun <T> removeNulls(list: MutableList<T>): MutableList<T> {
        val itr = list.iterator()
        while (itr.hasNext()) {
            val curr = itr.next()
            if (curr == null) {
                itr.remove()
            }
        }
        return list
    }

    /**
     * Opens a cancelable dialog for the forward remark. Forwarding starts, and the dialog closes,
     * only after the remark passes nullCheck.
     */
    fun forwardAlert(accNo: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(
            R.layout
                .pd_forward_alert, null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {
            if(!ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark),"Can't be empty")){
                viewModel.errorMessage.value = null
                // The loading dialog shown here is hidden by the response or error observer in
                // forwardToJe.
                ProgressDialog.displayLoading(context, false)
                forwardToJe(accNo,messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark).text.toString())
                messageBoxInstance.dismiss()
            }
        }
    }

    fun forwardToJe(accNumber:String,remarks:String){

        // Pattern gives day, abbreviated English month name and four-digit year.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())

        // Every whitespace character becomes "%20", so "meter  removed" with two spaces becomes
        // "meter%20%20removed".
        val remarksNew= remarks.replace("\\s".toRegex(), "%20")
        // Body fields go in this order: account, encoded remark, JE office id, formatted date,
        // empId and empUserId. Missing preferences become "null".
        var sdoToJeReqBody = SDOtoJERequestModel(
            accNumber,
            remarksNew,
            jeOfficeId.toString(),
            currentDate,
            AppPreferences.preferences.getString("empId",null).toString(),
            AppPreferences.preferences.getString("empUserId",null).toString()
        )

        val map: HashMap<String, String> = HashMap()
        val disConReqParaMap = Constants.apiRequestParameter()
        disConReqParaMap["latitude"] = "0"
        disConReqParaMap["longitude"] = "0"
        disConReqParaMap["pdType"] = dissType.toString()
        disConReqParaMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        // This local viewModel shadows the field. Because the owner and class are the same, the
        // provider returns the same instance as the field.
        val viewModel = ViewModelProvider(this, MyViewModelFactory(repository))
            .get(MeteringVM::class.java)

        viewModel.forwardToJE(disConReqParaMap, sdoToJeReqBody)
            .observe(viewLifecycleOwner, Observer { response ->
                ProgressDialog.hideLoading()
                try {

                    // Only an HTTP success whose body status is "SUCCESS" counts as forwarded.
                    // Every other case shows statusmsg, which reads "null" when the body is null.
                    if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                        showSuccessAlert(
                            "Details Of Account Number $accNumber Forwarded Successfully"
                        )

                    } else if (response.body()?.status == "FAIL") {
                        AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusmsg.toString())
                    } else {
                        AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusmsg.toString())
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // An error from the forward call hides the loading dialog and shows the message in a
        // snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Snackbar.make(btn_showList, message, Snackbar.LENGTH_LONG).show()
            }

        })
    }

    /**
     * Returns true only when autv_jeList passes nullCheck.
     */
    fun formFillValidation(): Boolean {
        var formFilled = false;
        if (!ValidationUtil.nullCheck(autv_jeList, "Can\'t Be Empty")) {
            formFilled = true
        }
        return formFilled
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its button. That button reloads
     * the list with the current dissType and account text.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView = LayoutInflater.from(context).inflate(
            R.layout
                .success_layout, null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            recyclerView.visibility = View.GONE
            circularProgressIndicator.visibility = View.VISIBLE
            viewModel.errorMessage.value = null
            getPdDetail()

        }
    }

}
