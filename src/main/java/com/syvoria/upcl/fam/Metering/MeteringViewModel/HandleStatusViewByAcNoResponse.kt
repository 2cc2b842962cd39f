/*
 * Passes an account-number status lookup response on: a successful Response is posted unchanged,
 * so observers read body() themselves, while an unsuccessful one yields only the statusmsg string
 * for vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Model.SearchByAcNoModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleStatusViewByAcNoResponse(
    response: Ref.ObjectRef<Response<SearchByAcNoModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SearchByAcNoModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        // getString throws when statusmsg is absent, so onError is then not called.
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
