/*
 * Sends the finalize request with its header map through the view model's repository on the main
 * dispatcher and publishes the response to the supplied LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizesubmitRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun submitFinalizeData(
    vm: MeteringVM,
    mtrFinalizeRes: MutableLiveData<Response<ReconnectionResponseModel>>,
    mtrMap: Map<String, String>,
    finalizeReqModel: FinalizesubmitRequestModel
) {
    withContext(Dispatchers.Main) {
        val response = vm.mainRepo.sumitfinlizeData(mtrMap, finalizeReqModel)
        // No try/catch here, so a failing repository call propagates and nothing is posted.
        mtrFinalizeRes.postValue(response)
    }
}
