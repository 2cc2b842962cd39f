/*
 * Hands the result of a forward-to-lineman call to its observers. A 2xx response is posted to
 * forwardData, and any other status has its error JSON's statusmsg passed to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class ForwardToLinemanResult(
    private val response: Ref.ObjectRef<Response<SubmitResponse?>>,
    private val forwardData: Ref.ObjectRef<MutableLiveData<Response<SubmitResponse?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        if (response.element.isSuccessful) {
            // postValue is thread-safe. When several values are posted before the main thread
            // runs, observers see only the latest one.
            forwardData.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            val jObjError = JSONObject(body!!.string())
            // The error body must be JSON with a lowercase statusmsg key, otherwise this throws.
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
