/*
 * Requests the TOD stock meter response from the view model's repository with the given map and
 * request body, then hands the whole Retrofit response to the live data held in the shared
 * reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.StockEntry.Model.TodRespModel
import com.syvoria.upcl.fam.StockEntry.Model.TodStockMeterModel

import kotlin.jvm.internal.Ref

import retrofit2.Response

/* Fetches the TOD stock meter response and posts it to the live data */
class SubmitTodStockEntryBody(
    private val meterNSEList: Ref.ObjectRef<MutableLiveData<Response<TodRespModel>>>,
    private val viewModel: MeteringVM,
    private val context: Context,
    private val mtrMap: Map<String, String>,
    private val nseReq: TodStockMeterModel
) {

    suspend operator fun invoke() {
        // The reference is read at call time, and postValue queues delivery to observers on the
        // main thread.
        meterNSEList.element.postValue(
            viewModel.mainRepo.todStockMtrRes(context, mtrMap, nseReq)
        )
    }
}
