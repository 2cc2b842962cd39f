/*
 * Gson-mapped response that carries a list of meter records together with a status and a status
 * message.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData

data class FinalizationPendingModel(
    @SerializedName("meterrData")
    val meterrData: List<MeterrData>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
