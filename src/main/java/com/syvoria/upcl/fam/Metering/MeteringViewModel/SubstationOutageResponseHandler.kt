/*
 * Handles a substation power outage response: success is posted to the shared live data, and any
 * non-2xx reply is reported by passing its error body's statusmsg to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubstationPowerOutageModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

/* Posts a successful substation outage response, otherwise reports the error's "statusmsg" */
class SubstationOutageResponseHandler(
    private val response: Ref.ObjectRef<Response<SubstationPowerOutageModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SubstationPowerOutageModel>>>,
    private val viewModel: MeteringVM
) {

    operator fun invoke() {
        if (response.element.isSuccessful) {
            // postValue may run off the main thread; if several posts land before delivery,
            // observers see only the last.
            consumerDatailList.element.postValue(response.element)
        } else {
            val jObjError = JSONObject(
                response.element.errorBody()!!.string()
            )
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
