/*
 * Shows meter records in a RecyclerView, inflating one finalization_pending_list row per record
 * and passing row taps to a callback that the caller supplies. Rows are bound by position from
 * userDetailsList, and the item count comes from the same list, so the two stay consistent with
 * each other.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData
import com.syvoria.upcl.fam.R

class FinalizationPendingAdapter(
    var context: Context,
    val userDetailsList: ArrayList<MeterrData>
) :
    RecyclerView.Adapter<FinalizationPendingAdapter.ViewHolder>() {


    /**
     * Filled once in init with the records from userDetailsList. Later changes to either list do
     * not show up in the other.
     */
    val listData = ArrayList<MeterrData>()


    /**
     * The owner sets this to receive the tapped record. While it is null, taps do nothing.
     */
    var onItemClick: ((MeterrData) -> Unit)? = null

    init {
        listData.addAll(userDetailsList)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.finalization_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userDetails = userDetailsList.get(position)
        holder.bindItems(userDetails, position)

        // The listener keeps the position from this bind, so it reports the record that was at
        // that index when the row was bound.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }

    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            userDetails: MeterrData,
            index: Int
        ) {
            // Fills the row's nine TextViews with the consumer fields, the old meter fields and
            // the new meter fields of the record.
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text = userDetails.consumerNo
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.oldMeterNo
            itemView.findViewById<TextView>(R.id.tv_OldMeterStatus).text = userDetails.oldMeterStatus
            itemView.findViewById<TextView>(R.id.tv_OldReading).text = userDetails.oldMeterReading
            itemView.findViewById<TextView>(R.id.tv_oldReadingDate).text = userDetails.oldMeterReadingDate
            itemView.findViewById<TextView>(R.id.tv_MeterNo).text = userDetails.meterNo
            itemView.findViewById<TextView>(R.id.tv_MeterReading).text = userDetails.meterReading
            itemView.findViewById<TextView>(R.id.tv_MeterReadingDate).text = userDetails.meterReadingDate
        }
    }
}
