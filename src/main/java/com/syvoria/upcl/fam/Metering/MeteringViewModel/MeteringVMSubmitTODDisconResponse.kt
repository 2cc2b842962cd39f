/*
 * Handles the result of a TOD discon submission. A successful response is posted unchanged to the
 * LiveData holder. Otherwise the error body is parsed as JSON and its statusmsg is passed to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.submitTODDisconResponse(
    response: Ref.ObjectRef<Response<SubmitResponse>>,
    responseData: Ref.ObjectRef<MutableLiveData<Response<SubmitResponse>>>,
) {
    // The full Response object is posted, not just its body.
    if (response.element.isSuccessful) {
        val model = response.element
        responseData.element.postValue(model)
    } else {
        val errorBody = response.element.errorBody()
        // Requires a non-null error body holding a JSON object with a statusmsg key. string()
        // consumes the body, so it can be read only once.
        val jObjError = JSONObject(errorBody!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
