package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.CGRF.Model.CGRFRegisteredModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfSubmitResponseModel
import com.syvoria.upcl.fam.CGRF.Model.ComplainDetailsCgrfModel
import com.syvoria.upcl.fam.CGRF.Model.docNameCgrfModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Wss.Model.DmsDocumentResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// View model functions that start background requests for CGRF complaint details,
// document names, CGRF submissions, grievance registration and document images,
// and that pass each result back to a live data object on the main dispatcher.
class MeteringVM : ViewModel() {

    /**
     * Must be assigned before any request function runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainRepo: MetringRepo // declare Repo instance
    /**
     * Each call overwrites this, so it holds only the most recently launched request.
     */
    private var job: Job? = null // declare job variable (for launch api life-cycle)
    /**
     * Must also be assigned before the first request, since every launch adds it to its context.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler // declare exception handler

    fun complaintDetailsCgrf(dtrMap: Map<String, String>): MutableLiveData<Response<ComplainDetailsCgrfModel>> {

        // Each call creates a fresh live data object, so callers must observe the instance
        // returned by that call.
        val result = MutableLiveData<Response<ComplainDetailsCgrfModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.complaintDetailsCgrf(dtrMap)

            // Live data value assignment must happen on the main thread, so the response is handed
            // back there after the IO call.
            withContext(Dispatchers.Main) {
                complaintDetailsCgrfSetValue(response, result)
            }
        }

        // Returned at once, before the request finishes; it holds no value until the response
        // arrives.
        return result
    }

    fun docNameCgrf(dtrMap: Map<String, String>): MutableLiveData<Response<docNameCgrfModel>> {

        val result = MutableLiveData<Response<docNameCgrfModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.docNameCgrf(dtrMap)

            withContext(Dispatchers.Main) {
                docNameCgrfSetValue(response, result)
            }
        }

        return result
    }

    fun submitCgrf(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<CgrfSubmitResponseModel>> {

        val result = MutableLiveData<Response<CgrfSubmitResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.submitCgrf(dtrMap, saveEstimationRequest)

            withContext(Dispatchers.Main) {
                submitCgrfSetValue(response, result)
            }
        }

        return result
    }

    fun regsiteredGrievance(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<CGRFRegisteredModel>> {

        val result = MutableLiveData<Response<CGRFRegisteredModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.registeredGrievance(dtrMap, saveEstimationRequest)

            withContext(Dispatchers.Main) {
                regsiteredGrievanceSetValue(response, result)
            }
        }

        return result
    }

    fun viewImage(dtrMap: Map<String, String>): MutableLiveData<Response<DmsDocumentResponse>> {

        val result = MutableLiveData<Response<DmsDocumentResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.viewImage(dtrMap)

            withContext(Dispatchers.Main) {
                // No helper here; the raw response is published as it came back.
                result.value = response
            }
        }

        return result
    }

}
