/*
 * Shows meter-check finalization records as rows in a RecyclerView and lets the user narrow them
 * by service number. Each row is bound from userList, and the status passed in decides whether the
 * lineman user name is filled. Tapping a row's show icon opens ConsumerDetailsFragment for that
 * row's scNo, while tapping elsewhere on the row hands the item to onItemClick. The filter
 * searches the listData snapshot taken at construction and writes the matches back into userList,
 * so the list on screen, the item count and click positions all follow the current filter.
 * showSuccessAlert shows a blocking dialog that relaunches HomePageActivity when dismissed.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationJEApprovalRejectResponseItem
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationRejectionResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * userList is displayed directly and cleared and refilled by the filter, so the caller's own list
 * changes as the user filters. context must be an AppCompatActivity for the show-icon tap to work.
 */
class MtrCheckFinalApproveRejectAdapter(
    var context: Context,
    val userList: ArrayList<MtrCheckFinalizationJEApprovalRejectResponseItem>,
    var status:String
) :
    RecyclerView.Adapter<MtrCheckFinalApproveRejectAdapter.ViewHolder>() {
        /**
         * While this is null, tapping a row does nothing.
         */
        var onItemClick: ((MtrCheckFinalizationJEApprovalRejectResponseItem) -> Unit)? = null
        /**
         * A copy of userList taken once, when the adapter is built, which every search runs
         * against. For example, with 5 items, a filter matching 2 leaves 2 in userList, and an
         * empty filter puts all 5 back from this copy. Items added to userList later are never
         * searched.
         */
        val listData = ArrayList<MtrCheckFinalizationJEApprovalRejectResponseItem>().also {
        it.addAll(userList)

    }
    /**
     * The false argument leaves attaching the row to the RecyclerView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mtr_finalization_approve_reject, parent, false)
        return ViewHolder(v)
    }


    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            approveRejectListData: MtrCheckFinalizationJEApprovalRejectResponseItem,
            index: Int
        ) {

            // Only status "F" writes the lineman user name; any other status fills the same seven
            // fields and leaves that view as it is.
            if(status=="F") {
                itemView.findViewById<TextView>(R.id.tv_accNo_MtrFinal).text =
                    approveRejectListData.accountNumber
                itemView.findViewById<TextView>(R.id.tv_checkmtrAddress_MtrFinal).text =
                    approveRejectListData.address
                itemView.findViewById<TextView>(R.id.tv_consumerNumber_MtrFinal).text =approveRejectListData.scName
                itemView.findViewById<TextView>(R.id.tv_phase_MtrFinal).text =
                    approveRejectListData.phase
                itemView.findViewById<TextView>(R.id.tv_scno_MtrFinal).text =
                    approveRejectListData.scNo
                itemView.findViewById<TextView>(R.id.tv_actual_MtrNum).text =
                    approveRejectListData.actualMeterNumber
                itemView.findViewById<TextView>(R.id.tv_checkmtrNo_MtrFinal).text =
                    approveRejectListData.checkMeterNumber
                itemView.findViewById<TextView>(R.id.tv_lineman_UserName).text =
                    approveRejectListData.linemanUserName
            }else{
                itemView.findViewById<TextView>(R.id.tv_accNo_MtrFinal).text =
                    approveRejectListData.accountNumber
                itemView.findViewById<TextView>(R.id.tv_checkmtrAddress_MtrFinal).text =
                    approveRejectListData.address
                itemView.findViewById<TextView>(R.id.tv_consumerNumber_MtrFinal).text =
                    approveRejectListData.scName
                itemView.findViewById<TextView>(R.id.tv_phase_MtrFinal).text =
                    approveRejectListData.phase
                itemView.findViewById<TextView>(R.id.tv_scno_MtrFinal).text =
                    approveRejectListData.scNo
                itemView.findViewById<TextView>(R.id.tv_actual_MtrNum).text =
                    approveRejectListData.actualMeterNumber
                itemView.findViewById<TextView>(R.id.tv_checkmtrNo_MtrFinal).text =
                    approveRejectListData.checkMeterNumber
            }

        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from userList, which after filtering holds only the matches, so a position points
        // into the filtered list.
        val ItemsViewModel = userList[position]
        holder.bindItems(ItemsViewModel, position)
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {

            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an AppCompatActivity.
            val activity = context as AppCompatActivity
            val powerOutageFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("scNo", userList[position].scNo)
            powerOutageFragment.arguments = bundle
            // add stacks the details fragment over whatever is already in frag_container, and the
            // back-stack entry lets Back remove it.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, powerOutageFragment).addToBackStack(null)
                .commit()

        }
        holder.itemView.setOnClickListener {

            // The safe call skips the tap when no callback is set.
            onItemClick?.invoke(userList[position])
        }
    }

    /**
     * The count follows userList, so it shrinks and grows with the filter.
     */
    override fun getItemCount(): Int {
        return userList.size
    }
    private fun deletePopup(requestId: String) {

        ProgressDialog.displayLoading(context, true)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        val disConReqParaMap = HashMap<String, String>()
        disConReqParaMap["appReleaseId"] = Constants.releaseId
        disConReqParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        disConReqParaMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        disConReqParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        disConReqParaMap["requestId"] = requestId
        viewModel.JE_MtrCheckFinalization_Reject(disConReqParaMap).observe(
            context as HomePageActivity,
            Observer { mResponse1 ->
                try {
                    if (mResponse1?.body()?.status == "SUCCESS") {
                        ProgressDialog.hideLoading()
                        showSuccessAlert(mResponse1?.body()?.statusmsg)
                    } else {
                        ProgressDialog.hideLoading()
                        showSuccessAlert(mResponse1?.body()?.statusmsg)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProgressDialog.hideLoading()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(context as HomePageActivity, Observer { errormsg ->
            if (errormsg != null && errormsg.length != 0) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(
                    errormsg,
                    context
                )
                viewModel.errorMessage.value = null
            }
        })
    }
    /**
     * Used to show the outcome message returned by the rejection request.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Not cancelable, so Back or an outside tap cannot close it; only the success button can.
        messageBoxBuilder.setCancelable(false)

        val tv_Info = messageBoxView.findViewById(R.id.tv_success_info) as TextView
        tv_Info.setText(message)
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Dismissing starts a new HomePageActivity from this context rather than returning to
            // the current screen.
            val intent = Intent(context, HomePageActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Every call returns the same Filter object.
     */
    fun getFilter(): Filter {
        return mtrNoFilter
    }
    val mtrNoFilter: Filter = object : Filter() {
        //run on a background thread
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<MtrCheckFinalizationJEApprovalRejectResponseItem> = mutableListOf()

            // A null or empty constraint restores every item from the snapshot.
            if(constraint == null || constraint.isEmpty()) {
                listData.also {
                    filteredList.addAll(it)
                }

            } else {
                // The text is trimmed and lower-cased and matched as a substring of scNo. For
                // example, "  AB12 " becomes "ab12", which matches "xab123" but not "ab1".
                val filterPattern = constraint.toString().trim().lowercase(Locale.ROOT)
                listData.forEach {
                    if(it.scNo.lowercase().contains(filterPattern)) {
                        filteredList.add(it)
                    }
                }
            }

            val filterResults = FilterResults()
            // mutableListOf gives an ArrayList, which is the type publishResults checks for before
            // using the values.
            filterResults.values = filteredList

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // Anything other than an ArrayList of results leaves userList untouched.
            if(results != null && results.values is ArrayList<*>) {
                userList.clear()
                userList.addAll(results.values as ArrayList<MtrCheckFinalizationJEApprovalRejectResponseItem>)
                // The whole list is redrawn, because any number of rows may have been added or
                // removed.
                notifyDataSetChanged()
            }
        }
    }
}
