/*
 * Submits a power outage report through the view model's repository under the main dispatcher and
 * publishes the returned Retrofit Response into the LiveData held by the shared Ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubmitModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class MeteringVmSubmitPowerOutageTask(
    private val meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>,
    private val vm: MeteringVM,
    private val mtrMap: Map<String, String>,
    private val mChangeReq: PowerOutageSubmitModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // postValue queues the Response for main-thread observers instead of setting it
            // directly; if several posts land before delivery, observers see only the last one.
            meterChangeResponse.element.postValue(vm.mainRepo.submitPowerOutage(mtrMap, mChangeReq))

        }
    }
}
