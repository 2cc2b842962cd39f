/*
 * Awaits mainRepo.vigilanceCircle with the given headers and JSON body, then publishes the
 * response through the LiveData in ref.element.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.CircleRespModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun MeteringVM.vigilanceCirclePost(
    ref: Ref.ObjectRef<MutableLiveData<Response<CircleRespModel>>>,
    headerMap: Map<String, String>,
    data: JsonObject
) {
    // postValue hands the value to observers on a later main-thread pass, even when called on the
    // main thread.
    ref.element.postValue(mainRepo.vigilanceCircle(headerMap, data))
}
