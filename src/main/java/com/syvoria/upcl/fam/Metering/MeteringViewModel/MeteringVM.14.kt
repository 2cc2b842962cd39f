package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApproveCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovedCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import com.syvoria.upcl.fam.Billing.BillingModel.RejectCCBRSubmitModel
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanComplaintResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Billing revision and lineman complaint requests: each one runs the repository call
// on the IO dispatcher and hands the result to a live data on the main dispatcher.
class MeteringVM : ViewModel() {
    /**
     * Holds only the most recently launched request; each call replaces it, and earlier requests
     * keep running.
     */
    private var job: Job? = null
    internal val mainRepo = MetringRepo()
    /**
     * Any exception from a repository call is only printed, and the live data returned for that
     * call never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    fun rejectBillRevision(dtrMap: RejectCCBRSubmitModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.rejectBillrevision(dtrMap)
            withContext(Dispatchers.Main) {
                // LiveData.setValue must run on the main thread, which is why the result is posted
                // from Dispatchers.Main rather than IO.
                billingResponse.value = response
            }
        }
        // Returned at once, empty; the response arrives later. Each call creates its own live
        // data, so results from overlapping requests never mix.
        return billingResponse
    }

    fun approveBillRevisionCCBR(dtrMap: ApproveCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.approveBillrevisionCCBR(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    fun approvedBillRevisionCCBR(dtrMap: ApprovedCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.approvedBillrevisionCCBR(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    fun rejectBillRevisionCCBR(dtrMap: RejectCCBRSubmitModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.rejectBillrevisionCCBR(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    /**
     * The map is passed to the repository unchanged; this view model adds or checks no keys.
     */
    fun linemanComplaintSubmit(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanComplaintResponseModel>> {
        val consumerDatailList =
            MutableLiveData<Response<LinemanComplaintResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<LinemanComplaintResponseModel> =
                mainRepo.linemanSubmit(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
}
