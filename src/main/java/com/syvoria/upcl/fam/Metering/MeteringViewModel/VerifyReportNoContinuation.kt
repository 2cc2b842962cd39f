/*
 * Switches to the main dispatcher and runs verifyReportNoPost there, suspending until the
 * verification response from mainRepo has been posted into the LiveData held by ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VerifyRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun MeteringVM.verifyReportNoContinuation(
    ref: Ref.ObjectRef<MutableLiveData<Response<VerifyRespModel>>>,
    headerMap: Map<String, String>,
    jsonObject: JsonObject
) {
    // The caller resumes only after the whole block, including the repository call, has finished.
    withContext(Dispatchers.Main) { verifyReportNoPost(ref, headerMap, jsonObject) }
}
