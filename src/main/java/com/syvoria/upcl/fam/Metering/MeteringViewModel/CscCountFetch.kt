/*
 * Gets the CSC dashboard count from the view model's repository and posts the response to the
 * LiveData in the holder. No success check happens here, so observers also receive error
 * responses.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardModel
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardResponseModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * CscCountMainBlock creates this class and runs it inside its main-dispatcher block.
 */
internal class CscCountFetch(
    private val meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<CscDashboardResponseModel>>>,
    private val viewModel: MeteringVM,
    private val mChangeReq: CscDashboardModel
    ) {
    suspend operator fun invoke() {
        meterChangeResponse.element.postValue(viewModel.mainRepo.getCscCount(mChangeReq))
    }

}
