/*
 * Switches to the main dispatcher and hands the JE TOD approval submission to
 * submitJeTodApprovalRequest, which calls the repository and posts the response to the given
 * LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.submitJeTodApproval(
    meterChangeResponse: MutableLiveData<Response<TodSubmitResponseModel>>,
    mtrMap: Map<String,String>?,
    mChangeReq: TodMeterChangeSubmitModel) {
    // The suspend repository call inside the delegate runs from this Main context.
    withContext(Dispatchers.Main) {
        submitJeTodApprovalRequest(meterChangeResponse, mtrMap, mChangeReq)
    }
}
