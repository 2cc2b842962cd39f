/*
 * Delivers a solar pending-list response: when isSuccessful (status 200 to 299) the whole Response
 * is posted to the LiveData, otherwise statusmsg is read from the JSON error body and reported
 * through vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model.SolarJEPendingListModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleSolarActionListResponse(
    response: Ref.ObjectRef<Response<SolarJEPendingListModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SolarJEPendingListModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) {
        // postValue lets this run off the main thread.
        consumerDatailList.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
