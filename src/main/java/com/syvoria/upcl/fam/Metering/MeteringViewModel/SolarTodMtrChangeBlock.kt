/*
 * Submits a meter change request through the repository's jeApprovalSolarTodMtrChangeData and
 * posts the unchecked Retrofit response to the LiveData in the shared ref. Error responses are
 * delivered the same way as successes.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

class SolarTodMtrChangeBlock(var meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SolarTodSubmitResponseModel>>>,var viewModel: MeteringVM,var mtrMap:Map<String, String>,var mChangeReq : SolarTodSubmitModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // The request and mtrMap are read when invoke runs, so changing these vars beforehand
            // changes what gets submitted.
            meterChangeResponse.element.postValue(viewModel.mainRepo.jeApprovalSolarTodMtrChangeData(mtrMap,mChangeReq))
        }
    }
}
