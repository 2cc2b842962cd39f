/*
 * Shows pending non-TOD meter change records in a RecyclerView, and lets the user tick rows, open
 * consumer details, search by service number and delete one record after a confirmation. The
 * adapter displays userDetailsList, while listData keeps the rows it was built with, so the filter
 * always searches the full set and then rewrites userDetailsList in place. Checked state lives in
 * checkedItems by position: binding restores it, the filter remaps it, and getCheckedRequestIds
 * turns it into ids. A delete goes through a confirmation dialog, then deleteRecord sends the
 * request through the activity-scoped MeteringVM and reports the result in dialogs.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model.NonTodActionModelItem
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

import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * The caller's ArrayList is held by reference, and the filter clears and refills it, so the caller
 * sees it change. context must be a HomePageActivity for deletion and an AppCompatActivity for the
 * details icon, because both paths cast it.
 */
class NonTodActionAdapter(var context: Context, val userDetailsList: ArrayList<NonTodActionModelItem>) : RecyclerView.Adapter<NonTodActionAdapter.ViewHolder>() {
    private var onDeleteClick: ((String) -> Unit)? = null
    /**
     * Set by the owner; a row tap passes that row's model, and nothing happens while it is null.
     */
    var onItemClick: ((NonTodActionModelItem) -> Unit)? = null
    /**
     * These are adapter positions, not record ids. When a filter changes userDetailsList,
     * publishResults moves them to the rows' new positions and drops rows the filter hides.
     */
    private val checkedItems = HashSet<Int>()
    /**
     * Guards the error observer in deleteRecord, so repeated deletes attach it to the activity
     * only once per adapter.
     */
    private var errorObserverAdded = false
    /**
     * Snapshot of the initial rows. The filter searches here because each filter result replaces
     * the contents of userDetailsList.
     */
    val listData = ArrayList<NonTodActionModelItem>()

    init {
        listData.addAll(userDetailsList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.lineman_non_tod_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position], position)
        // The checked state is restored before the new listener is attached, so setting it here
        // does not write back into checkedItems.
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).isChecked = checkedItems.contains(position)
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkedItems.add(position)
            } else {
                checkedItems.remove(position)
            }
        }
        // Opens ConsumerDetailsFragment over frag_container with the row's service number under
        // "scNo". The fragment is added, not replaced, and pushed on the back stack, so Back
        // returns to this list.
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            val activity = context as AppCompatActivity
            val powerOutageFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].serviceNumber)
            powerOutageFragment.arguments = bundle
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.frag_container, powerOutageFragment)
                .addToBackStack(null)
                .commit()
        }
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: NonTodActionModelItem, index: Int) {
            val imgDelete = itemView.findViewById<View>(R.id.imgDelete) as ImageView
            // Both controls are forced visible on every bind, so a reused view never keeps a
            // hidden state.
            itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgDelete).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNumber
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.serviceNumber
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.oldMeterNumber
            itemView.findViewById<TextView>(R.id.tv_jeRemark).text = userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text = userDetails.jeRequestAssignDate
            itemView.findViewById<TextView>(R.id.tv_linemanName).text = userDetails.linemanUserName

            imgDelete.setOnClickListener {
                // The id is read at tap time from the index captured at bind time, and passed on
                // as text.
                val requestId = userDetailsList[index].id.toString()
                deletePopup(requestId)
            }
        }
        private fun deletePopup(requestId: String) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage("Are you sure want to delete this record?").setCancelable(true)
                    .setTitle("Alert")
            builder.apply {
                // Only OK calls deleteRecord; Cancel, or dismissing the cancelable dialog, just
                // closes it.
                setPositiveButton("OK") { _, _ ->
                    deleteRecord(requestId)
                }
                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    private fun deleteRecord(requestId: String) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap = HashMap<String, String>()
        // Each preference value goes through toString, so a missing key is sent as the text "null"
        // rather than left out.
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["userId"] =
                AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        val userService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(userService)
        // ViewModelProviders returns the MeteringVM already stored for the activity if there is
        // one. The factory and repository built here therefore matter only on the first call, and
        // all deletes share one errorMessage.
        val viewModel = ViewModelProviders
                .of(context as HomePageActivity, MyViewModelFactory(mainRepository))
                .get(MeteringVM::class.java)
        viewModel.deleteNonTodRecord(userSearchpParaMap).observe(context as HomePageActivity) {
            ProgressDialog.hideLoading()  // Hide loader after response
            try {
                 // Success needs both a successful response and STATUS exactly "SUCCESS". A
                 // successful response with any other status falls to the last branch. Both
                 // failure branches show STATUSMSG, which reads "null" when there is no body.
                 if (it!!.isSuccessful && it?.body()?.STATUS.equals("SUCCESS")){
                     showSuccessAlert(it?.body()?.STATUSMSG)
                 }else if (it.isSuccessful == false) {
                     com.syvoria.upcl.fam.Utils.AlertDialogUtils.showFailedAlert(
                         context,
                         it.body()?.STATUSMSG.toString()
                     )
                 } else {
                     com.syvoria.upcl.fam.Utils.AlertDialogUtils.showFailedAlert(
                         context,
                         it.body()?.STATUSMSG.toString()
                     )
                 }
            } catch (ex: Exception) {
                // Reached when it!! meets a null response or a branch throws; the user then gets
                // both the failure alert and a toast with the exception text.
                ProgressDialog.hideLoading()  // Hide loader after response
                ex.printStackTrace()
                com.syvoria.upcl.fam.Utils.AlertDialogUtils.showFailedAlert(
                    context,
                    it?.body()?.STATUSMSG.toString())
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // This early return skips only the error observer; the response observer above is still
        // attached on every call.
        if (errorObserverAdded) return
        errorObserverAdded = true
        viewModel.errorMessage.observe(context as HomePageActivity) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(
                    it,
                    context
                )
                // Cleared after showing, so LiveData does not redeliver the same message to this
                // observer or a later one.
                viewModel.errorMessage.value = null
            }
        }
    }
    /**
     * The dialog is not cancelable, so its button is the only way out; the button dismisses the
     * dialog and starts HomePageActivity again.
     */
    fun showSuccessAlert( message: String?) {

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)


        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val  messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {

            messageBoxInstance.dismiss()
            val intent = Intent(context, HomePageActivity::class.java)

            context.startActivity(intent)
        }
    }

    /**
     * Collects the ids at checked positions that still exist in userDetailsList and joins them
     * with commas. For example, positions {0, 2} holding ids 15 and 42 give "15,42", in HashSet
     * iteration order. Nothing checked gives "".
     */
    fun getCheckedRequestIds(): String {
        val checkedRequestIds = mutableListOf<String>()
        checkedItems.forEach { position ->
            userDetailsList.getOrNull(position)?.let { checkedRequestIds.add(it.id.toString()) }
        }
        return checkedRequestIds.joinToString(",")
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Detaches the listener so that, when this view is rebound, restoring isChecked for the
        // new position cannot change the old position's entry.
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    fun getFilter(): Filter {
        return mtrNoFilter
    }

    /**
     * performFiltering runs on Filter's worker thread and only reads listData. publishResults runs
     * on the UI thread and is the only place that changes userDetailsList.
     */
    val mtrNoFilter: Filter = object : Filter() {
        @SuppressLint("SuspiciousIndentation")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<NonTodActionModelItem>()
            // A null or empty constraint returns all of listData. Otherwise the text is trimmed
            // and lowercased, then matched as a substring of each lowercased serviceNumber: " AB1
            // " becomes "ab1" and matches "XAB12". A constraint of only spaces trims to "" and so
            // matches every row.
            if (constraint != null && constraint.isNotEmpty()){
                val searchText = constraint.toString().trim().lowercase()
                for (serviceNumber in listData) {
                    if (serviceNumber.serviceNumber.lowercase(Locale.ROOT).contains(searchText) ) {
                        filteredList.add(serviceNumber)
                    }
                }
            } else {
                filteredList.addAll(listData)
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results?.values is ArrayList<*>) {
                // Checked rows are captured as objects before the list is replaced, then found
                // again by identity (===), so look-alike rows are not confused. A row checked at
                // position 3 that comes first in the result becomes position 0.
                val checkedRows = checkedItems.mapNotNull { userDetailsList.getOrNull(it) }
                userDetailsList.clear()
                userDetailsList.addAll(results.values as ArrayList<NonTodActionModelItem>)
                checkedItems.clear()
                checkedRows.forEach { row ->
                    val newPosition = userDetailsList.indexOfFirst { it === row }
                    if (newPosition >= 0) checkedItems.add(newPosition)
                }
                // A full refresh, since positions and the row count may all have changed.
                notifyDataSetChanged()
            }
        }
    }
}
