/*
 * Forwards a feeder outage response from Retrofit to the screen's LiveData. The Refs are read only
 * when run, so the response and LiveData they hold at that moment are used. A non-2xx result
 * reports its statusmsg through MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.FeederOutageModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class FeederOutageResult(
    private val response: Ref.ObjectRef<Response<FeederOutageModel?>>,
    private val consumerDetailList: Ref.ObjectRef<MutableLiveData<Response<FeederOutageModel?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        if (response.element.isSuccessful) {
            // postValue can be called from any thread, and observers get the value later on the
            // main thread.
            consumerDetailList.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            val jObjError = JSONObject(body!!.string())
            // The lowercase key must match the error JSON exactly, or getString throws.
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
