/*
 * Calls the repository's vigilanceconsumer with the map and JSON body, then posts the returned
 * Response to the LiveData currently held in the holder.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceConsRespModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun vigilanceConsumerMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VigilanceConsRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // If the call throws, nothing is posted and the exception reaches the caller.
    meterChangeResponse.element.postValue(vm.mainRepo.vigilanceconsumer(mtrMap, saveDate))
}
