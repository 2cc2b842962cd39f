/*
 * Applies the same success/failure split to the labour service-category response. Both references
 * are read through their element fields when handle runs, not when the handler is built.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse.LabourChargesServiceCategoryResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class LabourServiceCategoryHandler(
  private val response: Ref.ObjectRef<Response<LabourChargesServiceCategoryResponse>>,
  private val serviceCategory: Ref.ObjectRef<MutableLiveData<Response<LabourChargesServiceCategoryResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      serviceCategory.element.postValue(response.element)
    } else {
      // The error path expects a JSON object body with a "statusmsg" key, and string() reads the
      // body through to its end.
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
