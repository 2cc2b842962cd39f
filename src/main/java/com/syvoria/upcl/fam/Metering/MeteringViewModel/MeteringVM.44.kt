package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.PartialPaymentSubmissionResponse
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.partialPaymentSaveRequestModel
import com.syvoria.upcl.fam.ConsumerLedger.Model.ConsumerLedgerResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead.ItemHeadResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Functions that start background work for payments, consumer ledger and item head lookups,
// and return live data that is filled when the work completes.
class MeteringVM : ViewModel() {

    /**
     * Must be assigned before any call below. It is read while building each scope, so if it is
     * unset the caller throws instead of the coroutine.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler
    /**
     * Every call overwrites this, so it refers only to the most recently launched work.
     */
    private var job: Job? = null

    /**
     * Read only inside the launched coroutines. If it is unset, the failure goes to
     * exceptionHandler.
     */
    internal lateinit var mainRepo: MetringRepo

    fun savePartialPayment(mtrMap: Map<String, String>, reqModel: partialPaymentSaveRequestModel): MutableLiveData<Response<PartialPaymentSubmissionResponse>> {
        val submitPartialPayment = MutableLiveData<Response<PartialPaymentSubmissionResponse>>()
        // If the repository call throws, the handler receives the exception and the returned live
        // data never gets a value.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.savePartialPaymentDetails(mtrMap, reqModel)
            // The result is delivered on the main thread, where live data values may be set
            // directly.
            withContext(Dispatchers.Main) {
                savePartialPaymentResult(response,submitPartialPayment)
            }
        }
        // This returns before the request finishes. Each call gets its own new, initially empty
        // live data.
        return submitPartialPayment
    }

    fun updateAceptedPaymentDetails(dtrMap: Map<String, String>): MutableLiveData<Response<PartialPaymentSubmissionResponse>> {
        val aceptedAmt = MutableLiveData<Response<PartialPaymentSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.updateAcceptedAmt(dtrMap)
            withContext(Dispatchers.Main) {
                updateAceptedPaymentDetailsResult(response,aceptedAmt)
            }
        }
        return aceptedAmt
    }

    fun conusmerLedgerDetails(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerLedgerResponseModel>> {
        val detailsOfConsumer = MutableLiveData<Response<ConsumerLedgerResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumerLedgerHistoryDetails(dtrMap)
            withContext(Dispatchers.Main) {
                conusmerLedgerDetailsResult(response,detailsOfConsumer)
            }
        }
        return detailsOfConsumer
    }

    fun nscSuperFastItemHead(dtrMap: Map<String, String>): MutableLiveData<Response<ItemHeadResponse>> {
        val HeadItemList = MutableLiveData<Response<ItemHeadResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.HeadItemListForNscSuperFast(dtrMap)
            withContext(Dispatchers.Main) {
                nscSuperFastItemHeadResult(response,HeadItemList)
            }
        }
        return HeadItemList
    }

    fun nscSuperFastItemHeadList(dtrMap: Map<String, String>): MutableLiveData<Response<nscSuperFastItemHeadList>> {
        val HeadItemList = MutableLiveData<Response<nscSuperFastItemHeadList>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.itemHeadListForNscSuperFast(dtrMap)
            withContext(Dispatchers.Main) {
                nscSuperFastItemHeadListResult(response,HeadItemList)
            }
        }
        return HeadItemList
    }

}
