/*
 * Sends a meter change approval through the view model's repository, passing the header map and
 * request model. It then posts the returned response to the LiveData the caller observes.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class McApprovalDataAction (private val mcApproveRes: MutableLiveData<Response<ReconnectionResponseModel>>,
                            private val vm: MeteringVM, private val mtrMap: Map<String, String>,
                            private val approveReq: MeterChangeApproveReqModel)
{

    suspend fun execute() {
        withContext(Dispatchers.Main){
            // The repository call runs in the main dispatcher's context. Its result is posted as
            // is, whether successful or not, so observers must check it.
            mcApproveRes.postValue(vm.mainRepo.submitApproveDetials(mtrMap,approveReq))
        }

    }
}
