/*
 * Forwards a Retrofit service-connection response: a 2xx result is posted to the LiveData held in
 * the ref, while any other status sends the error body's statusmsg text to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ServiceConnectionModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleServiceValidationResponse(
    response: Ref.ObjectRef<Response<ServiceConnectionModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<ServiceConnectionModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        // A null error body, non-JSON text or a missing statusmsg key throws here.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
