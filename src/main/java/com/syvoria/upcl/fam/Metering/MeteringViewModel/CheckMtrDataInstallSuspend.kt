/*
 * Submits lineman install-check details through the view model's repository and posts the result,
 * unchecked for success, to the shared LiveData typed for a ReconnectionResponseModel.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckInstallLinemanSubmitModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class CheckMtrDataInstallSuspend    (
    private val mtrReconRes: Ref.ObjectRef<MutableLiveData<Response<ReconnectionResponseModel?>?>>,
    private val vm: MeteringVM,
    private val mtrMap: Map<String, String>,
    private val reconReqModel: CheckInstallLinemanSubmitModel) {
      suspend operator fun invoke()
      {
          // The cast retypes the repository result to the LiveData's
          // Response<ReconnectionResponseModel?> type; the holder's element must be set first.
          mtrReconRes.element!!.postValue(vm.mainRepo.sumitCheckMtrDetailsInstall(mtrMap,reconReqModel) as Response<ReconnectionResponseModel?>)

      }

}
