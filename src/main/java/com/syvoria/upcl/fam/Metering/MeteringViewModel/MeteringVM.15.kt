package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovalDataModel
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalCountModel
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalModel
import com.syvoria.upcl.fam.Billing.BillingModel.TotalCountModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.ApprovalModel.JeApprovalPendingListModel
import com.syvoria.upcl.fam.LineMan.Model.loginModel.JEApprovedResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.ApproveRejectTodMtrApproveResponse
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.TodMeterApproveRejectRequestModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// The request functions start background requests to the metering repository and
// publish their responses through live data, returning the live data to the caller.
class MeteringVM : ViewModel() {

    /**
     * Every request function overwrites this, so it refers only to the most recently launched
     * request.
     */
    private var job: Job? = null
    internal val mainRepo = MetringRepo()


    /**
     * Exceptions thrown inside the launched requests, such as network failures, come here instead
     * of propagating. The live data for that call then stays unset.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->


        onError("Exception handled: ${throwable.localizedMessage}")
    }
    fun JEApproved(dtrMap: Map<String,String>) : MutableLiveData<Response<JEApprovedResponseModel>>{
        val consumerDatailList = MutableLiveData<Response<JEApprovedResponseModel>>()
        // The blocking repository call runs on the IO dispatcher, with the handler above attached
        // to catch its exceptions.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.JEApproved(dtrMap)
            // LiveData.value may only be set on the main thread, so the result is switched back
            // there before publishing.
            withContext(Dispatchers.Main) {
                // A non-2xx response is passed to onError and never published, so observers only
                // receive successful responses.
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        // This returns before the request finishes. The live data is empty at first and gets at
        // most one value later, so callers must observe it rather than read it now.
        return consumerDatailList
    }

    fun BillingPendingCount(approveRejectTodRequest: TotalCountModel) : MutableLiveData<Response<BillingApprovalCountModel>>{

        val TodMtrresult = MutableLiveData<Response<BillingApprovalCountModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.BillingPendingCount(approveRejectTodRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    TodMtrresult.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return TodMtrresult
    }
    fun BillingApprovalData(approveRejectTodRequest: BillingApprovalModel) : MutableLiveData<Response<ApprovalDataModel>>{

        val TodMtrresult = MutableLiveData<Response<ApprovalDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.BillingApprovalData(approveRejectTodRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    TodMtrresult.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return TodMtrresult
    }

    fun getapproveRejectTodMtrChange( dtrMap: Map<String,String> , approveRejectTodRequest: TodMeterApproveRejectRequestModel)
            : MutableLiveData<Response<ApproveRejectTodMtrApproveResponse>>{
        val TodMtrresult = MutableLiveData<Response<ApproveRejectTodMtrApproveResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getTodApproveRejectmtrChangeApproval(dtrMap,approveRejectTodRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    TodMtrresult.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return TodMtrresult
    }

    fun JElinemanPendingList(dtrMap: Map<String,String>) : MutableLiveData<Response<JeApprovalPendingListModel>>{
        val consumerDatailList = MutableLiveData<Response<JeApprovalPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.JElinemanPendingList(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return consumerDatailList
    }

}
