/*
 * Runs SaveVerificationDetailsHandler on the main dispatcher and suspends the caller until it
 * returns, so the handler runs on the main thread whatever dispatcher the caller uses.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.SaveVerificationModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.saveVerificationDetailsOnMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SaveVerificationModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    withContext(Dispatchers.Main) {
        // Builds the handler and calls its invoke operator at once.
        SaveVerificationDetailsHandler(meterChangeResponse.element, vm, mtrMap, saveDate)()
    }
}
