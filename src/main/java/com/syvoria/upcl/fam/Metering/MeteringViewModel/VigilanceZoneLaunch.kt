/*
 * Runs vigilanceZoneMain on the main dispatcher, so the zone Response is posted to the holder's
 * LiveData before this function returns to its caller.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.ZoneRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun vigilanceZoneLaunch(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<ZoneRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // Observers see the value only after the main thread dispatches the queued post.
    withContext(Dispatchers.Main) {
        vigilanceZoneMain(
            meterChangeResponse,
            vm,
            mtrMap,
            saveDate
        )
    }
}
