/*
 * Shows pending check-meter install requests in a RecyclerView, with a checkbox on each row,
 * filtering by consumer number, opening consumer details, and deleting a record. userDetailsList
 * is the list being shown, and the filter changes it in place. listData is a copy taken at
 * construction, and every filter pass runs over that copy. Checks are stored by position in
 * checkedStates and checkedItems: binding and the checkbox listener write them, publishResults
 * moves them to the rows' new positions, and getCheckedRequestIds reads them. A delete goes from
 * the row icon to a confirm dialog, then to deleteRecord, whose LiveData result opens a success
 * dialog or a failure alert.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.CheckMeterJePendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import java.util.HashSet
import java.util.Locale

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * userDetailsList is the caller's list object and gets cleared and refilled by the filter, so the
 * caller sees the filtered contents too. For the detail icon, context must be an
 * AppCompatActivity; for deletion, it must be a HomePageActivity.
 */
class CheckInstallActionAdapter(
    var context: Context,
    val userDetailsList: ArrayList<CheckMeterJePendingListModelItem>, source: String) :
    RecyclerView.Adapter<CheckInstallActionAdapter.ViewHolder>() {
    /**
     * The value "3" shows the row checkbox and blanks the check meter number; any other value
     * hides the checkbox and shows the number.
     */
    var source: String
    /**
     * checkedStates drives the checkbox state on rebind, while checkedItems is the set of checked
     * positions that getCheckedRequestIds reads; both are kept in step.
     */
    private val checkedStates: SparseBooleanArray = SparseBooleanArray()
    private val checkedItems = HashSet<Int>()
    init {
        this.source = source
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.je_check_install_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position], position)

        //Retrieve the checked status using index
        val status: Boolean = checkedStates.get(position, false)
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation).isChecked = status

        holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation)
            .setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                checkedStates.put(position, isChecked)
                if (isChecked) {
                    checkedItems.add(position)
                } else if (!isChecked) {
                    checkedItems.remove(position)
                }
            }

        holder.itemView.findViewById<ImageView>(R.id.show_icon)
            .setOnClickListener {
                // The details fragment is added over frag_container and put on the back stack, so
                // pressing Back returns to this list.
                val activity = context as AppCompatActivity
                val powerOutageFragment =
                    ConsumerDetailsFragment()

                val bundle = Bundle()
                bundle.putString("scNo", userDetailsList[position].scNo)
                powerOutageFragment.arguments = bundle

                val trans = activity.supportFragmentManager.beginTransaction()
                trans.add(R.id.frag_container, powerOutageFragment)
                trans.addToBackStack(null)
                trans.commit()
            }
        holder.itemView.setOnClickListener {
            // Nothing happens on a row tap unless onItemClick has been set.
            onItemClick?.invoke(userDetailsList[position])
        }
    }
    /*
 * this filter matches items by consumer number (scNo)
 * */
    val mtrNoFilter: Filter = object : Filter() {
        // Always filters from the full listData snapshot, so narrowing and then widening the
        // search brings rows back. A null or empty constraint returns every row. For example, "
        // AB1 " becomes "ab1", which matches an scNo of "XAB12".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: ArrayList<CheckMeterJePendingListModelItem> =
                ArrayList()
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(listData)
            } else {
                val filterPattern = constraint.toString().trim().lowercase(Locale.ROOT)
                for (item in listData) {
                    if (item.scNo.lowercase(Locale.ROOT)
                            .contains(filterPattern)
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results == null || results.values == null) {
                return
            }
            if (results.values is ArrayList<*>) {
                // Checked rows are captured as objects before the list is cleared, because their
                // positions change. For example, a row checked at position 4 that ends up at
                // position 1 after filtering is checked again at position 1.
                val checkedRows = checkedItems.mapNotNull { userDetailsList.getOrNull(it) }
                checkedStates.clear()
                checkedItems.clear()
                userDetailsList.clear()
                userDetailsList.addAll((results.values as ArrayList<*>) as ArrayList<CheckMeterJePendingListModelItem>)
                // Checked rows that are still shown keep their check at their new positions.
                userDetailsList.forEachIndexed { i, row -> if (row in checkedRows) { checkedStates.put(i, true); checkedItems.add(i) } }
                notifyDataSetChanged()
            }
        }

    }
    fun getFilter(): Filter {
        return mtrNoFilter
    }
    /*
    * this arraylist object is to feed original data or full list for filter
    * */
    val listData: ArrayList<CheckMeterJePendingListModelItem> = ArrayList()

    /**
     * listData is copied once here; rows added to the caller's list later are not searched by the
     * filter.
     */
    init {
        listData.addAll(userDetailsList)
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * index is the bind position, and the delete handler uses it to look the row up again when
         * the icon is clicked.
         */
        fun bindItems(userDetails: CheckMeterJePendingListModelItem, index: Int) {
            var imgDelete = itemView.findViewById<View>(R.id.delete) as ImageView
            val textAccNum = itemView.findViewById<TextView>(R.id.tv_accNo)
            val textConsumerNumber = itemView.findViewById<TextView>(R.id.tv_consumerNumber)
            val textConsumerName = itemView.findViewById<TextView>(R.id.tv_consumerName)
            val textCheckMeterNo = itemView.findViewById<TextView>(R.id.tv_checkMeterNo)
            val textRemark = itemView.findViewById<TextView>(R.id.tv_jeRemark)
            val textAllocatedDate = itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate)
            val textLinemanName = itemView.findViewById<TextView>(R.id.tv_linemanName)
            if (source=="3") {
                itemView.findViewById<CheckBox>(R.id.cb_meterInstallation).visibility = View.VISIBLE
            }else{
                itemView.findViewById<CheckBox>(R.id.cb_meterInstallation).visibility = View.GONE
            }
            textAccNum.text = userDetails.accountNumber
            textConsumerNumber.text = userDetails.scNo
            textConsumerName.text = userDetails.scName
            if (source=="3") {
                textCheckMeterNo.text = ""
            }else{
                // A missing check meter number is shown as empty text instead of "null".
                textCheckMeterNo.text = userDetails.finalCheckMeterNumber?.uppercase(Locale.getDefault()) ?: ""
            }
            textRemark.text = userDetails.jeRemarks
            textAllocatedDate.text = userDetails.jeRequestAssignDate
            textLinemanName.text = userDetails.linemanUserName
            imgDelete.setOnClickListener {
                // Deletion uses the row's id, while getCheckedRequestIds reports chkmtrReqId.
                val requestId = userDetailsList[index].id.toString()
                deletePopup(requestId)
            }
        }

        /**
         * OK goes on to deleteRecord; Cancel only dismisses. The dialog can also be dismissed by
         * tapping outside it.
         */
        private fun deletePopup(requestId:String) {
            val builder = AlertDialog.Builder(context)

            builder.setMessage("Are you sure want to delete this record?")
                .setCancelable(true).setTitle("Alert")

            builder.setPositiveButton(
                "OK"
            ) { dialog: DialogInterface?, i: Int ->
                deleteRecord(requestId)
            }

            builder.setNegativeButton(
                "Cancel"
            ) { dialog: DialogInterface, i: Int -> dialog.dismiss() }.show()
        }
    }


    /**
     * Shows a loading dialog, sends the delete request with the app and user identifiers from
     * preferences, and reports the result through dialogs. A missing preference is sent as the
     * text "null", because toString on a null String? gives that text.
     */
    private fun deleteRecord(requestId:String) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap: MutableMap<String, String> =
            java.util.HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()

        val retrofitService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to HomePageActivity, so the cast fails for any other context.
        val viewModel = ViewModelProviders.of(context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        viewModel.deleteInstallRecord(userSearchpParaMap)
            .observe(context as HomePageActivity) { response: Response<NMEResponseModel>? ->
                ProgressDialog.hideLoading()
                try {
                    // Success needs both an HTTP success and a body STATUS of "SUCCESS"; any other
                    // response, including one with an HTTP error, shows the failure alert with
                    // STATUSMSG.
                    if (response!!.isSuccessful && response.body()?.STATUS == "SUCCESS") {
                        val response = response.body()

                        // Status: SUCCESS
                        showSuccessAlert(response?.STATUSMSG)
                    }  else if (!response.isSuccessful) {
                        AlertDialogUtils.showFailedAlert(context, response.body()?.STATUSMSG.toString())
                    }else {
                        AlertDialogUtils.showFailedAlert(context, response.body()?.STATUSMSG.toString())
                    }

                } catch (e: java.lang.Exception) {
                    // A null response makes response!! throw, and this handler then shows a
                    // failure alert and a toast with the exception text.
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(context, response?.body()?.STATUSMSG.toString())
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.getErrorMessage()
            .observe(context as HomePageActivity) { value: String? ->
                if (!value.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert(value, context)
                    // Resetting the value stops the same error from being shown again the next
                    // time it is observed.
                    viewModel.getErrorMessage().value = null
                }
            }
    }

    /**
     * The dialog cannot be cancelled; its button dismisses it and starts HomePageActivity again,
     * which is the only way out after a successful delete.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(this.context).inflate(R.layout.success_layout,null)

        // Initializing message builder
        val messageBoxBuilder = AlertDialog.Builder(this.context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)

        // Setting message manually and performing action on button click
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        // Creating dialog box
        val  messageBoxInstance  = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(this.context, HomePageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Positions index the current userDetailsList. getOrNull skips any position past its end.
     */
    fun getCheckedRequestIds(): String {
        // Iterates a HashSet, so the order of ids is not fixed. For example, checks at positions 0
        // and 2 with chkmtrReqId 11 and 15 give "11,15" or "15,11". If nothing is checked, the
        // result is an empty string.
        val checkedRequestIds = ArrayList<String>()
        for (i in checkedItems) {
            val item = userDetailsList.getOrNull(i) ?: continue
            checkedRequestIds.add(item.chkmtrReqId.toString())
        }


        return checkedRequestIds.joinToString(",")
    }

    var onItemClick: ((CheckMeterJePendingListModelItem) -> Unit)? = null
    /**
     * Removing the listener stops a recycled row, when it is bound again, from writing check
     * changes under the position it was first bound with.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation)
            .setOnCheckedChangeListener(null)
        super.onViewRecycled(holder);
    }
}
