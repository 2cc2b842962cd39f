/*
 * Handles the received-back response with the same rule as the labour handlers. HTTP success posts
 * the response, and any other status reports the parsed "statusmsg" through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialtypeResponse.receivedBackResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class ReceivedBackHandler(
  private val response: Ref.ObjectRef<Response<receivedBackResponse>>,
  private val receivedBack: Ref.ObjectRef<MutableLiveData<Response<receivedBackResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      receivedBack.element.postValue(response.element)
    } else {
      // isSuccessful is false for codes outside 200 to 299, so a 404 or a 500 reply lands here.
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
