/*
 * Fetches zone data through the repository's vigilanceZone and posts the Response into the
 * holder's current LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.ZoneRespModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun vigilanceZoneMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<ZoneRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // postValue queues delivery, so if two posts land before dispatch, observers get only the
    // last.
    meterChangeResponse.element.postValue(vm.mainRepo.vigilanceZone(mtrMap, saveDate))
}
