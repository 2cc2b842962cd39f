/*
 * Does the same capacity fetch as the line-man variant but takes the home-page activity, posting
 * the response unchecked.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

private suspend fun MeteringVM.allMtrCapacityList(
    list: MutableLiveData<Response<MeterCapacityModel>>,
    activity: HomePageActivity,
    dtrMap: Map<String, String>
) {
    // The caller's dispatcher is restored once this main-thread block returns.
    withContext(Dispatchers.Main) {
        // Success or failure alike reaches observers, who must check isSuccessful and the body.
        list.postValue(mainRepo.getAllCapacity(activity, dtrMap))
    }
}
