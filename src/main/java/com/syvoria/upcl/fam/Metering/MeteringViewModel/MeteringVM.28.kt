package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateRequestBody
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.cscPendingNPSCountModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentSubmitModel
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanSubmitReqModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// View model calls that submit metering and CSC requests on the IO dispatcher
// and publish their responses through live data on the main thread.
class MeteringVM : ViewModel() {
    /**
     * Holds only the most recently launched call; each submit method overwrites it.
     */
    private var job: Job? = null
    internal val mainRepo = MetringRepo()

    /**
     * Any exception thrown by a launched call, such as a network failure in the repo, lands here.
     * No response is posted then, so the returned live data never gets a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /*CSC Lineman*/
    fun cscLinemanSubmit(
        dtrMap: Map<String, String>,
        updatebody: CscLinemanSubmitReqModel): MutableLiveData<Response<StatusUpdateResponse>> {
        // A new live data per call, so observers of an earlier call never receive this call's
        // result.
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        // Runs the blocking repo request off the main thread.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.cscLinemanSubmit (dtrMap,updatebody)
            // LiveData.value may only be set on the main thread, so posting switches back before
            // delivering.
            withContext(Dispatchers.Main) {
                cscLinemanSubmitOnMain(response,consumerDatailList)
            }
        }
        // Returned before the request finishes; it stays empty until the response arrives or stays
        // empty for good if the call throws.
        return consumerDatailList
    }
    private fun cscLinemanSubmitOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        // Both branches post the response, so observers also get error responses and can read the
        // code and body themselves.
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            // Runs after the value is posted, so observers see the failed response before the
            // error message is raised.
            onError("Error :${response.message()} ")
        }
    }

    /*CSC Pending JE Approval*/
    fun cscJEApproval(
        dtrMap: Map<String, String>,
        updatebody: StatusUpdateRequestBody): MutableLiveData<Response<StatusUpdateResponse>> {
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.cscJEApproval (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                cscJEApprovalOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    private fun cscJEApprovalOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*CSC Pending Collection*/
    fun billPayment(
        dtrMap: Map<String, String>,
        updatebody: BillPaymentSubmitModel): MutableLiveData<Response<StatusUpdateResponse>> {
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.billPayment (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                billPaymentOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    private fun billPaymentOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*Status Update*/
    fun statusUpdate(
        dtrMap: Map<String, String>,
        updatebody: StatusUpdateRequestBody): MutableLiveData<Response<StatusUpdateResponse>> {
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusUpdate (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                statusUpdateOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    private fun statusUpdateOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*CSC Pending - NPS Count*/
    fun getCscNpsCount(dtrMap: Map<String, String>): MutableLiveData<Response<cscPendingNPSCountModel>> {
        val cscPendingCountList = MutableLiveData<Response<cscPendingNPSCountModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPendingCountCSCNPS (dtrMap)
            withContext(Dispatchers.Main) {
                getCscNpsCountOnMain(response,cscPendingCountList)
            }
        }
        return cscPendingCountList
    }

    /**
     * Same rule as the other result handlers: every response is posted, and non-2xx responses also
     * go to onError.
     */
    private fun getCscNpsCountOnMain (response: Response<cscPendingNPSCountModel>,
                                 todayDCBList: MutableLiveData<Response<cscPendingNPSCountModel>>
    ) {
        if (response.isSuccessful) {
            todayDCBList.value  = response
        } else {
            todayDCBList.value = response

            onError("Error :${response.message()} ")
        }
    }

}
