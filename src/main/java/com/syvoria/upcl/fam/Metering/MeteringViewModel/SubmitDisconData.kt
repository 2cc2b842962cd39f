/*
 * Sends the disconnection request with its header map through the view model's repository and
 * publishes the returned response to the given LiveData, on the main dispatcher via a private
 * helper.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.DisconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionSubmitReqModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun submitDisconData(
    vm: MeteringVM,
    mtrDisconRes: MutableLiveData<Response<DisconnectionResponseModel>>,
    mtrMap: Map<String, String>,
    disconReqModel: DisconnectionSubmitReqModel
) {
    withContext(Dispatchers.Main) {
        submitDisconDataInner(mtrDisconRes, vm, mtrMap, disconReqModel)
    }
}

private suspend fun submitDisconDataInner(
    mtrDisconRes: MutableLiveData<Response<DisconnectionResponseModel>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    disconReqModel: DisconnectionSubmitReqModel
) {
    val response = vm.mainRepo.disConData(mtrMap, disconReqModel)
    // postValue delivers to observers asynchronously; a failing repository call isn't caught here
    // and propagates to the caller.
    mtrDisconRes.postValue(response)
}
