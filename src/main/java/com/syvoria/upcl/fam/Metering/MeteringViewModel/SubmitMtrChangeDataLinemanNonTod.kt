/*
 * Wraps the lineman non-TOD meter change submit in withContext on the main dispatcher. The caller
 * suspends until submitMtrChangeDataLinemanNonTodBody has posted the repository's result to the
 * wrapped LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodResponseModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun submitMtrChangeDataLinemanNonTod(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<LinemanNonTodResponseModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    mChangeReq: MtrChangeReqModel
) {
    // Any exception thrown by the body propagates out of withContext to the caller.
    withContext(Dispatchers.Main) {
        submitMtrChangeDataLinemanNonTodBody(meterChangeResponse, vm, mtrMap, mChangeReq)
    }
}
