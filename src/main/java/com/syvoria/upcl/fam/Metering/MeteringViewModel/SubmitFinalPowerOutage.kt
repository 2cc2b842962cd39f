/*
 * Submits the final power-outage request through the view model's repository on the main
 * dispatcher and publishes the response to the supplied LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFinalSubmitModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun submitFinalPowerOutage(
    vm: MeteringVM,
    meterChangeResponse: MutableLiveData<Response<MtrChangeResponseModel>>,
    mChangeReq: PowerOutageFinalSubmitModel
) {
    withContext(Dispatchers.Main) {
        val response = vm.mainRepo.submitFinalPowerOutage(mChangeReq)
        // Only the latest posted value reaches observers if several posts land before the main
        // thread handles them.
        meterChangeResponse.postValue(response)
    }
}
