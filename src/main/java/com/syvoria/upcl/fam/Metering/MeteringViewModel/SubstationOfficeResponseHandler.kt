/*
 * Sorts a substation office details response: success goes to the shared live data, and failure is
 * reported through the view model's onError using the error body's statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.SubstationOfficeDetailsModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

/* Posts a successful substation office response, otherwise reports the error's "statusmsg" */
class SubstationOfficeResponseHandler(
    private val response: Ref.ObjectRef<Response<SubstationOfficeDetailsModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SubstationOfficeDetailsModel>>>,
    private val viewModel: MeteringVM
) {

    operator fun invoke() {
        if (response.element.isSuccessful) {
            consumerDatailList.element.postValue(response.element)
        } else {
            // string() reads the error stream to its end, so the body can be consumed only once
            // here.
            val jObjError = JSONObject(
                response.element.errorBody()!!.string()
            )
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
