/*
 * Loads vigilance details through mainRepo and pushes the Retrofit response into LiveData reached
 * through a Ref.ObjectRef. The public wrapper switches to the main dispatcher and then runs the
 * private fetch-then-post.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceDetailsRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.loadVigilanceDetailsOnMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VigilanceDetailsRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // The fetch and the post both run inside this main-dispatcher block, in that order.
    withContext(Dispatchers.Main) {
        loadVigilanceDetails(meterChangeResponse, mtrMap, saveDate)
    }
}

private suspend fun MeteringVM.loadVigilanceDetails(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VigilanceDetailsRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    var vigilanceDetailsValue = mainRepo.vigilanceDetails(mtrMap, saveDate)

    // postValue queues delivery to observers on the main thread, and if two posts land before
    // delivery, observers see only the later one.
    meterChangeResponse.element.postValue(vigilanceDetailsValue)
}
