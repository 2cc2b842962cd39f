/*
 * Submits meter change details on the main dispatcher. The caller suspends until
 * submitMtrChangeDataBody has posted the repository's response into the LiveData held by
 * meterChangeResponse.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun submitMtrChangeData(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    mChangeReq: MtrChangeReqModel
) {
    // withContext returns only after the block completes, so the value has been posted when this
    // function returns.
    withContext(Dispatchers.Main) {
        submitMtrChangeDataBody(meterChangeResponse, vm, mtrMap, mChangeReq)
    }
}
