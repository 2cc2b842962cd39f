/*
 * Routes a Retrofit division power-outage reply: 2xx responses reach LiveData observers, and other
 * statuses report the server's statusmsg through the view model's error handler.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionPowerOutageModel
import org.json.JSONObject
import retrofit2.Response

internal fun handlePowerOutageDivision(
    response: Response<DivisionPowerOutageModel>,
    consumerDatailList: MutableLiveData<Response<DivisionPowerOutageModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        // The error body can be read only once; JSONObject throws if it is not valid JSON, and
        // getString throws if statusmsg is missing.
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
