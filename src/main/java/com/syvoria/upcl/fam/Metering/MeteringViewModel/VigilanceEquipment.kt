/*
 * Asks the repository in vm for vigilance equipment data with the map and JSON body, and hands the
 * Retrofit response to the LiveData held by the Ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.EquipmentDataRespModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.jvm.internal.Ref

suspend fun vigilanceEquipment(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<EquipmentDataRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    // The caller suspends until this Main-dispatcher block finishes: both the repository call and
    // the postValue run inside it.
    withContext(Dispatchers.Main) {
        meterChangeResponse.element!!.postValue(vm.mainRepo.vigilanceEquipment(mtrMap, saveDate))
    }
}
