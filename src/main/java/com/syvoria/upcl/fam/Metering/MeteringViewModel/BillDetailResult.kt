/*
 * Passes on a bill revision detail reply: a 2xx response is posted whole to the LiveData, and any
 * other status has its JSON error message sent to MeteringVM.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Billing.BillingModel.BillRevisionDetailModel
import org.json.JSONObject
import retrofit2.Response

internal fun billDetailResult(
    response: Response<BillRevisionDetailModel>,
    consumerDatailList: MutableLiveData<Response<BillRevisionDetailModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        // The whole Response is posted rather than its body, so observers can still read the
        // status code and headers.
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }

}
