/*
 * Sends a JE meter change approval through the view model's repository, passing the map and
 * request. It posts the resulting response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.JeApprovalRequestModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class McJeApprovalDataAction (private val mcApproveRes: MutableLiveData<Response<ReconnectionResponseModel>>,
                            private val vm: MeteringVM, private val mtrMap: Map<String, String>,
                            private val approveReq: JeApprovalRequestModel)
{
    suspend fun execute() {
        withContext(Dispatchers.Main){
            // Both steps run under the main dispatcher. Any response, failed or not, is posted
            // unchanged for observers to inspect.
            mcApproveRes.postValue(vm.mainRepo.submitJeApproveDetials(mtrMap,approveReq))
        }
    }
}
