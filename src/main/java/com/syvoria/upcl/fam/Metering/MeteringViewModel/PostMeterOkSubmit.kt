/*
 * Submits a meter-OK request through mainRepo with the given map and model, then posts the raw
 * Response to the ref's LiveData, leaving success and error handling to its observers.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkSubmitModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import retrofit2.Response

internal suspend fun MeteringVM.postMeterOkSubmit(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MeterOkResponseModel>>>,
    dtrMap: Map<String, String>,
    mChangeReq: MeterOkSubmitModel
) {
    withContext(Dispatchers.Main) {
        // postValue delivers asynchronously, so observers receive the value on a later main-thread
        // pass even though this block already runs on Main.
        meterChangeResponse.element.postValue(mainRepo.meterOkSubmit(dtrMap, mChangeReq))
    }
}
