/*
 * Fetches vigilance edit details through mainRepo and posts the Retrofit response to LiveData held
 * in a Ref.ObjectRef, staying on the caller's dispatcher because no context switch is made.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.EditViewRespModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun MeteringVM.loadVigilanceEditDetails(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<EditViewRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {

    var vigilanceEditDetailsValue = mainRepo.vigilanceEditDetails(mtrMap, saveDate)

    // postValue works from any thread and delivers the value on the main thread.
    meterChangeResponse.element.postValue(vigilanceEditDetailsValue)
}
