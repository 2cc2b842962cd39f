/*
 * Sends a JE meter-check install submission through mainRepo and posts the returned Retrofit
 * response into the caller's LiveData for observers.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.JeApprovalInstallModel
import retrofit2.Response

suspend fun MeteringVM.submitJeCheckMtrDataInstall(
    mtrReconRes: MutableLiveData<Response<ReconnectionResponseModel>>,
    mtrMap: Map<String,String>?,
    reconReqModel: JeApprovalInstallModel
)
{
    // The map must be non-null, because !! throws on null before any request is made.
    mtrReconRes.postValue(mainRepo.sumitJeCheckMtrDetailsInstall(mtrMap!!,reconReqModel))

}
