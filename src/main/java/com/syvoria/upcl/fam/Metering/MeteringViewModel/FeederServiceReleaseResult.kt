/*
 * Posts a successful feeder response to the LiveData in consumerDetailList. Otherwise it reads the
 * error body as JSON and hands its statusmsg to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class FeederServiceReleaseResult(
    private val response: Ref.ObjectRef<Response<FeederModel?>>,
    private val consumerDetailList: Ref.ObjectRef<MutableLiveData<Response<FeederModel?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        if (response.element.isSuccessful) {
            // The whole Response is posted, not just its body, so observers can read the status
            // code and headers as well as the parsed FeederModel.
            consumerDetailList.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            // The !! throws a NullPointerException when the error body is null. Parsing text that
            // is not JSON throws a JSONException.
            val jObjError = JSONObject(body!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
