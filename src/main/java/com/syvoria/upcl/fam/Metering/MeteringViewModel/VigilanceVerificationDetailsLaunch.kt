/*
 * Runs vigilanceVerificationDetails on the main dispatcher with the caller's holder, view model,
 * map and JSON body, and suspends until it returns; the holder is typed for
 * VerificationGetDataRespModel responses.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VerificationGetDataRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun vigilanceVerificationDetailsLaunch(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VerificationGetDataRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // Switches to Main only for the length of this call, then resumes on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        vigilanceVerificationDetails(
            meterChangeResponse,
            vm,
            mtrMap,
            saveDate
        )
    }
}
