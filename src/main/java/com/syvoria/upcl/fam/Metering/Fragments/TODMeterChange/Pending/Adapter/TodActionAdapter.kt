/*
 * Shows pending TOD meter-change requests as RecyclerView rows and lets the user tick rows, open
 * consumer details, or delete one request after confirming. onBindViewHolder fills a row through
 * ViewHolder.bindItems and restores its checkbox from checkedItems. The delete icon leads to
 * deletePopup, then deleteRecord, then MeteringVM.deleteTodRecord, whose LiveData result opens
 * showSuccessAlert or a failure alert. getCheckedRequestIdsTod turns the ticked positions into a
 * comma-joined id string. The context must be a HomePageActivity for deletion and an
 * AppCompatActivity for opening details, because both paths cast it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Model.TodActionModelItem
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

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Rows are bound, counted and looked up from userDetailsList directly, so changes to that list
 * show only after the caller notifies the adapter.
 */
class TodActionAdapter(var context: Context,
                       val userDetailsList: ArrayList<TodActionModelItem>)
    : RecyclerView.Adapter<TodActionAdapter.ViewHolder>() {

    /**
     * Called with the row's item when the whole row is tapped; while it is null, row taps do
     * nothing.
     */
    var onItemClick: ((TodActionModelItem) -> Unit)? = null
    /**
     * Holds adapter positions, not request ids, so the ticked state survives view recycling and is
     * mapped to ids only in getCheckedRequestIdsTod.
     */
    private val checkedItems = HashSet<Int>()
    /**
     * Remembers the error observer that deleteRecord last added, so the next call can remove it
     * before adding a new one.
     */
    private var errorObserver: Observer<String?>? = null
    /**
     * Filled once from userDetailsList in init; binding and counting do not read it.
     */
    val listData = arrayListOf<TodActionModelItem>()

    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.lineman_non_tod_pending_list, parent, false)
        return ViewHolder(v)
    }

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val userDetails = userDetailsList[position]
    holder.bindItems(userDetails,position)
    // The saved state is restored before the new listener is attached, so this restore is not
    // recorded as a user toggle.
    holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).isChecked = checkedItems.contains(position)

    holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            // Ticking rows 0 and 3 leaves {0, 3}; unticking row 0 leaves {3}.
            checkedItems.add(position)
        } else {
            checkedItems.remove(position)
        }
    }
    holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
        // Throws ClassCastException if the adapter was built with a context that is not an
        // AppCompatActivity.
        val activity = context as AppCompatActivity

// Create a new fragment and add the data as arguments
        val powerOutageFragment = ConsumerDetailsFragment()
        val bundle = Bundle()
        // The consumer's scno is passed under the key "scNo".
        bundle.putString("scNo", userDetailsList.get(position).scno)
        powerOutageFragment.arguments = bundle

        // The fragment is added over frag_container rather than replacing it, and is put on the
        // back stack, so Back pops it and shows the list again.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, powerOutageFragment)
            .addToBackStack(null)
            .commit()
    }
    holder.itemView.setOnClickListener {
        // Uses the position captured when this row was bound.
        onItemClick?.invoke(userDetailsList[position])
    }
}

    override fun getItemCount(): Int {
        return userDetailsList.size
    }
    /**
     * Builds the request map, gets the activity-scoped MeteringVM and observes the delete result;
     * the loader shown here is hidden in the success, failure, exception and error paths.
     */
    private fun deleteRecord(requestId:String) {
        ProgressDialog.displayLoading(context, true)

        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // If the preference is missing, calling toString on the null String? stores the text
        // "null".
        userSearchpParaMap["appServiceKey"] = (AppPreferences.getPreferences().getString(
            "appServiceKey",
            null
        ).toString())
        userSearchpParaMap["requestId"] =requestId
        userSearchpParaMap["jeuserId"] =(AppPreferences.getPreferences().getString(
            "empUserId",
            null
        ).toString())
        userSearchpParaMap["userimei"] = (AppPreferences.getPreferences().getString(
            "userimei",
            null
        ).toString())
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The ViewModel is scoped to HomePageActivity, so every caller in that activity shares the
        // same MeteringVM and its errorMessage.
        val viewModel = ViewModelProviders.of(
            (context as HomePageActivity),
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        viewModel.deleteTodRecord(userSearchpParaMap).observe(context as HomePageActivity,
            Observer<Response<NMEResponseModel>?> { response: Response<NMEResponseModel>? ->
                ProgressDialog.hideLoading()
                try {
                    // Success needs an HTTP success, a non-null body and STATUS exactly "SUCCESS"
                    // with matching case; for example "success" falls through to a failure alert.
                    if (response!!.isSuccessful && response.body() != null && response.body()?.STATUS.equals(
                            "SUCCESS",
                            ignoreCase = false
                        )
                    ) {
                        showSuccessAlert(response.body()?.STATUSMSG)
                    }else if (!response.isSuccessful && response.body() != null) {
                        // This is an HTTP error response that still has a parsed body, so its
                        // STATUSMSG is shown.
                        AlertDialogUtils.showFailedAlert(
                            context, response.body()?.STATUSMSG.toString()
                        )
                    } else {
                        // Any other outcome; with a null body, the alert text is "null".
                        AlertDialogUtils.showFailedAlert(
                            context, response.body()?.STATUSMSG.toString()
                        )
                    }
                } catch (e: Exception) {
                    // Reached when, for example, response is null and the !! throws; the user gets
                    // the failure alert plus a toast with the exception text.
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(
                        context, response?.body()?.STATUSMSG.toString()
                    )
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Removing the previous observer stops a repeated delete from stacking error observers
        // from this adapter.
        errorObserver?.let { viewModel.errorMessage.removeObserver(it) }
        viewModel.errorMessage.observe(context as HomePageActivity,
            Observer<String?> { message: String? ->
                    if (message != null && message.isNotEmpty()) {
                        ProgressDialog.hideLoading()
                        // Update the UI
                        AlertDialogUtils.showAlert(message, context)
                        // Clearing the value keeps the same message from being shown again; null
                        // and empty values are skipped by the check above.
                        viewModel.errorMessage.value = null
                    }
            }.also { errorObserver = it })
    }
    /**
     * Shows a success dialog that the user can leave only through its button.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)

        //Creating the MessageBox
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        //  Work with the MessageBox instance
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        // show() both builds and displays the dialog, and returns the instance that the button
        // later dismisses.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(context, HomePageActivity::class.java)
                // Starts HomePageActivity with a plain intent and sets no flags.
                context.startActivity(intent)
            }
    }

    /**
     * Maps ticked positions to request ids and skips positions past the end of the list through
     * getOrNull. The result follows HashSet iteration order, not row order, and is an empty string
     * when nothing is ticked. For example, positions {0, 3} with ids 11 and 42 give "11,42" or
     * "42,11".
     */
    fun getCheckedRequestIdsTod(): String {
        val checkedRequestIds = mutableListOf<String>()
        checkedItems.forEach { position ->
            userDetailsList.getOrNull(position)?.let { item ->
                checkedRequestIds.add(item.id.toString())
            }
        }

        return checkedRequestIds.joinToString(",")
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Unset the listener when the ViewHolder is recycled
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }
    /**
     * It is inner so it can reach the adapter's context, userDetailsList and deleteRecord.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: TodActionModelItem, index: Int) {
            val imgDelete = itemView.findViewById<View>(R.id.imgDelete) as ImageView
            // The checkbox and delete icon are made visible on every bind rather than left to
            // their layout state.
            itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgDelete).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNo
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.scno
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.meterNumber
            itemView.findViewById<TextView>(R.id.tv_jeRemark).text = userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text = userDetails.jeRequestAssignDate
            itemView.findViewById<TextView>(R.id.tv_linemanName).text = userDetails.linemanUserName

            imgDelete.setOnClickListener {
                // Reads the id at click time, using the index captured at bind time.
                val requestId = userDetailsList[index].id.toString()
                deletePopup(requestId)
            }
        }
        /**
         * Only OK calls deleteRecord; Cancel, Back or a tap outside the dialog closes it without
         * deleting.
         */
        private fun deletePopup(requestId: String) {
            val builder = AlertDialog.Builder(context)
            val builder1 = builder.setMessage("Are you sure want to delete this record?")
                .setCancelable(true)
                .setTitle("Alert")
            builder1.setPositiveButton("OK") { d, arg1 ->
                deleteRecord(requestId)
            }
                .setNegativeButton("Cancel",
                    DialogInterface.OnClickListener { dialog: DialogInterface, arg1: Int -> dialog.dismiss() })

            val alertDialog = builder1.create()
            alertDialog.show()
        }
    }

}
