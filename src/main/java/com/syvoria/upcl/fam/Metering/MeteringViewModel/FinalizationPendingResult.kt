/*
 * Routes a finalization-pending response once it has arrived. A 2xx result reaches observers
 * through the LiveData in the second Ref, and a failed one reaches MeteringVM.onError through the
 * statusmsg field of its error JSON.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.FinalizationPendingModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class FinalizationPendingResult(
    private val response: Ref.ObjectRef<Response<FinalizationPendingModel?>>,
    private val consumerDetailList: Ref.ObjectRef<MutableLiveData<Response<FinalizationPendingModel?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        if (response.element.isSuccessful) {
            // The posted Response may still hold a null body, because the model type is nullable,
            // so observers must check it.
            consumerDetailList.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            val jObjError = JSONObject(body!!.string())
            // For example, an error body of {"statusmsg":"No data"} passes "No data" to onError.
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
