/*
 * Runs postNSCEstimationDetail on the main dispatcher, suspending the caller until the fetched
 * estimation response has been posted.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.EstimationUserDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun MeteringVM.getNSCEstimationDetailOnMain(nscUserDetail: MutableLiveData<Response<EstimationUserDetailModel>>, dtrMap: Map<String, String>) {
    withContext(Dispatchers.Main) {
        // Observers see the response on a later main-thread pass, since postValue queues it.
        postNSCEstimationDetail(nscUserDetail, dtrMap)
    }
}
