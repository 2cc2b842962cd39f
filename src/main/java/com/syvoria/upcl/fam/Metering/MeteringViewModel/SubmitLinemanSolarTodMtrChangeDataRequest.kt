/*
 * Calls mainRepo.submitLinemanSolarTodMtrChangeDetails with the map and model and posts the
 * Retrofit response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import retrofit2.Response

suspend fun MeteringVM.submitLinemanSolarTodMtrChangeDataRequest(
    meterChangeResponse: MutableLiveData<Response<SolarTodSubmitResponseModel>>,
    mtrMap: Map<String,String>?,
    mChangeReq: SolarTodSubmitModel)
{
    // The !! throws if the map is null; postValue queues delivery to the main thread.
    meterChangeResponse.postValue(mainRepo.submitLinemanSolarTodMtrChangeDetails(mtrMap!!,mChangeReq))
}
