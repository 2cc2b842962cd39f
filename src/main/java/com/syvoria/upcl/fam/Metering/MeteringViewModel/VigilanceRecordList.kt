/*
 * Asks the repository in vm for the vigilance record list with the map and JSON body, and
 * publishes the Retrofit response through the LiveData held by the Ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.RecordListRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.jvm.internal.Ref

suspend fun vigilanceRecordList(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<RecordListRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    withContext(Dispatchers.Main) {
        // Because postValue is used, observers get the value on a later main-thread pass rather
        // than inside this call.
        meterChangeResponse.element!!.postValue(vm.mainRepo.vigilanceRecordList(mtrMap, saveDate))
    }
}
