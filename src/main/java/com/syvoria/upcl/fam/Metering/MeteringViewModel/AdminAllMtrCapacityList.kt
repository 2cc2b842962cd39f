/*
 * Fetches meter-capacity master data for the line-man screen and posts the unchecked response to
 * the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

private suspend fun MeteringVM.adminAllMtrCapacityList(
    list: MutableLiveData<Response<MeterCapacityModel>>,
    activity: LineManActivity,
    dtrMap: Map<String, String>
) {
    // The repository call runs inside this main-dispatcher block, so it suspends and resumes on
    // the main thread.
    withContext(Dispatchers.Main) {
        // postValue queues the response for observers, and failed responses are not filtered out.
        list.postValue(mainRepo.getAllCapacity(activity, dtrMap))
    }
}
