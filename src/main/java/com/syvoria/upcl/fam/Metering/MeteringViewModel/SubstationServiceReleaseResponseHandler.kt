/*
 * Handles a service release substation response: a successful one is posted to the shared live
 * data, and a failed one yields the statusmsg from its JSON error body for the view model's
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.SubstationModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

/* Posts a successful service release substation response, otherwise reports the error's "statusmsg" */
class SubstationServiceReleaseResponseHandler(
    private val response: Ref.ObjectRef<Response<SubstationModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SubstationModel>>>,
    private val viewModel: MeteringVM
) {

    operator fun invoke() {
        if (response.element.isSuccessful) {
            // Both references are read only when invoke runs, not when the handler is built.
            consumerDatailList.element.postValue(response.element)
        } else {
            val jObjError = JSONObject(
                response.element.errorBody()!!.string()
            )
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
