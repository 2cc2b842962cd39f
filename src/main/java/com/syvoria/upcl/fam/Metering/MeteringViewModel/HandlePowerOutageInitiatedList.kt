/*
 * Routes a Retrofit initiated-list reply: a 2xx response is posted to the LiveData, and otherwise
 * the JSON error body's statusmsg goes to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.InititaedListModel
import org.json.JSONObject
import retrofit2.Response

internal fun handlePowerOutageInitiatedList(
    response: Response<InititaedListModel>,
    consumerDatailList: MutableLiveData<Response<InititaedListModel>>,
    vm: MeteringVM
) {
    // The whole Response is posted, not just its body, so observers can still check the status
    // code and headers.
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
