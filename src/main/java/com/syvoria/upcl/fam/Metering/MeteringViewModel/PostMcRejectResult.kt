/*
 * Calls mainRepo to submit a meter-change rejection and posts the returned Response to the
 * LiveData in the ref, with no success check, so observers must inspect it.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import retrofit2.Response

internal suspend fun MeteringVM.postMcRejectResult(
    mcRejectRes: Ref.ObjectRef<MutableLiveData<Response<ReconnectionResponseModel>>>,
    mtrMap: Map<String, String>,
    mtrRejctReq: MeterChangeRejectReqModel
) {
    withContext(Dispatchers.Main) {
        // The repository call is made from the Main dispatcher, and postValue then queues its
        // result for observers.
        mcRejectRes.element.postValue(mainRepo.submitRejectDetials(mtrMap, mtrRejctReq))
    }
}
