/*
 * Saves verification details through vm.mainRepo using mtrMap and saveDate, then posts the
 * returned Response to meterChangeResponse; unlike the other handlers it makes the call itself and
 * does no success check.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.SaveVerificationModel
import retrofit2.Response

class SaveVerificationDetailsHandler(
    private val meterChangeResponse: MutableLiveData<Response<SaveVerificationModel>>,
    private val vm: MeteringVM,
    private val mtrMap: Map<String, String>,
    private val saveDate: JsonObject
) {

    suspend operator fun invoke() {
        meterChangeResponse.postValue(vm.mainRepo.saveVerificationDetails(mtrMap, saveDate))
    }

}
