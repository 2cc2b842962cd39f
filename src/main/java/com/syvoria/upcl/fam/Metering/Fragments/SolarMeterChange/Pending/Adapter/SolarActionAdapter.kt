/*
 * Shows pending solar meter change requests in a RecyclerView. Users can tick rows for a bulk
 * selection and can delete a single row after a confirmation. Binding fills each row's text from
 * its item, keeps checkbox state by adapter position in checkedItems, and passes row taps to
 * onItemClick. A delete goes from the row's icon to a confirmation dialog, then to deleteRecord,
 * which sends the request through MeteringVM and observes the result on the context cast to
 * HomePageActivity, so a context of any other type makes that cast throw.
 * getCheckedRequestIdsSolar turns the ticked positions into a comma-separated id string.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model.SolarJEPendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class SolarActionAdapter (
    context: Context,
    val userDetailsList: ArrayList<SolarJEPendingListModelItem>
) : RecyclerView.Adapter<SolarActionAdapter.ViewHolder>() {

    /**
     * Receives the tapped row's item when the whole row view is clicked; while it is null, row
     * taps do nothing.
     */
    var onItemClick : ((SolarJEPendingListModelItem) -> Unit)? = null
    var context: Context = context
    /**
     * Holds adapter positions of ticked rows, not item ids; being a set, ticking the same row
     * twice keeps one entry.
     */
    private val checkedItems = HashSet<Int>()
    /**
     * Remembers the error observer added by the last deleteRecord call so the next call can remove
     * it before adding its own.
     */
    private var errorObserver: Observer<String?>? = null
    /**
     * A separate copy filled once in init; later changes to userDetailsList are not copied into
     * it.
     */
    val listData: ArrayList<SolarJEPendingListModelItem> = ArrayList()
    init {
        listData.addAll(userDetailsList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.lineman_non_tod_pending_list, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = userDetailsList[position]
        holder.bindItems(item,position)
        // Restored before the new listener is attached, so setting the state does not itself add
        // or remove this position.
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).isChecked = checkedItems.contains(position)
        // The listener captures the position at bind time; ticking row 3 adds 3 and unticking it
        // removes 3.
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkedItems.add(position)
            } else {
                checkedItems.remove(position)
            }
        }
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }
    /**
     * Missing preferences become the text "null" here, because toString is called on the nullable
     * result.
     */
    private fun deleteRecord(id:String){
        // The loading indicator is hidden in the response observer, both on normal handling and in
        // the catch block.
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        userSearchpParaMap["requestId"]= id
        userSearchpParaMap["jeuserId"]=AppPreferences.preferences.getString("empUserId",null).toString()
        userSearchpParaMap["userimei"]=AppPreferences.preferences.getString("userimei",null).toString()
        // A new repository is built on each call, but ViewModelProviders hands back the activity's
        // existing MeteringVM if one is already stored, so the factory only matters on first
        // creation.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // create the view model to handle the events
        val viewModel = ViewModelProviders.of(context as HomePageActivity, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)
        // Observing the event from the View Model that the response arrive  to show on the screen.
        viewModel.deleteSolarRecord(userSearchpParaMap).observe(context as HomePageActivity) {
            ProgressDialog.hideLoading()
            try {
                // Success needs both an HTTP success and STATUS equal to "SUCCESS"; an HTTP
                // success with another status falls to the last branch, and both failure branches
                // show STATUSMSG, which reads "null" when the body is missing.
                if (it!!.isSuccessful && it.body()?.STATUS == "SUCCESS") {

                    showSuccessAlert(it.body()?.STATUSMSG)
                }
                else if(!it.isSuccessful){
                    AlertDialogUtils.showFailedAlert(this.context,it.body()?.STATUSMSG.toString())
                }
                else {
                    AlertDialogUtils.showFailedAlert(this.context,it.body()?.STATUSMSG.toString())
                }
            }

            catch (ex : Exception) {
                // Any exception while handling, such as a null response reaching it!!, is logged
                // and shown both as a failure alert and as a toast with the exception text.
                ProgressDialog.hideLoading()
                ex.printStackTrace()
                AlertDialogUtils.showFailedAlert(this.context,it?.body()?.STATUSMSG.toString())
                Toast.makeText(this.context,ex.toString(),Toast.LENGTH_SHORT).show()
            }
        }

        // Detaches the observer from an earlier delete so repeated deletes do not stack error
        // alerts for one message.
        errorObserver?.let { viewModel.errorMessage.removeObserver(it) }
        val observer = Observer<String?> {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, context)
                // Clearing the value after showing it stops the same message from being shown
                // again to a later observer.
                viewModel.errorMessage.value = null
            }
        }
        errorObserver = observer
        viewModel.errorMessage.observe(context as HomePageActivity, observer)

    }

    /**
     * The dialog cannot be cancelled; its button dismisses it and starts HomePageActivity.
     */
    fun showSuccessAlert(message: String?) {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        mBuilder.setCancelable(false)
        val mAlertDialog = mBuilder.show()
        val successButton = mDialogView.findViewById(R.id.success_button) as NeumorphButton
        val tv_success_text = mDialogView.findViewById(R.id.tv_success_info) as TextView
        tv_success_text.text = message
        successButton.setOnClickListener {
            mAlertDialog.dismiss()
            val intent = Intent(context, HomePageActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Ticked positions beyond the list end are skipped. Ticked {0, 2} with ids 11 and 15 give
     * "11,15", though set iteration order may vary. No ticks give an empty string.
     */
    fun getCheckedRequestIdsSolar(): String {
        val checkedRequestIds = ArrayList<String>()
        for (position in checkedItems) {
            val item = userDetailsList.getOrNull(position) ?: continue
            checkedRequestIds.add(item.id.toString())
        }
        return checkedRequestIds.joinToString(",")
    }

    /**
     * Clearing the listener stops a recycled checkbox from changing checkedItems for the position
     * it was last bound to.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Shows the checkbox and delete icon, fills the text fields, and wires the icon to a
         * delete confirmation for this row.
         */
        fun bindItems(userDetails: SolarJEPendingListModelItem,position: Int) {
            val imgDelete = itemView.findViewById<ImageView>(R.id.imgDelete)

            itemView.findViewById<CheckBox>(R.id.cb_deleteMeter).visibility=View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgDelete).visibility=View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNumber
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.consumerNumber
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.oldMeterNumber
            itemView.findViewById<TextView>(R.id.tv_jeRemark).text = userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text = userDetails.jeRequestAssignDate
            itemView.findViewById<TextView>(R.id.tv_linemanName).text = userDetails.linemanUserName
            imgDelete.setOnClickListener {
                // The id is read when the icon is clicked, using the position captured at bind
                // time.
                val id=userDetailsList.get(position).id.toString()
                deletePopup(id)
            }

        }
        /**
         * Only OK calls deleteRecord; Cancel and tapping outside just close the dialog.
         */
        private fun deletePopup(id:String) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("Are you sure want to delete this record?")
                .setCancelable(true)
                .setTitle("Alert")
                .setPositiveButton("OK") { _, _ -> deleteRecord(id)
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }
}
