/*
 * Carries the received-back item-name response into its LiveData on success. On failure it turns
 * the reply's JSON error body into an onError message, without posting anything.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse.ReceivedBackItemNameResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class ReceivedBackItemNameHandler(
  private val response: Ref.ObjectRef<Response<ReceivedBackItemNameResponse>>,
  private val receivedBackItemName: Ref.ObjectRef<MutableLiveData<Response<ReceivedBackItemNameResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      // The whole Response is posted, so observers read the payload through body() and can still
      // check the status code.
      receivedBackItemName.element.postValue(response.element)
    } else {
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
