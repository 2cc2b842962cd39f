/*
 * Passes on a bill history reply: a 2xx response is posted whole to the LiveData, and any other
 * status has its JSON error message handed to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Wss.Model.BillHistoryModel
import org.json.JSONObject
import retrofit2.Response

internal fun billHistoryResult(
    response: Response<BillHistoryModel>,
    pdEstimationSubmit: MutableLiveData<Response<BillHistoryModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {

        pdEstimationSubmit.postValue(response)

    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // Reads upper-case STATUSMSG; getString throws JSONException if the error body lacks that
        // exact key.
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }

}
