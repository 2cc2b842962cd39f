/*
 * Routes a Retrofit response that has already been fetched. A success is posted to the LiveData in
 * the shared ref, and a failure goes to the view model's onError. It does not suspend and makes no
 * network call.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JeAssignResponeModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

class DisconnectionMultipleAssignBlock(var response: Ref.ObjectRef<Response<JeAssignResponeModel>>,var forwardData: Ref.ObjectRef<MutableLiveData<Response<JeAssignResponeModel>>> ,var viewModel: MeteringVM) {
    operator fun invoke() {
        if (response.element.isSuccessful) forwardData.element.postValue(response.element)
        else {

            // The error body must exist and be JSON with a statusmsg key; otherwise this line
            // throws before onError is reached.
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())

        }
    }
}
