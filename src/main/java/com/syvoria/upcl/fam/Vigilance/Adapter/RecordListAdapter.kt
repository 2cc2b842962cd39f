/*
 * Shows vigilance records in a RecyclerView, narrows them by vigilance number, and opens a detail
 * screen chosen by the record type. The constructor's userDetailsList is both what the rows
 * display and what the filter rewrites in place, while originalList is a copy taken at
 * construction that every filter pass searches. Each bound row shows either an open button or a
 * verification button depending on recordType. Their click handlers either add a fragment into
 * R.id.frag_container or start VigilanceScreen, so the fragment paths need the context to be an
 * AppCompatActivity.
 */
package com.syvoria.upcl.fam.Vigilance.Adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Vigilance.Model.RecordDataList
import com.syvoria.upcl.fam.Vigilance.VigilanceDetailsFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceScreen
import com.syvoria.upcl.fam.Vigilance.VigilanceVerificationDetailsFragment
import com.syvoria.upcl.fam.databinding.RecordListBinding

/**
 * recordType is fixed for the whole adapter, so every row gets the same button and the same
 * destination.
 */
class RecordListAdapter(
    var context: Context,
    var recordType: String,
    val userDetailsList: ArrayList<RecordDataList>) :
    RecyclerView.Adapter<RecordListAdapter.ViewHolder>() {
    var recordList = ArrayList<RecordDataList>()
    /**
     * Rows added to userDetailsList after construction never reach this copy, so the next filter
     * pass drops them.
     */
    var originalList = ArrayList<RecordDataList>()
    var allrecordList  = ArrayList<RecordDataList>()

    var onAdapterClick : ((userDetailsList: ArrayList<RecordDataList>) -> Unit)? = null
    var onItemedClick : ((holder:ArrayList<RecordDataList>,position:Int) -> Unit)? = null



    /**
     * Taking the copy before any filtering matters because publishResults clears userDetailsList;
     * without it the full data set could not be restored.
     */
    init {
        originalList.addAll(userDetailsList)
    }

    /**
     * Each call returns the same Filter instance, held in scNoFilter.
     */
    fun getFilter(): Filter {
        return scNoFilter
    }
    val scNoFilter: Filter = object : Filter() {
        // Android's Filter calls this off the main thread, and it only reads originalList, never
        // the displayed list.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<RecordDataList>()

            // A null or empty query restores the whole snapshot.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(originalList)
            } else {
                val query = constraint.toString()
                for (data in originalList) {
                    val scNo = data.vigilanceNo.toString()
                    // The search is case-sensitive and needs an exact contiguous match: query "12"
                    // against "A123" tries offsets 0 to 2 and matches at offset 1. If the query is
                    // longer than scNo, the range is empty and the record is excluded.
                    var matchFound = false

                    // Custom string matching for substring search
                    for (i in 0..(scNo.length - query.length)) {
                        // Counts matching characters from offset i and stops at the first
                        // mismatch, so only a full count means a hit.
                        var matchedChars = 0
                        for (j in query.indices) {
                            if (scNo[i + j] == query[j]) {
                                matchedChars++
                            } else {
                                break
                            }
                        }
                        if (matchedChars == query.length) {
                            matchFound = true
                            break
                        }
                    }

                    if (matchFound) {
                        filteredList.add(data)
                    }
                }
            }

            val results = FilterResults()
            results.values = filteredList
            return results
        }

        // Called on the main thread. The displayed list is emptied first, so null results leave
        // the list empty.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            userDetailsList.clear()
            results?.values?.let {
                userDetailsList.addAll(it as ArrayList<RecordDataList>)
            }

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecordListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The click handlers below read userDetailsList at the position given here when the row was
     * bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)

        val list = userDetailsList[position]

        // Any type other than P, R or PA shows only the verification button. For example, "V"
        // shows tv_open_verification and hides tv_open.
        if (recordType.toString()!="P" && recordType.toString()!="R" && recordType.toString()!="PA") {

            holder.itemView.findViewById<TextView>(R.id.tv_open_verification).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_open).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_open).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_open_verification).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_open).setOnClickListener {

            // P and the else branch build identical arguments, and the else branch is reached only
            // for PA because tv_open is visible only for P, R and PA.
            if (recordType=="P"){

                val vigilanceDetailsFragment = VigilanceDetailsFragment()

                var bundle = Bundle()
                bundle.putString("vigilanceNo", userDetailsList[position].vigilanceNo.toString() )
                bundle.putString("vigilanceId", userDetailsList[position].vigilanceId.toString() )
                bundle.putString("complaintNo", userDetailsList[position].complaintNo.toString())
                vigilanceDetailsFragment.arguments = bundle

                (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, vigilanceDetailsFragment)
                    .addToBackStack(null)
                    .commit()

            }else if (recordType=="R"){

                // R leaves the current screen for VigilanceScreen, passing the complaint number
                // with FROM_COMPLAINT set to true.
                val intent = Intent(context, VigilanceScreen::class.java)
                intent.putExtra("FROM_COMPLAINT", true)
                intent.putExtra("complaintNo", userDetailsList[position].complaintNo)
                context.startActivity(intent)

            }else{

                val vigilanceDetailsFragment = VigilanceDetailsFragment()

                var bundle = Bundle()
                bundle.putString("vigilanceNo", userDetailsList[position].vigilanceNo.toString() )
                bundle.putString("vigilanceId", userDetailsList[position].vigilanceId.toString() )
                bundle.putString("complaintNo", userDetailsList[position].complaintNo.toString())
                vigilanceDetailsFragment.arguments = bundle

                (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, vigilanceDetailsFragment)
                    .addToBackStack(null)
                    .commit()
            }

        }

        // The verification screen receives only the complaint number, not the vigilance number or
        // id.
        holder.itemView.findViewById<TextView>(R.id.tv_open_verification).setOnClickListener {


            val verificationDetailsFragment = VigilanceVerificationDetailsFragment()
            var bundle = Bundle()
            bundle.putString("complaintNo", userDetailsList[position].complaintNo.toString())
            verificationDetailsFragment.arguments = bundle
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, verificationDetailsFragment)
                .addToBackStack(null)
                .commit()
        }

    }

    /**
     * The count follows the filtered list, not the snapshot.
     */
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    private val checkedStates = SparseBooleanArray()

    inner class ViewHolder(val binding: RecordListBinding) : RecyclerView.ViewHolder(binding.root) {

        // The serial number is the row position plus one, so it restarts at 1 in a filtered view;
        // for example, a match at position 0 shows "1" whatever its place in the full list.
        fun bindItems(userDetails: RecordDataList,index : Int) {
            binding.tvSno.text = (index+1).toString()
            binding.tvVigilanceNo.text = userDetails.vigilanceNo
            binding.tvConsumerNo.text = userDetails.consumerNo
            binding.tvComplaintNo.text = userDetails.complaintNo
            binding.tvConsumerName.text = userDetails.consumerName
            binding.tvAddress.text = userDetails.siteAddress
            binding.tvOfficeName.text = userDetails.officeName
            binding.tvRegisteredOn.text = userDetails.registeredOn
            binding.tvStatus.text = userDetails.status




        }
    }
}
