/*
 * Runs the CSC count fetch on the main dispatcher and suspends the caller until it finishes.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardModel
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class CscCountMainBlock(
    private val meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<CscDashboardResponseModel>>>,
    private val viewModel: MeteringVM,
    private val mChangeReq: CscDashboardModel
) {
    suspend operator fun invoke() {
        // withContext returns only after CscCountFetch completes, so the caller resumes after the
        // post, and any exception from the fetch reaches the caller.
        withContext(Dispatchers.Main) {
            CscCountFetch(
                meterChangeResponse,
                viewModel,
                mChangeReq
            ).invoke()
        }
    }

}
