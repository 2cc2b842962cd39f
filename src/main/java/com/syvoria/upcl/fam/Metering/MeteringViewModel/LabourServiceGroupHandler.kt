/*
 * Checks the service-group response status once per handle call and posts the successful Response
 * object whole, wrapper included, to the LiveData held in the shared reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse.nscSuperFastServiceGroupResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class LabourServiceGroupHandler(
  private val response: Ref.ObjectRef<Response<nscSuperFastServiceGroupResponse>>,
  private val serviceGroup: Ref.ObjectRef<MutableLiveData<Response<nscSuperFastServiceGroupResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      serviceGroup.element.postValue(response.element)
    } else {
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      // Only the "statusmsg" text reaches the view model, so the rest of the error JSON and the
      // HTTP code are dropped.
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
