/*
 * Delivers a forward-NSC response when run. The response is posted to the LiveData on success. On
 * any non-2xx status, the error JSON's statusmsg is sent to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.ForwardNscFastModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class ForwardNscApiResult(
    private val response: Ref.ObjectRef<Response<ForwardNscFastModel?>>,
    private val consumerDetailList: Ref.ObjectRef<MutableLiveData<Response<ForwardNscFastModel?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        // Only a status from 200 to 299 takes this branch. A 401, for example, is handled by
        // parsing the error body instead.
        if (response.element.isSuccessful) {
            consumerDetailList.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            // The JSONObject constructor throws on an empty or non-JSON body, and getString throws
            // when statusmsg is absent.
            val jObjError = JSONObject(body!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
