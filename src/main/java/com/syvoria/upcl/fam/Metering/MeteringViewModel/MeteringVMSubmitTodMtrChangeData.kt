/*
 * Moves the TOD meter-change submission onto the main dispatcher and delegates to
 * submitTodMtrChangeDataOnMain. That function makes the repository call and posts the outcome into
 * the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.submitTodMtrChangeData(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<TodSubmitResponseModel>>>,
    mtrMap: Map<String, String>,
    mChangeReq: TodMeterChangeSubmitModel
) {
    // The caller stays suspended until the delegated call, including the repository request, has
    // finished.
    withContext(Dispatchers.Main) {
        submitTodMtrChangeDataOnMain(meterChangeResponse, mtrMap, mChangeReq)
    }
}
