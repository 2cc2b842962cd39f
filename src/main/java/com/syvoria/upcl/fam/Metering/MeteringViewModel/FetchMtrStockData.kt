/*
 * Fetches meter stock data from the repository with the given request map and hands the raw
 * response to the supplied LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.fetchMtrStockData(
    mtrStockdata: MutableLiveData<Response<MtrStockDataModel>>,
    dtrMap: Map<String, String>
) {
    withContext(Dispatchers.Main) {

        val mtrStockData = mainRepo.getMtrStockData(dtrMap)
        // There is no success check here, so observers also receive error responses.
        mtrStockdata.postValue(mtrStockData)

    }
}
