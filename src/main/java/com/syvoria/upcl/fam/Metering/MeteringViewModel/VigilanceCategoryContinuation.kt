/*
 * Switches to the main dispatcher and runs vigilanceCategoryPost there, suspending until the
 * category response from mainRepo has been posted into the LiveData held by ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.CategoryRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun MeteringVM.vigilanceCategoryContinuation(
    ref: Ref.ObjectRef<MutableLiveData<Response<CategoryRespModel>>>,
    headerMap: Map<String, String>,
    data: JsonObject
) {
    // The caller resumes only after the whole block, including the repository call, has finished.
    withContext(Dispatchers.Main) { vigilanceCategoryPost(ref, headerMap, data) }
}
