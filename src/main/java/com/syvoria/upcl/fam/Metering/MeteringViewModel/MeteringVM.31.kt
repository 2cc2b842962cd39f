package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Request.estimationApprovalSubmissionRequest
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalSubmissionResponse
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscUserDetailsResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.saveNscMtrAllocationResponse
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtUploadDocsResponseModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.UploadLtDocsReqModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Starts background requests for metering, service release and NSC data and hands
// each result back through a live data object on the main thread.
class MeteringVM : ViewModel() {
    private lateinit var exceptionHandler : CoroutineExceptionHandler
    /**
     * Each request method overwrites this, so it refers only to the most recently started request.
     */
    private var job: Job? = null
    /**
     * Must be assigned before any request method is called, or the first access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mainRepo: MetringRepo

    /**
     * A new live data object is returned on each call and is empty at first, so callers must
     * observe it rather than read its value straight away.
     */
    fun uploadLtDocsData(dtrMap: Map<String, String>, nseReq : UploadLtDocsReqModel): MutableLiveData<Response<LtUploadDocsResponseModel>> {
        val responseList = MutableLiveData<Response<LtUploadDocsResponseModel>>()
        // The scope is created per call and is not tied to the ViewModel, so clearing the
        // ViewModel does not stop a request already under way.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltUploadSubmit(dtrMap, nseReq)
            // The repository call runs on the IO dispatcher, and the result is handed back on Main
            // so the live data is updated from the main thread.
            withContext(Dispatchers.Main) {
                // UI
                mainRepo.responseHandler(response,responseList)

            }
        }
        return responseList
    }

    fun poleDetail(dtrMap: Map<String, String>): MutableLiveData<Response<PoleModel>> {
        val consumerDatailList = MutableLiveData<Response<PoleModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPoleDetail(dtrMap)
            withContext(Dispatchers.Main) {
                // UI
                mainRepo.responseHandler(response,consumerDatailList)

            }
        }
        return consumerDatailList
    }

    fun userDetailsNSC(dtrMap: Map<String, String>): MutableLiveData<Response<nscUserDetailsResponse>> {
        val consumerDatailList = MutableLiveData<Response<nscUserDetailsResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nscUserDetails(dtrMap)
            withContext(Dispatchers.Main) {
                // UI
                mainRepo.responseHandler(response, consumerDatailList)

            }
        }
        return consumerDatailList
    }

    fun nscEstimationApprovalSubmission(dtrMap: Map<String, String>,estimationApprovalrequest : estimationApprovalSubmissionRequest): MutableLiveData<Response<estimationApprovalSubmissionResponse>> {
        val estimationsubmission= MutableLiveData<Response<estimationApprovalSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.estimationApprovalSubmission_nsc(dtrMap, estimationApprovalrequest)
            withContext(Dispatchers.Main) {
                // UI
                mainRepo.responseHandler(response, estimationsubmission)

            }
        }
        return estimationsubmission
    }


    fun nscMtrAlloactionsave(dtrMap: Map<String, String>): MutableLiveData<Response<saveNscMtrAllocationResponse>> {
        val mtrallocationlist = MutableLiveData<Response<saveNscMtrAllocationResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.mtrDetailsaveNSC(dtrMap)
            withContext(Dispatchers.Main) {
                // UI
                mainRepo.responseHandler(response , mtrallocationlist)

            }
        }
        return mtrallocationlist
    }



}
