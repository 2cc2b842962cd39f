package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.cscPendingDetailsListModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.ServiceRRequestModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// These methods start background requests for CSC pending lists and for deleting or
// submitting metering records, and pass the results back to LiveData on the main dispatcher.
class MeteringVM : ViewModel() {

    /**
     * Holds only the most recently launched request, because every call below overwrites it;
     * earlier requests are no longer referenced here.
     */
    private var job: Job? = null
    /**
     * Catches exceptions thrown by any repo call (for example network failures) and sends them to
     * onError. The returned LiveData then never receives a value. A null localizedMessage shows up
     * as the text "null".
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    private val mainRepo = MetringRepo()

    /**
     * Every call returns a new, empty LiveData that gets a value later. Callers must observe the
     * instance returned here.
     */
    fun getCscNpsPendingList(dtrMap: Map<String, String>): MutableLiveData<Response<cscPendingDetailsListModel>> {
        val cscPendingListDetails = MutableLiveData<Response<cscPendingDetailsListModel>>()
        // The request runs in its own scope rather than the ViewModel's, so clearing the ViewModel
        // does not cancel it.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPendingCountDetails(dtrMap)
            withContext(Dispatchers.Main) {
                // Only successful (2xx) responses are posted. For any other status, observers get
                // nothing and the HTTP status message goes to onError instead.
                if (response.isSuccessful) {
                    cscPendingListDetails.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return cscPendingListDetails
    }

    /**
     * Follows the same pattern as the methods around it. The request body is sent together with
     * the map.
     */
    fun submitServiceRData(dtrMap: Map<String, String>, nseReq: ServiceRRequestModel): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.serviceRMtrRes(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    fun cscDeleteNonTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.cscDeleteNonTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    fun deleteInstallRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteInstallRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    fun deleteTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    fun deleteSolarTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteSolarTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

}
