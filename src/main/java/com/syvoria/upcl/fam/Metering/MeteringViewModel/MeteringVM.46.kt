package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackItemHeadResponse.ReceivedBackMaterialitemHeadResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse.ReceivedBackItemNameResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialtypeResponse.receivedBackResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackUnitsResponse.ReceivedBackUnitsResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.save_nscSFestimationResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Starts the repository requests for the metering screens, posts their results
// back on the main thread, reports errors and cancels the running job when the
// model is cleared.
class MeteringVM : ViewModel() {

    /**
     * Each request replaces this reference, so it holds the most recently launched request.
     */
    private var job: Job? = null

    /**
     * Must be assigned before any request starts. It is read inside the coroutine, so a missing
     * assignment reaches the exception handler instead of the caller.
     */
    lateinit var mainRepo:MetringRepo


    private val errorMessage =   MutableLiveData<String>()

    /**
     * Catches anything thrown by a launched request, including network failures, and turns it into
     * an error message instead of a crash.
     */
    private val exceptionHandler = CoroutineExceptionHandler{coroutineContext,throwable->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    fun nscSuperFastGetReceivedBack(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<receivedBackResponse>> {

        // A fresh holder is returned for every call. It stays empty when the response is
        // unsuccessful or the request throws; those cases only reach the error message.
        val  receivedBack=  MutableLiveData<Response<receivedBackResponse>>()

        // The repository call runs on the IO dispatcher so the caller returns the holder at once.
        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBack(dtrMap)

            withContext(Dispatchers.Main){

                // Only successful responses are posted. For failed ones, the HTTP status message
                // goes to the error message.
                if (response.isSuccessful) {
                    receivedBack.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBack
    }

    fun nscSuperFastGetReceivedBackItemHead(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<ReceivedBackMaterialitemHeadResponse>> {

        val  receivedBackITEMHEAD=  MutableLiveData<Response<ReceivedBackMaterialitemHeadResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBackItemHead(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    receivedBackITEMHEAD.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBackITEMHEAD
    }


    fun nscSuperFastGetReceivedBackItemName(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<ReceivedBackItemNameResponse>> {

        val  receivedBackItemName=  MutableLiveData<Response<ReceivedBackItemNameResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBackItemName(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    receivedBackItemName.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBackItemName
    }

    fun nscSuperFastGetReceivedBackItemUnits(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<ReceivedBackUnitsResponse>> {

        val  receivedBackItemUnits=  MutableLiveData<Response<ReceivedBackUnitsResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBackItemUnits(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    receivedBackItemUnits.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBackItemUnits
    }

    fun nscSuperFastSubmit(
        dtrMap: Map<String, String>,
        savenscSFCEstimationRequest: JsonObject
    ): MutableLiveData<Response<save_nscSFestimationResponse>> {

        val  nscSFsave=  MutableLiveData<Response<save_nscSFestimationResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            // Both the header map and the request body go straight to the repository unchanged.
            val response=  mainRepo.nscSuperFastSave(dtrMap, savenscSFCEstimationRequest )

            withContext(Dispatchers.Main){

               if (response.isSuccessful) {
                   nscSFsave.postValue(response)
               } else {
                   onError("Error : ${response.message()} ")
               }


            }
        }


        return nscSFsave
    }


    /**
     * postValue lets this be called from any thread.
     */
    fun onError(message:String){
        errorMessage.postValue(message)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the request held in the job reference when the model is cleared.
        job?.cancel()
    }
}
