/*
 * Fetches a vigilance count through mainRepo and publishes the Retrofit response to LiveData held
 * in a Ref.ObjectRef. The public entry runs the private fetch-then-post on the main dispatcher.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceCountRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.loadVigilanceCountOnMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VigilanceCountRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // The repository call is started on Dispatchers.Main, and the caller suspends until the post
    // is queued.
    withContext(Dispatchers.Main) {
        loadVigilanceCount(meterChangeResponse, mtrMap, saveDate)
    }
}

private suspend fun MeteringVM.loadVigilanceCount(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VigilanceCountRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    var vigilanceCountValue = mainRepo.vigilanceCount(mtrMap, saveDate)

    // The holder's element is read only after the fetch returns, so whatever LiveData it holds at
    // that moment receives the response.
    meterChangeResponse.element.postValue(vigilanceCountValue)
}
