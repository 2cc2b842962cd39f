/*
 * Routes the NSC pending count response, posting successes to the LiveData and passing failures to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingCountResponse
import org.json.JSONObject
import retrofit2.Response

fun handleNscCountResponse(
    vm: MeteringVM,
    response: Response<nscPendingCountResponse>,
    nscCount: MutableLiveData<Response<nscPendingCountResponse>>
) {
    if (response.isSuccessful) {
        nscCount.postValue(response)
    } else {
        // A failed call needs a JSON body holding statusmsg, else parsing throws.
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
