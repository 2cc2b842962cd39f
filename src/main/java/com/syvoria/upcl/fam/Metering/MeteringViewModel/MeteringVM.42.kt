package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstForwardReqModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Wss.Model.BillHistoryModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.ArrayList

// View-model functions that run repository calls in a background scope and publish
// the results to live data on the main dispatcher.
class MeteringVM(
    private val mainRepo: MetringRepo,
    private val exceptionHandler: CoroutineExceptionHandler
) : ViewModel() {

    /**
     * Holds only the most recently launched request; each call below overwrites it.
     */
    private var job: Job? = null


    /**
     * Each call returns a new live data that receives exactly one value once the request
     * completes, so observers must attach to the returned instance.
     */
    fun billHistory(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<BillHistoryModel>> {
        val PDEstimationSubmit = MutableLiveData<Response<BillHistoryModel>>()

        // The repository call runs on the IO dispatcher; if it throws, the exception goes to the
        // injected handler and the returned live data never receives a value.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.billHistory(dtrMap, saveEstimationRequest)
            // Switches to the main thread because LiveData.setValue throws when called from a
            // background thread.
            withContext(Dispatchers.Main) {

                // Both outcomes post the same response, so observers receive failed HTTP responses
                // too and must check isSuccessful and the body themselves.
                if (response.isSuccessful) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
            }
        }
        // Returned at once, before the request finishes, so its value is still unset here.
        return PDEstimationSubmit

    }


    fun inspectionForward(dtrMap: Map<String, String>, arrayList: JsonObject):MutableLiveData<Response<MtrChangeResponseModel>> {
        val PDEstimationSubmit = MutableLiveData<Response<MtrChangeResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.inspectionForward(dtrMap,arrayList)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    /**
     * Same flow as billHistory, but the request rows are sent as a list of string maps instead of
     * a JSON object.
     */
    fun meterBurntSubmit(dtrMap: Map<String, String>, arrayList: ArrayList<Map<String, String>>):MutableLiveData<Response<MtrChangeResponseModel>> {
        val PDEstimationSubmit = MutableLiveData<Response<MtrChangeResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.meterBurntSubmit(dtrMap,arrayList)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    fun inspectionSubmit(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<EstimationDataSaveResponse>> {
        val PDEstimationSubmit = MutableLiveData<Response<EstimationDataSaveResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.inspectionSubmit(dtrMap,saveEstimationRequest)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    fun estimationDetailsApproval(dtrMap: Map<String, String>, saveEstimationRequest: PDEstForwardReqModel):MutableLiveData<Response<EstimationDataSaveResponse>> {
        val PDEstimationSubmit = MutableLiveData<Response<EstimationDataSaveResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.estimationapproval(dtrMap,saveEstimationRequest)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

}
