/*
 * Takes one disconnection-submit reply and either posts it to mtrDisconRes or, for a failed
 * status, reports the "statusmsg" field of its JSON error body through MeteringVM.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import org.json.JSONObject
import retrofit2.Response

class SavPDisconDataHandler(
    private val response: Response<SubmitResponse>,
    private val mtrDisconRes: MutableLiveData<Response<SubmitResponse>>,
    private val vm: MeteringVM
) {
    suspend operator fun invoke() {
        // isSuccessful means a status code in the range 200..299.
        if (response.isSuccessful) {
            mtrDisconRes.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
