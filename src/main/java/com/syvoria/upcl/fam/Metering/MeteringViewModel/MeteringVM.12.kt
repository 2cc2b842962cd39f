package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadBillingListModel
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardModel
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingCountResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingListResponse
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.statusSearchByNameResponse
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.Request.workCompletionSubmitRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionSubmissionResponse
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionValidateMMPckgResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each method starts one repository request on the IO dispatcher and returns a LiveData that later
 * carries the Retrofit Response as given, which can hold an unsuccessful HTTP status as well as a
 * body.
 */
class MeteringVM : ViewModel() {
    /**
     * Receives any exception thrown inside a launched request. When that happens, the LiveData
     * returned to the caller is never given a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        onError("Error occurred while fetching the data ${throwable.message}")
    }

    val mainRepo = MetringRepo()
    /**
     * Holds only the most recently launched request, since every method overwrites it.
     */
    private var job: Job? = null

    fun nscWorkCompletionDetailsSubmission(
        dtrMap: Map<String, String>,
        workcompletionRequest: workCompletionSubmitRequestModel
    ): MutableLiveData<Response<workCompletionSubmissionResponse>> {
        // A new LiveData is made on every call, so an observer sees only the result of the request
        // it started, and at most one value.
        val workCompletionSubmit: MutableLiveData<Response<workCompletionSubmissionResponse>> = MutableLiveData()
        // This scope is created per call and is not tied to this ViewModel, so clearing the
        // ViewModel does not cancel the request.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.workCompletionSubmit_nsc(dtrMap, workcompletionRequest)
            // LiveData.value may only be set on the main thread, so the result from the IO
            // dispatcher is passed back through Dispatchers.Main.
            withContext(Dispatchers.Main) { workCompletionSubmit.value = response }
        }
        return workCompletionSubmit
    }

    fun nscWorkCompletionPckValidate(dtrMap: Map<String, String>): MutableLiveData<Response<workCompletionValidateMMPckgResponse>> {
        val workCompletionvapckvalidate: MutableLiveData<Response<workCompletionValidateMMPckgResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.workCompletionPackageValidation_nsc(dtrMap)
            withContext(Dispatchers.Main) { workCompletionvapckvalidate.value = response }
        }
        return workCompletionvapckvalidate
    }

    fun nscstatusUserSearchByName(dtrMap: Map<String, String>): MutableLiveData<Response<statusSearchByNameResponse>> {
        val UserDetailsOfstatus: MutableLiveData<Response<statusSearchByNameResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusSearchByname_nsc(dtrMap)
            withContext(Dispatchers.Main) { UserDetailsOfstatus.value = response }
        }
        return UserDetailsOfstatus
    }

    fun getCscCount(mChangeReq: CscDashboardModel): MutableLiveData<Response<CscDashboardResponseModel>> {
        val meterChangeResponse: MutableLiveData<Response<CscDashboardResponseModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getCscCount(mChangeReq)
            withContext(Dispatchers.Main) { meterChangeResponse.value = response }
        }
        return meterChangeResponse
    }

    fun getNscCount(dtrMap: Map<String, String>): MutableLiveData<Response<nscPendingCountResponse>> {
        val nscCount: MutableLiveData<Response<nscPendingCountResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getNscCount(dtrMap)
            withContext(Dispatchers.Main) { nscCount.value = response }
        }
        return nscCount
    }

    fun getLoadEnhancement(dtrMap: Map<String, String>): MutableLiveData<Response<LoadBillingListModel>> {
        val nscPendingList: MutableLiveData<Response<LoadBillingListModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getLoadEnhancement(dtrMap)
            withContext(Dispatchers.Main) { nscPendingList.value = response }
        }
        return nscPendingList
    }

    fun getNSCPackageList(dtrMap: Map<String, String>): MutableLiveData<Response<nscPendingListResponse>> {
        val nscPendingList: MutableLiveData<Response<nscPendingListResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getNSCPackageList(dtrMap)
            withContext(Dispatchers.Main) { nscPendingList.value = response }
        }
        return nscPendingList
    }

    private fun onError(message: String) {
    }

}
