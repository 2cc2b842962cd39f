/*
 * Delivers one Retrofit service-description response. A success goes to the shared LiveData; a
 * failure has its JSON error body read for "statusmsg", and that text is handed to the view
 * model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription.nscSuperFastServiceDescriptionResponse

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

internal class LabourDescriptionGroupHandler(
  private val response: Ref.ObjectRef<Response<nscSuperFastServiceDescriptionResponse>>,
  private val serviceDescription: Ref.ObjectRef<MutableLiveData<Response<nscSuperFastServiceDescriptionResponse>>>,
  private val viewModel: MeteringVM
) {
  fun handle() {
    if (response.element.isSuccessful) {
      // postValue may be called from a background thread, and observers receive the value later on
      // the main thread.
      serviceDescription.element.postValue(response.element)
    } else {
      val jObjError = JSONObject(response.element.errorBody()!!.string())
      viewModel.onError(jObjError.getString("statusmsg").toString())
    }
  }
}
