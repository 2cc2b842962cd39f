/*
 * Routes a Retrofit pole-validation reply: a 2xx response is posted whole to the LiveData, and any
 * other status sends the error body's statusmsg text to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.PoleModel
import org.json.JSONObject
import retrofit2.Response

internal fun handlePoleValidation(
    response: Response<PoleModel>,
    consumerDatailList: MutableLiveData<Response<PoleModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        // postValue works from any thread, and observers receive the value later on the main
        // thread.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
