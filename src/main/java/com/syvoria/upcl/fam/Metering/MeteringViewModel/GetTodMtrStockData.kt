/*
 * Delegates stock loading to loadTodMtrStockData. It passes along the LiveData taken out of the
 * ref, plus the caller's map unchanged.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

// Loads the TOD meter stock data on the main dispatcher.
suspend fun MeteringVM.getTodMtrStockData(
    mtrStockdata: Ref.ObjectRef<MutableLiveData<Response<TodMeterStockDataModel>>>,
    dtrMap: Map<String, String>
) {
    // The caller suspends until loadTodMtrStockData returns on the main thread, and it resumes on
    // its own dispatcher afterwards.
    withContext(Dispatchers.Main){
        loadTodMtrStockData(mtrStockdata.element, dtrMap)
    }
}
