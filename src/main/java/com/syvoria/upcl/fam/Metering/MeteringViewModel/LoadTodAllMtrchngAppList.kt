/*
 * Fetches the TOD meter change approval list from mainRepo, with dtrMap as the parameters, and
 * posts the raw Response to the given LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.TodMeterChangeApprovalModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

suspend fun MeteringVM.loadTodAllMtrchngAppList(
    todMtrApprovalList: MutableLiveData<Response<TodMeterChangeApprovalModel>>,
    dtrMap: Map<String, String>
) {
    withContext(Dispatchers.Main) {
        val response = mainRepo.getTodMtrChangeApprovalList(dtrMap)
        // Failed responses are posted too, so observers must check isSuccessful.
        todMtrApprovalList.postValue(response)
    }
}
