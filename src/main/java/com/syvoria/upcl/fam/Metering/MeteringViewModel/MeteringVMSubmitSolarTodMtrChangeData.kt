/*
 * Switches the solar TOD meter-change submission onto the main dispatcher and hands it to
 * submitSolarTodMtrChangeDataOnMain. That function makes the repository call and posts the result
 * into the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.submitSolarTodMtrChangeData(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SolarTodSubmitResponseModel>>>,
    mtrMap: Map<String, String>,
    mChangeReq: SolarTodSubmitModel,
) {
    // The caller stays suspended until the delegated call, including the repository request, has
    // finished.
    withContext(Dispatchers.Main) {
        submitSolarTodMtrChangeDataOnMain(meterChangeResponse, mtrMap, mChangeReq)
    }
}
