/*
 * Fetches CSC miscellaneous details for the given map through mainRepo, then publishes the
 * resulting Retrofit response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CSCMiscDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun MeteringVM.miscCSCConsumerDetails(
    dtrMap: Map<String, String>,
    mtrStockdata: MutableLiveData<Response<CSCMiscDetailModel>>
) {
    withContext(Dispatchers.Main) {
        // Error responses are posted too, so observers must inspect the Response themselves.
        mtrStockdata.postValue(mainRepo.miscCSCConsumerDetails(dtrMap))
    }

}
