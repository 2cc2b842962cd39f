/*
 * Sends the meter map and solar TOD request through mainRepo.submitSolarTodMtrChangeDetails. The
 * returned Response is then published through the LiveData held in meterChangeResponse.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun MeteringVM.submitSolarTodMtrChangeDataOnMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SolarTodSubmitResponseModel>>>,
    mtrMap: Map<String, String>,
    mChangeReq: SolarTodSubmitModel,
) {
    // The Response is posted whether or not it succeeded, so observers must check it themselves.
    // postValue queues delivery to the main thread, and only the latest value reaches observers if
    // several are posted before delivery.
    meterChangeResponse.element.postValue(mainRepo.submitSolarTodMtrChangeDetails(mtrMap, mChangeReq))
}
