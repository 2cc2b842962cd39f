/*
 * Submits the lineman solar meter change through mainRepo and posts the returned Retrofit response
 * to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import retrofit2.Response

suspend fun MeteringVM.submitLinemanSolarMtrChangeDataRequest(
    meterChangeResponse: MutableLiveData<Response<MtrChangeResponseModel>>,
    mtrMap: Map<String,String>?,
    mChangeReq: SolarMeterChangeReqModel)
{
    // The !! throws if the map is null; postValue queues delivery to the main thread.
    meterChangeResponse.postValue(mainRepo.submitLinemanSolarMtrChangeData(mtrMap!!,mChangeReq))
}
