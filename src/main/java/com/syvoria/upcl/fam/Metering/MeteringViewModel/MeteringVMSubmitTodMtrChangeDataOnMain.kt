/*
 * Sends the meter map and TOD change request through mainRepo.submitTodMtrChangeDetails. The
 * returned Response is then published through the LiveData held in meterChangeResponse.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun MeteringVM.submitTodMtrChangeDataOnMain(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<TodSubmitResponseModel>>>,
    mtrMap: Map<String, String>,
    mChangeReq: TodMeterChangeSubmitModel
) {
    // Failed and successful responses are both posted, so observers must check success. postValue
    // queues delivery to the main thread.
    meterChangeResponse.element.postValue(mainRepo.submitTodMtrChangeDetails(mtrMap, mChangeReq))
}
