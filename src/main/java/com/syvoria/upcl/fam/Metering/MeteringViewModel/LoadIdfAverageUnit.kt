/*
 * Public entry point for IDF average units: it runs fetchIdfAverageUnit on the main dispatcher and
 * suspends the caller until the response has been posted.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.IdfModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

public suspend fun MeteringVM.loadIdfAverageUnit(
    mtrStockdata: MutableLiveData<Response<IdfModel>>,
    dtrMap: Map<String, String>
) {
    withContext(Dispatchers.Main) {
        fetchIdfAverageUnit(mtrStockdata, dtrMap)
    }
}
