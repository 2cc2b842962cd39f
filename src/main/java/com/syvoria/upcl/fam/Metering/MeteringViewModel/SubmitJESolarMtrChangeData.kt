/*
 * Sends the solar meter-change request with its header map through the view model's repository on
 * the main dispatcher and posts the response to the supplied LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun submitJESolarMtrChangeData(
    vm: MeteringVM,
    meterChangeResponse: MutableLiveData<Response<MtrChangeResponseModel>>,
    mtrMap: Map<String, String>,
    mChangeReq: SolarMeterChangeReqModel
) {
    withContext(Dispatchers.Main) {
        val response = vm.mainRepo.submitJESolarMtrChangeData(mtrMap, mChangeReq)
        // postValue hands the response to observers later on the main thread, not before this
        // function returns.
        meterChangeResponse.postValue(response)
    }
}
