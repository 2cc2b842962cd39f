/*
 * Sorts a substation inspection response: a success is posted to the shared live data, while a
 * failure has its JSON error body parsed and its statusmsg handed to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.SubstationProjectModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

/* Posts a successful substation inspection response, otherwise reports the error's "statusmsg" */
class SubstationInspectionResponseHandler(
    private val response: Ref.ObjectRef<Response<SubstationProjectModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SubstationProjectModel>>>,
    private val viewModel: MeteringVM
) {

    operator fun invoke() {
        // isSuccessful is true for HTTP codes 200 to 299, so a 404 or 500 goes to the error
        // branch.
        if (response.element.isSuccessful) {
            consumerDatailList.element.postValue(response.element)
        } else {
            val jObjError = JSONObject(
                response.element.errorBody()!!.string()
            )
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
