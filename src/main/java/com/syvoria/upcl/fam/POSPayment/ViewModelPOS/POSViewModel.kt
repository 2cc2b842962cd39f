/*
 * Sends three POS requests through RepoPOS (bill detail, payment post and receipt detail), each on
 * its own coroutine, and reports the results through LiveData. Every method makes a fresh
 * MutableLiveData, launches on the IO dispatcher under the shared SupervisorJob and
 * exceptionHandler, then switches to Main to publish. A successful Response goes to that call's
 * own LiveData. A failed response or a thrown exception goes to errorMessagePos through onError,
 * so callers observe both.
 */
package com.syvoria.upcl.fam.POSPayment.ViewModelPOS

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.syvoria.upcl.fam.POSPayment.model.BillDetailModel
import com.syvoria.upcl.fam.POSPayment.model.InfiPostPaymentResponse
import com.syvoria.upcl.fam.POSPayment.model.ReceiptDetailModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Response

class POSViewModel (private val mainRepo: RepoPOS): ViewModel() {
    /**
     * Holds only the most recently launched coroutine, because each call replaces it, while
     * parentJob still tracks all of them.
     */
    var job: Job? = null
    /**
     * Being a SupervisorJob, one failed request does not cancel the other requests running under
     * it.
     */
    private val parentJob = SupervisorJob()
    val errorMessagePos = MutableLiveData<String>()
    var errorMsg: String? = null
    lateinit var context: Context

    /**
     * Returns a new LiveData on every call, so an observer of an earlier result never sees this
     * request's outcome.
     */
    fun billDetailPOS(dtrMap : Map<String, String>): MutableLiveData<Response<BillDetailModel>> {
        val responseBillDetail = MutableLiveData<Response<BillDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = mainRepo.billdetailPos(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseBillDetail.postValue(response)

                } else {
                    // The error body is read as JSON with a statusMessage key; if the body is null
                    // or the key is missing, the thrown exception reaches exceptionHandler
                    // instead.
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusMessage").toString())
                }
            }
        }
        return responseBillDetail
    }

    fun postDetailPOS(postData : JsonObject): MutableLiveData<Response<InfiPostPaymentResponse>> {
        val postResponse = MutableLiveData<Response<InfiPostPaymentResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = mainRepo.postResponse(postData)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    postResponse.postValue(response)

                } else {
                    // Only the payment post logs the raw failed Response before reading its error
                    // body.
                    Log.e("responseInfi",response.toString())
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusMessage").toString())
                }
            }
        }
        return postResponse
    }

    fun receiptDetailPOS(dtrMap: Map<String, Any>): MutableLiveData<Response<ReceiptDetailModel>> {
        val responseBillDetail = MutableLiveData<Response<ReceiptDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = mainRepo.billReceiptPos(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseBillDetail.postValue(response)

                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusMessage").toString())
                }
            }
        }
        return responseBillDetail
    }

    /**
     * Catches anything thrown in the launched coroutines, such as a network failure, and publishes
     * it with an "Exception: " prefix.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception: ${exception.localizedMessage}")
        }
    }
    fun onError(message: String) {
        // postValue can be called from any thread, but values posted in quick succession may
        // collapse so that observers see only the last one.
        errorMessagePos.postValue(message)
    }
    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched by this ViewModel.
        parentJob.cancel()
    }
}
