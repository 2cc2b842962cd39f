/*
 * Submits CSC meter-check details through the view model's repository and posts the returned
 * Response, success or failure, to the shared LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallCscResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscSubmitModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class CheckMtrDataCscSuspend (private val mtrReconRes: Ref.ObjectRef<MutableLiveData<Response<InstallCscResponseModel>>>, private val vm:MeteringVM, private val mtrMap: Map<String, String>, private val reconReqModel: InstallationCscSubmitModel)
{
    suspend operator fun invoke()
    {
        // postValue lets the suspend call finish off the main thread; the holder's element must
        // already be set.
        mtrReconRes.element!!.postValue(vm.mainRepo.sumitCheckMtrDetailsCsc(mtrMap,reconReqModel))

    }
}
