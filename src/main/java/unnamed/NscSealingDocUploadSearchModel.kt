/*
 * Wraps a Gson-mapped search response: a list of NewRegistrationsT records, alongside the STATUS
 * code and STATUSMSG text.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.Model.NewRegistrationsT

data class NscSealingDocUploadSearchModel(
    @SerializedName("newRegistrationsTList")
    val newRegistrationsTList: List<NewRegistrationsT>,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
