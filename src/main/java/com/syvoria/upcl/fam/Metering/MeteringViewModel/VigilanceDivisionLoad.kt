/*
 * Requests vigilance division data from mainRepo and hands the Retrofit response to LiveData kept
 * in a Ref.ObjectRef. The public function shifts to the main dispatcher before the private loader
 * fetches and posts.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.DivisionRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.loadVigilanceDivisionOnMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<DivisionRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    withContext(Dispatchers.Main) {
        // The mtrMap and saveDate arguments pass through unchanged to the repository call.
        loadVigilanceDivision(meterChangeResponse, mtrMap, saveDate)
    }
}

private suspend fun MeteringVM.loadVigilanceDivision(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<DivisionRespModel>>>,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    var vigilanceDivisionValue = mainRepo.vigilanceDivision(mtrMap, saveDate)

    // Observers receive the Response even when its HTTP status is unsuccessful, so they must check
    // it themselves.
    meterChangeResponse.element.postValue(vigilanceDivisionValue)
}
