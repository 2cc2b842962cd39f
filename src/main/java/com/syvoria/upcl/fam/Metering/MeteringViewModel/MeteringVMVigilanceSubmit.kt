/*
 * Sends a vigilance submission through the view model's repository with the map and JSON body,
 * then posts the returned Retrofit response to the LiveData in the reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceSubmitRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun vigilanceSubmit(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<VigilanceSubmitRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {


    withContext(Dispatchers.Main) {
        // postValue delivers asynchronously, so if several values are posted before delivery,
        // observers see only the last.
        meterChangeResponse.element.postValue(
            vm.mainRepo.vigilanceSubmit(
                mtrMap,
                saveDate
            )
        )
    }
}
