/*
 * Forwards the SAC-code-and-unit response. A successful one becomes the new value of the
 * referenced LiveData; otherwise the server's "statusmsg" error text goes to the view model
 * instead.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse.SacCodeAndUnitResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class LabourUnitAndSacCodeHandler(
  private val response: Ref.ObjectRef<Response<SacCodeAndUnitResponse>>,
  private val serviceUnitAndSacCode: Ref.ObjectRef<MutableLiveData<Response<SacCodeAndUnitResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      // Because postValue is asynchronous, if two values are posted before the main thread runs,
      // observers see only the later one.
      serviceUnitAndSacCode.element.postValue(response.element)
    } else {
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
