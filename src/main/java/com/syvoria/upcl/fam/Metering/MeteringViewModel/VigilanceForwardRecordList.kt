/*
 * Asks the repository in vm for the vigilance forward record list with the map and JSON body, and
 * posts the Retrofit response into the Ref's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.ForwardRespVigModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.jvm.internal.Ref

suspend fun vigilanceForwardRecordList(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<ForwardRespVigModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    withContext(Dispatchers.Main) {
        // Observers of that LiveData get the whole Response, so they must check its success flag
        // and null body themselves.
        meterChangeResponse.element!!.postValue(vm.mainRepo.vigilanceForwardRecordList(mtrMap, saveDate))
    }
}
