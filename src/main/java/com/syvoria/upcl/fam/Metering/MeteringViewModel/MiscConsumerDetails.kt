/*
 * Fetches miscellaneous consumer details for the given map through mainRepo, then publishes the
 * resulting Retrofit response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscConsumerDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun MeteringVM.miscConsumerDetails(
    dtrMap: Map<String, String>,
    mtrStockdata: MutableLiveData<Response<MiscConsumerDetailModel>>
) {
    withContext(Dispatchers.Main) {

        // Any response, successful or not, reaches observers as-is, so they check isSuccessful.
        mtrStockdata.postValue(mainRepo.miscConsumerDetails(dtrMap))

    }

}
