package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.partialPaymentResponse
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODConusmerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODMCSubmitReqModel
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodConsumerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodSubmitModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MeteringVM() : ViewModel() {

    /**
     * Each request overwrites this, so it only refers to the most recently launched request.
     */
    private var job: Job? = null
    val mainRepo: MetringRepo = MetringRepo()
    /**
     * Exceptions thrown inside any launch, such as network failures, end up here and are passed to
     * onError, so the returned LiveData never receives a value in that case.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }


    /**
     * ToD Reconnection Details
     */
    fun getTodReConDetail(dtrMap: Map<String, String>): MutableLiveData<Response<ReconnectionTodConsumerDetailModel>> {

        val consumerDatailList = MutableLiveData<Response<ReconnectionTodConsumerDetailModel>>()
        // The repository call runs on the IO dispatcher; this scope is created per call rather
        // than taken from the ViewModel.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getTODReconnectionDetails(dtrMap)
            // The switch to Main is required because LiveData.value may only be set on the main
            // thread.
            withContext(Dispatchers.Main) {

                // Only 2xx responses reach observers; for any other status observers see nothing
                // and the message goes to onError instead.
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        // This returns immediately with an empty LiveData that is filled later, and every call
        // creates a new instance, so callers must observe the returned object.
        return consumerDatailList
    }

    /**
     * ToD Disconnection Details
     */
    fun getTodDisConDetail(dtrMap: Map<String, String>): MutableLiveData<Response<TODConusmerDetailModel>> {

        val consumerDatailList = MutableLiveData<Response<TODConusmerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getTODDisDetails(dtrMap)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        return consumerDatailList
    }

    /**
     * ToD Reconnection Submit
     */
    fun submitTODRecon(
        dtrMap: Map<String, String>,
        todConDetailModel: ReconnectionTodSubmitModel
    ): MutableLiveData<Response<SubmitResponse>> {

        val responseData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.submitTodRecPrevDetail(dtrMap, todConDetailModel)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    responseData.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        return responseData
    }

    /**
     * ToD Disconnection Submit
     */
    fun submitTODDiscon(
        dtrMap: Map<String, String>,
        todConDetailModel: TODMCSubmitReqModel
    ): MutableLiveData<Response<SubmitResponse>> {

        val responseData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.submitTodDisPrevDetail(dtrMap, todConDetailModel)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    responseData.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        return responseData
    }

    /*
    To Fetch Partial Payment User details
     */

    fun partialPaymentUserDetails(dtrMap: Map<String, String>):MutableLiveData<Response<partialPaymentResponse>>{
        val partialPaymentDetails = MutableLiveData<Response<partialPaymentResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPartialPaymentDetails(dtrMap);
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    partialPaymentDetails.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        return partialPaymentDetails
    }



}
