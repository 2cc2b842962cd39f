/*
 * Submits meter-check details with the given map and request model through the view model's
 * repository, and posts whatever Response it returns to the shared LiveData without checking
 * success.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.CheckMeterSubmitReqModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class CheckMtrDataSuspend (private val mtrReconRes: Ref.ObjectRef<MutableLiveData<Response<ReconnectionResponseModel>>>, private val vm:MeteringVM,private val mtrMap: Map<String, String>, private val reconReqModel: CheckMeterSubmitReqModel)
{
    suspend operator fun invoke()
    {
        // Observers get the value on the main thread.
        mtrReconRes.element!!.postValue(vm.mainRepo.sumitCheckMtrDetails(mtrMap,reconReqModel))

    }
}
