/*
 * Settles a complaint-number status lookup: success posts the Response to the LiveData in the ref,
 * and failure extracts statusmsg from the JSON error body and reports it through vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.SearchByComNoModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleStatusViewByComplaintNoResponse(
    response: Ref.ObjectRef<Response<SearchByComNoModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SearchByComNoModel>>>,
    vm: MeteringVM
) {
    // For example, a 404 makes isSuccessful false and takes the error branch.
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
