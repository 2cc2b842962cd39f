/*
 * Submits a solar meter change through the view model's repository and posts the resulting
 * Retrofit Response to the LiveData held by the shared Ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

internal class MeteringVmSubmitSolarMtrChangeDataAction(
    private val meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>,
    private val vm: MeteringVM,
    private val mtrMap: Map<String, String>,
    private val mChangeReq: SolarMeterChangeReqModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the other submit tasks there is no withContext here, so the repository call runs
        // on the caller's dispatcher, and postValue still delivers to observers on the main
        // thread.
        meterChangeResponse.element.postValue(vm.mainRepo.submitSolarMtrChangeDetails(mtrMap, mChangeReq))
    }

}
