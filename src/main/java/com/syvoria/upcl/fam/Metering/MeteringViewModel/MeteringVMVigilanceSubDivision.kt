/*
 * Requests vigilance sub-divisions from the view model's repository with the given map and JSON
 * body, then publishes the raw Retrofit response through the LiveData in the reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.SubDivRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun vigilanceSubDivision(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SubDivRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {


    withContext(Dispatchers.Main) {
        // Status codes pass through unchanged, so observers decide success or failure.
        meterChangeResponse.element.postValue(
            vm.mainRepo.vigilanceSubDivision(
                mtrMap,
                saveDate
            )
        )
    }
}
