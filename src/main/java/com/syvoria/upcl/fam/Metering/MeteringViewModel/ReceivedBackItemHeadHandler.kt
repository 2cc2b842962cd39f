/*
 * Publishes the received-back item-head response or reports its error. The LiveData changes only
 * on success and the view model is called only on failure, so each call affects exactly one of
 * them.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackItemHeadResponse.ReceivedBackMaterialitemHeadResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class ReceivedBackItemHeadHandler(
  private val response: Ref.ObjectRef<Response<ReceivedBackMaterialitemHeadResponse>>,
  private val receivedBackItemHead: Ref.ObjectRef<MutableLiveData<Response<ReceivedBackMaterialitemHeadResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      receivedBackItemHead.element.postValue(response.element)
    } else {
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      // getString throws if "statusmsg" is absent, and onError is then not reached.
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
