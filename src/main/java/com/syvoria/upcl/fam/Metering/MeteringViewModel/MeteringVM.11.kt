package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalPreviewResponse
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.InspectionHistoryResponse
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.LoadApprovalUserDetailsResponse
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.Request.loadApprovalSubmissionRequest
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.loadApprovalSubmissionResponse
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionDetailsResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MeteringVM : ViewModel() {
    /**
     * This holds only the most recently launched request. Each call overwrites it without
     * cancelling the earlier coroutine.
     */
    private var job: Job? = null

    private lateinit var mainRepo: MetringRepo
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    fun userDetailsOfLoadApproval(dtrMap: Map<String, String>): MutableLiveData<Response<LoadApprovalUserDetailsResponse>>{
        // Each call creates and returns a fresh LiveData, so callers must observe the returned
        // instance. A later call never updates an instance handed out earlier.
        val consumerDetailsLoadApproval = MutableLiveData<Response<LoadApprovalUserDetailsResponse>>()
        // mainRepo and exceptionHandler are lateinit, so both must be assigned before any of these
        // calls, or the first access throws UninitializedPropertyAccessException.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.loadApprovalDetailsnsc(dtrMap = dtrMap)
            // LiveData.setValue throws when called off the main thread, so the IO result is handed
            // back on Dispatchers.Main before it is posted.
            withContext(Dispatchers.Main) {
                showUserDetailsOfLoadApproval(response, consumerDetailsLoadApproval)
            }

        }
        // This returns at once, before the request has finished. The value arrives asynchronously,
        // at most once per call.
        return consumerDetailsLoadApproval
    }

    fun nscLoadApprovalSubmit(
        dtrMap: Map<String, String>,
        requestBodyOfLoadApproval: loadApprovalSubmissionRequest
    ): MutableLiveData<Response<loadApprovalSubmissionResponse>> {
        val submitData = MutableLiveData<Response<loadApprovalSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.loadApproval_nsc(
                updateLoadApprovalMap = dtrMap,
                loadApprovalMap = requestBodyOfLoadApproval
            )
            withContext(Dispatchers.Main) {
                showLoadApprovalSubmit(response, submitData)
            }

        }
        return submitData
    }

    fun nscInspectionDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<InspectionHistoryResponse>> {
        val inspectionDetails = MutableLiveData<Response<InspectionHistoryResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.InspectionDetails_nsc(inspectionDetailsMap = dtrMap)
            withContext(Dispatchers.Main) {
                showInspectionDetails(response, inspectionDetails)
            }

        }
        return inspectionDetails
    }

    fun nscEstimationApprovalUserDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<estimationApprovalPreviewResponse>> {
        val estimationDetails = MutableLiveData<Response<estimationApprovalPreviewResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.estimationApprovalUserDetails_nsc(estimationUserNscMap = dtrMap)
            withContext(Dispatchers.Main) {
                showEstimationApprovalUserDetails(response, estimationDetails)
            }

        }
        return estimationDetails
    }

    fun nscWorkCompletionDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<workCompletionDetailsResponse>> {
        val workCompletionDetails = MutableLiveData<Response<workCompletionDetailsResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.workCompletionDetails_nsc(dtrMap = dtrMap)
            withContext(Dispatchers.Main) {
                showWorkCompletionDetails(response, workCompletionDetails)
            }

        }
        return workCompletionDetails
    }

    /**
     * The show* helpers run on the main thread and share one rule: post the whole Retrofit
     * Response only when it is successful.
     */
    private fun showUserDetailsOfLoadApproval(
        response: Response<LoadApprovalUserDetailsResponse>,
        updateMutableData: MutableLiveData<Response<LoadApprovalUserDetailsResponse>>
    ) {
        // Only a successful response is posted. On an error status the LiveData keeps no value and
        // observers are never called, so the caller cannot tell a failure from a pending request.
        if(response.isSuccessful) {
            updateMutableData.value = response
        }
    }

    private fun showLoadApprovalSubmit(
        response: Response<loadApprovalSubmissionResponse>,
        submitData: MutableLiveData<Response<loadApprovalSubmissionResponse>>
    ) {
        if(response.isSuccessful) {
            submitData.value = response
        }
    }

    private fun showInspectionDetails(
        response: Response<InspectionHistoryResponse>,
        inspectionDetailsData: MutableLiveData<Response<InspectionHistoryResponse>>
    ) {
        if(response.isSuccessful) {
            inspectionDetailsData.value = response
        }
    }

    private fun showEstimationApprovalUserDetails(
        response: Response<estimationApprovalPreviewResponse>,
        estimationDetailsData: MutableLiveData<Response<estimationApprovalPreviewResponse>>
    ) {
        if(response.isSuccessful) {
            estimationDetailsData.value = response
        }
    }

    private fun showWorkCompletionDetails(
        response: Response<workCompletionDetailsResponse>,
        workCompletionDetailsData: MutableLiveData<Response<workCompletionDetailsResponse>>
    ) {
        if(response.isSuccessful) {
            workCompletionDetailsData.value = response
        }
    }

}
