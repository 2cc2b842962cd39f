/*
 * Runs the solar meter-change submission on the main dispatcher. It builds a
 * MeteringVmSubmitSolarMtrChangeDataAction from the response holder, this view model, the meter
 * map and the request, then invokes it with the resulting coroutine scope.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.submitSolarMtrChangeData(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>,
    mtrMap: Map<String, String>,
    mChangeReq: SolarMeterChangeReqModel,
) {
    withContext(Dispatchers.Main) {
        // withContext returns only after this block completes, so the suspended caller resumes
        // once the action's invocation returns.
        MeteringVmSubmitSolarMtrChangeDataAction(meterChangeResponse, this@submitSolarMtrChangeData, mtrMap, mChangeReq)(this)
    }
}
