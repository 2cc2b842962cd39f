/*
 * Awaits mainRepo.verifyReportNo with the given headers and JSON body, then publishes the response
 * through the LiveData in ref.element.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VerifyRespModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun MeteringVM.verifyReportNoPost(
    ref: Ref.ObjectRef<MutableLiveData<Response<VerifyRespModel>>>,
    headerMap: Map<String, String>,
    jsonObject: JsonObject
) {
    // postValue hands the value to observers on a later main-thread pass, even when called on the
    // main thread.
    ref.element.postValue(mainRepo.verifyReportNo(headerMap, jsonObject))
}
