/*
 * Loads TOD meter stock data from mainRepo in the caller's coroutine context, with dtrMap as the
 * parameters.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel

import retrofit2.Response

suspend fun MeteringVM.loadTodMtrStockData(
    mtrStockdata: MutableLiveData<Response<TodMeterStockDataModel>>,
    dtrMap: Map<String, String>
) {

    val response = mainRepo.getTodMtrStockData(dtrMap)
    // The Response is posted even when the call fails, so observers check isSuccessful.
    mtrStockdata.postValue(response)

}
