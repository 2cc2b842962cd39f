/*
 * Handles a solar TOD pending-list response: success posts the Response for observers of the
 * LiveData in the ref, and failure parses the error body as JSON and hands its statusmsg to
 * vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Model.SolarTodJEPendingListModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleSolarTodActionListResponse(
    response: Ref.ObjectRef<Response<SolarTodJEPendingListModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SolarTodJEPendingListModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        // string() consumes the error body stream, so it can be read only once.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
