/*
 * Fetches IDF average-unit data from the repository using the given query map and posts the raw
 * Retrofit response to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.IdfModel
import retrofit2.Response

internal suspend fun MeteringVM.fetchIdfAverageUnit(
    mtrStockdata: MutableLiveData<Response<IdfModel>>,
    dtrMap: Map<String, String>
) {
    val response = mainRepo.getIdfAverageUnit(dtrMap)
    mtrStockdata.postValue(response)
}
