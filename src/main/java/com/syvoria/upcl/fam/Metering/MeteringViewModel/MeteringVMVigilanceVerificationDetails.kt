/*
 * Loads vigilance verification details through the view model's repository with the map and JSON
 * body, then posts the Retrofit response unchanged to the LiveData in the reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VerificationGetDataRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun vigilanceVerificationDetails(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VerificationGetDataRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {


    withContext(Dispatchers.Main) {
        // The reference's LiveData is read before the repository call starts, so reassigning the
        // element afterwards does not redirect this response.
        meterChangeResponse.element.postValue(
            vm.mainRepo.vigilanceVerificationDetails(
                mtrMap,
                saveDate
            )
        )
    }
}
