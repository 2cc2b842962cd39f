/*
 * Fetches ACD consumer details for the given map through mainRepo, then publishes the resulting
 * Retrofit response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.ACDDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun MeteringVM.miscACDConsumerDetails(
    dtrMap: Map<String, String>,
    mtrStockdata: MutableLiveData<Response<ACDDetailsModel>>
) {
    withContext(Dispatchers.Main) {
        // The response is posted unchanged, success or error, so observers check isSuccessful.
        mtrStockdata.postValue(mainRepo.miscACDConsumerDetails(dtrMap))
    }

}
