/*
 * Routes the result of a fast LT registration submit. A successful Retrofit response is posted to
 * the wrapped LiveData, and any other response has its server message passed to the view model's
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSubmitResponseModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal fun handleSubmitLtRegDataFastResponse(
    response: Ref.ObjectRef<Response<LtSubmitResponseModel>>,
    responseList: Ref.ObjectRef<MutableLiveData<Response<LtSubmitResponseModel>>>,
    vm: MeteringVM
) {
    // isSuccessful is true only for HTTP codes 200 to 299.
    if (response.element.isSuccessful) {
        responseList.element.postValue(response.element)
    } else {
        // The error body is JSON carrying the server's message in "statusmsg"
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        // On failure responseList gets no new value, so its observers are not notified.
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
