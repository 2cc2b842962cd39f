/*
 * Handles a fetched total-approval-list response. A success is posted to the LiveData wrapped in
 * the ref. A failure has its JSON error body parsed and its statusmsg passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Model.GetTotalApprovalListModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleTotalPendingCollection(
    response: Ref.ObjectRef<Response<GetTotalApprovalListModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<GetTotalApprovalListModel>>>
) {
    // Exactly one of the two branches runs, so observers never get a value for a failed call.
    if (response.element.isSuccessful) {
        consumerDatailList.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
