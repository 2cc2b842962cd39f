/*
 * Handles an officer name response: on success the Retrofit response is posted to the shared live
 * data, otherwise the message under statusmsg in the JSON error body goes to the view model's
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.OfficerNameModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

/* Posts a successful officer name response, otherwise reports the error's "statusmsg" */
class SubstationOfficerNameResponseHandler(
    private val response: Ref.ObjectRef<Response<OfficerNameModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<OfficerNameModel>>>,
    private val viewModel: MeteringVM
) {

    operator fun invoke() {
        if (response.element.isSuccessful) {
            consumerDatailList.element.postValue(response.element)
        } else {
            val jObjError = JSONObject(
                response.element.errorBody()!!.string()
            )
            // getString throws a JSONException when statusmsg is absent, so the error body must
            // carry that key.
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
