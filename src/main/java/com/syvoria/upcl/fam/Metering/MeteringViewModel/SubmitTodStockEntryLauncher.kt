/*
 * Switches to the main dispatcher and runs the TOD stock entry body there with the same five
 * arguments, suspending the caller until the repository call finishes and its response has been
 * posted.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.StockEntry.Model.TodRespModel
import com.syvoria.upcl.fam.StockEntry.Model.TodStockMeterModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/* Runs SubmitTodStockEntryBody on the main dispatcher */
class SubmitTodStockEntryLauncher(
    private val meterNSEList: Ref.ObjectRef<MutableLiveData<Response<TodRespModel>>>,
    private val viewModel: MeteringVM,
    private val context: Context,
    private val mtrMap: Map<String, String>,
    private val nseReq: TodStockMeterModel
) {

    suspend operator fun invoke() {
        // Failures from the repository call propagate out of withContext to the caller, since
        // nothing here catches them.
        withContext(Dispatchers.Main) {
            SubmitTodStockEntryBody(
                meterNSEList,
                viewModel,
                context,
                mtrMap,
                nseReq
            ).invoke()
        }
    }
}
