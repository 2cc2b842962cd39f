/*
 * Shows pending complaint approval rows in a RecyclerView and handles deleting a row's request.
 * onBindViewHolder fills each row from userDetailsList and sets its listeners. The eye icon opens
 * a consumer details fragment, the row and approval button call caller-set callbacks, and the
 * delete icon runs deletePopup, then deleteRecord, then showSuccessAlert. The fragment code casts
 * context to AppCompatActivity and the delete code casts it to HomePageActivity, so any other
 * context throws ClassCastException once those paths run. The status passed in decides whether
 * rows show a delete icon.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.ApprovalModel.JeApprovalPendingListModelItem
import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.HomePageActivity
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

class JELinemanApprovalAdapter(
    var context: Context,
    val userDetailsList: ArrayList<JeApprovalPendingListModelItem>,
    var status: String,
) :
    RecyclerView.Adapter<JELinemanApprovalAdapter.ViewHolder>() {

    /**
     * Copy of userDetailsList taken at construction, so later changes to userDetailsList do not
     * appear in it. Binding, counting and click lookups all read userDetailsList, not this copy.
     */
    val listData = ArrayList(userDetailsList)
    /**
     * Set by the owner after construction. While a callback is null, a click on its target does
     * nothing.
     */
    var onButtonClick: ((JeApprovalPendingListModelItem) -> Unit)? = null
    var onItemClick: ((JeApprovalPendingListModelItem) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.je_lineman_approval_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * Each listener keeps the position from bind time and reads userDetailsList[position] only
     * when clicked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // set the data in items

        holder.bindItems(userDetailsList[position], position)
        // open the consumer details for this item
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            // The host must hold a frag_container view. The fragment is added on top of what is
            // there, not swapped in, and the back stack entry lets Back remove it.
            val activity = context as AppCompatActivity
            var consumerDetailsFragment = ConsumerDetailsFragment()
            val bundle: Bundle = Bundle()
            // The details fragment receives the consumer number under the key "scNo".
            bundle.putString("scNo", userDetailsList.get(position).consumerNo)
            consumerDetailsFragment.setArguments(bundle)
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, consumerDetailsFragment).addToBackStack(null).commit()
        }

        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
        holder.btn_approval.setOnClickListener {
            onButtonClick?.invoke(userDetailsList[position])
            com.syvoria.upcl.fam.Utils.Log.d("forwardButton", "Clicked")
        }
    }

    override fun getItemCount(): Int {
        // The row count comes from userDetailsList, the same list that binding indexes.
        return userDetailsList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The approval button is looked up once per holder, and onBindViewHolder rebinds its
         * listener every time.
         */
        val btn_approval = itemView.findViewById<Button>(R.id.btn_approval)
        fun bindItems(userDetails: JeApprovalPendingListModelItem, index: Int) {
            // Kept in a local so the click listener below can attach to the same view whose
            // visibility is set.
            val imgDelete = itemView.findViewById<ImageView>(R.id.imgDelete)
            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNo
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text =
                userDetails.consumerNo
            // Only "A" and "R" set a label. Any other value clears tv_status, so a recycled row
            // does not keep its previous text.
            if (userDetails.linemanRequestStatus.equals("A")) {
                itemView.findViewById<TextView>(R.id.tv_status).text = "Rectify"
            } else if (userDetails.linemanRequestStatus.equals("R")) {
                itemView.findViewById<TextView>(R.id.tv_status).text = "Invalid"
            } else {
                itemView.findViewById<TextView>(R.id.tv_status).text = ""
            }

            // Only the status "V" hides the delete icon. Any other value, including an empty
            // string, shows it. Both branches set visibility, so a recycled row cannot keep a
            // stale state.
            if (!status.equals("V")) {
                itemView.findViewById<ImageView>(R.id.imgDelete).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.imgDelete)
                    .setVisibility(View.GONE)
            }

            // Setting the listener again on each bind replaces the previous one. The id is turned
            // into text, so an id of 57 becomes "57".
            imgDelete.setOnClickListener {
                var requestId =
                    java.lang.String.valueOf(userDetailsList.get(index).id)
                deletePopup(requestId)
            }

            itemView.findViewById<TextView>(R.id.tv_OfcName).text =
                userDetails.officeName
            itemView.findViewById<TextView>(R.id.tv_phnNo).text =
                userDetails.phoneNumber
            itemView.findViewById<TextView>(R.id.tv_compalintNO).text =
                userDetails.complaintNo
            itemView.findViewById<TextView>(R.id.tv_compalintName).text =
                userDetails.complainantName
            itemView.findViewById<TextView>(R.id.tv_compalaintDate).text =
                userDetails.complaintGivenOn
            itemView.findViewById<TextView>(R.id.tv_compalaintRequest).text =
                userDetails.complainantRequest
            itemView.findViewById<TextView>(R.id.tv_linemanRemark).text =
                userDetails.linemaneRemarks
            itemView.findViewById<TextView>(R.id.tv_linemanName).text =
                userDetails.linemanUserName
            // Keeps only the text before the first "T". For example, "abcTdef" shows "abc", and a
            // value with no "T" is shown whole.
            itemView.findViewById<TextView>(R.id.tv_insertDate).text =
                userDetails.insertDate.split("T").get(0)

        }
    }

    /**
     * Only OK starts the delete. Cancel, Back or a tap outside closes the dialog and leaves the
     * record unchanged.
     */
    private fun deletePopup(requestId: String) {
        AlertDialog.Builder(context)
            .setMessage("Are you sure want to delete this record?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id -> deleteRecord(requestId) }
            .setNegativeButton("Cancel") { dialog, id -> dialog.dismiss() }
            .show()
    }

    private fun deleteRecord(requestId: String) {

        // The spinner shown here is hidden inside the response observer, so it stays visible until
        // a response arrives.
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap: HashMap<String, Any?> =
            HashMap<String, Any?>()

        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // If a preference is missing, getString returns null and String.valueOf turns it into the
        // text "null", so that text is sent.
        userSearchpParaMap["appServiceKey"] =
            java.lang.String.valueOf(AppPreferences.preferences.getString("appServiceKey", null))
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["userId"] =
            java.lang.String.valueOf(AppPreferences.preferences.getString("empUserId", null))
        userSearchpParaMap["userimei"] =
            java.lang.String.valueOf(AppPreferences.preferences.getString("userimei", null))

        val retrofitService =
            MyApi.getInstance()
        val mainRepository =
            MetringRepo(retrofitService)

        // The ViewModel is scoped to the HomePageActivity. Every adapter or screen in that
        // activity that asks for MeteringVM gets the same instance.
        val model = ViewModelProviders.of(
            context as HomePageActivity, MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        model.cscDeleteNonTodRecord(userSearchpParaMap as Map<String, String>).observe(context as HomePageActivity,
            { response ->
                ProgressDialog.hideLoading()

                try {
                    if (response.isSuccessful) {
                        // Success needs both an HTTP success and a body STATUS equal to "SUCCESS".
                        // The early return keeps the failure alert below from showing as well.
                        if (response.body()?.STATUS == "SUCCESS") {
                            showSuccessAlert(response.body()?.STATUSMSG)
                            return@observe
                        }
                    }
                        // Any other outcome shows the body's STATUSMSG. A null body shows the text
                        // "null".
                        if (!response.isSuccessful) {
                            AlertDialogUtils.showFailedAlert(
                                context,
                                java.lang.String.valueOf(response.body()?.STATUSMSG)
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                context,
                                java.lang.String.valueOf(response.body()?.STATUSMSG)
                            )
                        }
                } catch (e: java.lang.Exception) {
                    // Hiding the spinner again here covers an exception thrown before or during
                    // the alerts above.
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(
                        context,
                        java.lang.String.valueOf(response?.body()?.STATUSMSG)
                    )
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // A non-empty error is shown once and then reset to null, so the same message is not shown
        // again later.
        model.errorMessage.observe(context as HomePageActivity, { s ->
            if (s != null && s.length != 0) {
                AlertDialogUtils.showAlert(s, context);
                model.errorMessage.value = null
            }
        })
    }

    /**
     * Shows the server message in a success dialog that cannot be cancelled, so the button is the
     * only way to close it.
     */
    fun showSuccessAlert(message: String?) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text =
            message
        // show() returns the dialog it created, which is kept so the button listener can dismiss
        // it.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent =
                    Intent(
                        context,
                        HomePageActivity::class.java
                    )
                // Starts a new HomePageActivity from the adapter's context after the dialog
                // closes.
                context.startActivity(intent)

            }
    }
}
