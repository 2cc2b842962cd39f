/*
 * Calls mainRepo.submitJeTodApproval with the map and request model and posts the Retrofit
 * response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import retrofit2.Response

suspend fun MeteringVM.submitJeTodApprovalRequest(
    meterChangeResponse: MutableLiveData<Response<TodSubmitResponseModel>>,
    mtrMap: Map<String,String>?,
    mChangeReq: TodMeterChangeSubmitModel)
{
    // The !! throws if the map is null; postValue queues delivery to the main thread.
    meterChangeResponse.postValue(mainRepo.submitJeTodApproval(mtrMap!!,mChangeReq))
}
