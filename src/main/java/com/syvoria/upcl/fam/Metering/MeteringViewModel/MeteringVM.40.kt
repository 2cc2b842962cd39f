package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscResponseModel
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationItemHeadResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Wss.Model.BillPaymentHistoryModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Runs the metering and estimation calls on a background dispatcher and
// posts each result to a LiveData holder on the main dispatcher.
class MeteringVM : ViewModel() {
    /**
     * Must be assigned before any request method runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mainRepo: MetringRepo
    /**
     * Holds only the most recent launch, because each request method overwrites it.
     */
    private var job: Job? = null
    /**
     * Must be assigned before a request method is called. If the repository call throws, the
     * exception goes here and the returned LiveData never gets a value.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    fun PDEstimationHeadItemList(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<EstimationItemHeadResponse>> {
        // Each call returns a new holder. Observers must watch the instance returned by this call,
        // not one from an earlier call.
        val response = MutableLiveData<Response<EstimationItemHeadResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.HeadItemListForEstimation(dtrMap)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    // A non-2xx reply reaches observers as null, so its status code and error body
                    // are not passed on. Observers must handle null.
                    response.postValue(null)
                }
            }
        }
        // Returned before the request finishes, so it holds no value yet.
        return response
    }

    fun PDEstimationHeadList(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<ItemResponse>> {
        val response = MutableLiveData<Response<ItemResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.HeadListForEstimation(dtrMap)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }

    fun estimationDetailsSubmit(
        dtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    ): MutableLiveData<Response<EstimationDataSaveResponse>> {
        val response = MutableLiveData<Response<EstimationDataSaveResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.EstimationDetailsSubmitt(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }

    fun miscSubmit(
        dtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    ): MutableLiveData<Response<MiscResponseModel>> {
        val response = MutableLiveData<Response<MiscResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.miscSubmit(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }

    fun billPaymentHistory(
        dtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    ): MutableLiveData<Response<BillPaymentHistoryModel>> {
        val response = MutableLiveData<Response<BillPaymentHistoryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.billPaymentHistory(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }
}
