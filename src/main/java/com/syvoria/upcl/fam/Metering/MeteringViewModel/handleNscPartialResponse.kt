/*
 * Routes a partial NSC response: success is posted to the LiveData, failure reports the error
 * body's statusmsg via onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import org.json.JSONObject
import retrofit2.Response

fun handleNscPartialResponse(
    vm: MeteringVM,
    response: Response<PartialModel>,
    consumerDatailList: MutableLiveData<Response<PartialModel>>
) {
    if (response.isSuccessful) {
        // Observers get the whole Response, not just its body.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
