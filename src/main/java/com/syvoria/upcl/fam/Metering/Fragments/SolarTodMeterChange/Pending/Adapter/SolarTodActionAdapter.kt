/*
 * Lists pending solar TOD meter-change requests in a RecyclerView, where the user can tick rows,
 * open consumer details or delete a single request on the server. Each bind fills a row from
 * userDetailsList. Ticks are stored by adapter position in checkedItems, and
 * getCheckedRequestIdsSolarTod turns those positions into a comma-joined id string. A delete goes
 * from the trash icon to a confirmation dialog and then to deleteRecord, which posts through the
 * activity-scoped MeteringVM and reports the result in dialogs; on success HomePageActivity is
 * started again. The context must be a HomePageActivity for deletes and an AppCompatActivity
 * holding frag_container for the details icon.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Adapter

import android.app.AlertDialog
import android.content.Context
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Model.SolarTodJEPendingListModelItem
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

import soup.neumorphism.NeumorphButton

class SolarTodActionAdapter(
    context: Context,
    userDetailsList: ArrayList<SolarTodJEPendingListModelItem>
) :
    RecyclerView.Adapter<SolarTodActionAdapter.ViewHolder>() {

    /**
     * Gets a copy of the constructor list in init, but binding, counting and id lookups all read
     * userDetailsList, so this copy does not follow changes made to that list.
     */
    val listData = ArrayList<SolarTodJEPendingListModelItem>()
    /**
     * Holds adapter positions of ticked rows, not request ids; ticking rows 0 and 2 stores {0, 2}.
     */
    private val checkedItems = HashSet<Int>()
    /**
     * Treated as an Activity: deleting casts it to HomePageActivity and the details icon casts it
     * to AppCompatActivity, so any other Context throws ClassCastException on those taps.
     */
    var context = context
    val userDetailsList = userDetailsList

    init {
        this.listData.addAll(userDetailsList)
    }

    /**
     * Receives the row's item when the whole row is tapped; while it is null, row taps do nothing.
     */
    var onItemClick: ((SolarTodJEPendingListModelItem) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.lineman_non_tod_pending_list, parent, false)

        return ViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: SolarTodJEPendingListModelItem = userDetailsList[position]
        holder.bindItems(data,position)
        // The saved state is restored before the new listener is attached, so this assignment is
        // not recorded as a fresh tick.
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).isChecked =
            checkedItems.contains(position)
        // The listener captures position at bind time, so each tick is stored under that index.
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    checkedItems.add(position)
                } else {
                    checkedItems.remove(position)
                }
            }
        // Adds ConsumerDetailsFragment for the row's service number on top of frag_container; the
        // back stack entry lets Back return to the list.
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            val meteringActivity = context as AppCompatActivity
            val consumerDetailsFragment = ConsumerDetailsFragment()
            val args = Bundle()
            args.putString("scNo", userDetailsList[position].serviceno)
            consumerDetailsFragment.setArguments(args)
            val manager: FragmentManager = meteringActivity.supportFragmentManager
            val GotoFragment: FragmentTransaction = manager.beginTransaction()
            GotoFragment.add(R.id.frag_container, consumerDetailsFragment).addToBackStack(null).commit()
        }
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the checkbox and delete icon and fills each label from the item; the delete icon
         * reads the request id from userDetailsList at index, which is the same item when index is
         * the bound position.
         */
        fun bindItems(userDetails: SolarTodJEPendingListModelItem,index: Int) {

            val imgDelete = itemView.findViewById<View>(R.id.imgDelete) as ImageView

            itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgDelete).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.tv_accNo).text =
                userDetails.accountNo
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text =
                userDetails.serviceno
            itemView.findViewById<TextView>(R.id.tv_consumerName).text =
                userDetails.consumerName

            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text =
                userDetails.meterNumber
            itemView.findViewById<TextView>(R.id.tv_jeRemark).text =
                userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text =
                userDetails.jeRequestAssignDate
            itemView.findViewById<TextView>(R.id.tv_linemanName).text =
                userDetails.linemanUserName

            imgDelete.setOnClickListener {
                val requestId = userDetailsList.get(index).id.toString()
                deletePopup(requestId)
            }

        }

        /**
         * The dialog can be cancelled; only OK reaches deleteRecord on the outer adapter, while
         * Cancel or a tap outside just closes it.
         */
        private fun deletePopup(requestId: String) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("Are you sure want to delete this record?")
                .setCancelable(true)
                .setTitle("Alert")

            builder.setPositiveButton("OK") { dialog, id ->
                deleteRecord(requestId)
            }
                .setNegativeButton(
                    "Cancel"
                ) { dialog, id ->
                    dialog.dismiss()
                }
                .show()

        }

    }

    /**
     * Shows a loader, sends the request id with the release id and user values from preferences,
     * then waits on LiveData for the outcome.
     */
    private fun deleteRecord(requestId: String) {
        ProgressDialog.displayLoading(context, true)

        val userSearchpParaMap = HashMap<String, String>()

        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // When a preference is missing, getString returns null and toString() turns it into the
        // text null, which is what gets sent.
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["jeuserId"] =
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()

        // Gets MeteringVM scoped to HomePageActivity, so repeated deletes share one instance for
        // as long as the activity lives.
        val viewModel = MyViewModelFactory(
            MetringRepo(MyApi.getInstance())
        ).let {
            ViewModelProviders.of(
                context as HomePageActivity, it
            ).get(MeteringVM::class.java)
        }
        viewModel.deleteSolarTodRecord(userSearchpParaMap)
            .observe(
                context as HomePageActivity,
                Observer { response ->
                    ProgressDialog.hideLoading()
                    try {
                        // Success needs both a successful HTTP response and STATUS equal to
                        // SUCCESS; a successful response with any other STATUS falls to the last
                        // branch.
                        if (response!!.isSuccessful && response.body()?.STATUS.equals("SUCCESS")
                        ) {
                            showSuccessAlert(response.body()?.STATUSMSG)
                        }
                        else if (!response.isSuccessful) {
                            // If body() is null here, the message shown is the text null.
                            AlertDialogUtils.showFailedAlert(
                                context,
                                response.body()?.STATUSMSG.toString()
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                context,
                                response.body()?.STATUSMSG.toString(),
                            )
                        }
                    } catch (e: Exception) {
                        // Reached if response is null, where the !! throws, or if a handler
                        // throws; the loader is hidden again and both an alert and a toast report
                        // the error.
                        ProgressDialog.hideLoading()
                        e.printStackTrace()
                        AlertDialogUtils.showFailedAlert(context, response?.body()?.STATUSMSG.toString())
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
        // Setting the value to null after showing it fires this observer again with null, which
        // the empty check ignores, so the same message is not shown twice.
        viewModel.errorMessage.observe(context as HomePageActivity) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it,context)
                viewModel.errorMessage.value = null
            }
        }

    }

    /**
     * The dialog cannot be cancelled, so the user must press the button, which closes it and
     * starts HomePageActivity again.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(
                context,
                HomePageActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    /**
     * Maps ticked positions to request ids joined by commas: ticks on rows 0 and 2 with ids 11 and
     * 15 give 11,15. The order follows HashSet iteration, positions past the end of the list are
     * skipped, and no ticks give an empty string.
     */
    fun getCheckedRequestIdsSolarTod(): String {
        val checkedRequestIds = mutableListOf<String>()

        for (index in checkedItems) {
            val userDetails = userDetailsList.getOrNull(index)
            userDetails?.let {
                checkedRequestIds.add(it.id.toString())
            }
        }

        return checkedRequestIds.joinToString(",")
    }

    /**
     * Removing the listener stops the next bind's isChecked restore from firing the old listener
     * and writing its stale position into checkedItems.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }
}
