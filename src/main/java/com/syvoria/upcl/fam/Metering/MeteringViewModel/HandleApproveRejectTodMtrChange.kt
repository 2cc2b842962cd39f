/*
 * Routes an approve or reject response for a TOD meter change that has already been fetched. A
 * successful result goes to the ref's LiveData. A failed one has its error body's statusmsg passed
 * to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.ApproveRejectTodMtrApproveResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleApproveRejectTodMtrChange(
    response: Ref.ObjectRef<Response<ApproveRejectTodMtrApproveResponse>>,
    todMtrResult: Ref.ObjectRef<MutableLiveData<Response<ApproveRejectTodMtrApproveResponse>>>
) {
    // isSuccessful means an HTTP code from 200 to 299, so a 201 is posted here while a 400 goes to
    // the error branch.
    if (response.element.isSuccessful) {
        todMtrResult.element.postValue(response.element)
    } else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
