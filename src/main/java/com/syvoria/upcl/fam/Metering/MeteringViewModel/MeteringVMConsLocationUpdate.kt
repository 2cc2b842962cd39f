/*
 * Posts a successful location-update response to the given LiveData, or hands the "statusmsg"
 * field of a JSON error body to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Billing.BillingFragments.Model.ConsLocationUpdateModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.cons_location_update(
    response: Response<ConsLocationUpdateModel>,
    consumerDatailList: MutableLiveData<Response<ConsLocationUpdateModel>>
) {
    if (response.isSuccessful) {
        // postValue can be called off the main thread, and observers receive the value later on
        // the main thread.
        consumerDatailList.postValue(response)
    } else {
        response.errorBody()!!.let {
            val jObjError = JSONObject(it.string())
            onError(
                "${jObjError.getString("statusmsg")}"
            )
        }
    }
}
