/*
 * Delivers a finished Retrofit response when run: a 2xx result is posted whole to the LiveData
 * held in the second Ref, and any other status becomes an error message passed to
 * MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class EstimationDetailsApprovalResult(
    private val response: Ref.ObjectRef<Response<EstimationDataSaveResponse?>>,
    private val pdEstimationSubmit: Ref.ObjectRef<MutableLiveData<Response<EstimationDataSaveResponse?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        if (response.element.isSuccessful) {
            pdEstimationSubmit.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            // This throws if the error body is null or is not JSON, and getString throws if the
            // upper-case STATUSMSG key is missing, because org.json keys are case-sensitive.
            val jObjError = JSONObject(body!!.string())
            viewModel.onError(jObjError.getString("STATUSMSG").toString())
        }
    }
}
