/*
 * Routes a Retrofit registration-fees reply: a 2xx response reaches the LiveData, and otherwise
 * the statusmsg field of the JSON error body goes to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration.LtFeesModel
import org.json.JSONObject
import retrofit2.Response

internal fun handleRegFees(
    response: Response<LtFeesModel>,
    consumerDatailList: MutableLiveData<Response<LtFeesModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // JSON keys are case-sensitive, so the error body must use exactly the lowercase key
        // statusmsg or getString throws.
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
