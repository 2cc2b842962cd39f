package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.JeCscLinemanAssignSubmitModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.PaymentModeModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.ValidateChequeResponseModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallListModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Loads forwarding, meter-check, payment and cheque or page validation data from the
// repository in a background coroutine and then publishes the results through live data
// on the main thread.
class MeteringVM : ViewModel() {

    private var job: Job? = null
    internal val mainRepo: MetringRepo

    /**
     * Exceptions from any repository call, such as a network failure, are routed to onError here,
     * and the live data for that call then never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    init {
        mainRepo = MetringRepo()
    }

    fun forwardToLineman(
        dtrMap: Map<String, String>, forwardRequest: JeCscLinemanAssignSubmitModel,
    ): MutableLiveData<Response<SubmitResponse>> {
        // Each call returns a new live data instance, so callers must observe the returned object;
        // a later call never updates an earlier one.
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()
        // The scope is created per call and not tied to the ViewModel, so the request keeps
        // running after the ViewModel is cleared, and each call replaces the reference held in
        // job.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLineman(dtrMap, forwardRequest)
            // Live data value must be set on the main thread, so the result is handed back from
            // the IO dispatcher before publishing.
            withContext(Dispatchers.Main) {
                // Only successful responses are published; for a non-2xx status the live data
                // stays empty and the HTTP status message goes to onError.
                if (response.isSuccessful) {
                    forwardData.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return forwardData
    }

    fun getCheckMeterList(dtrMap: Map<String, String>): MutableLiveData<Response<CheckMeterInstallListModel>> {
        val lineManLstResponse: MutableLiveData<Response<CheckMeterInstallListModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.checkMeterList(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    fun getPaymentList(dtrMap: Map<String, String>): MutableLiveData<Response<PaymentModeModel>> {
        val lineManLstResponse: MutableLiveData<Response<PaymentModeModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPaymentList(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    fun validateChequeNo(dtrMap: Map<String, String>): MutableLiveData<Response<ValidateChequeResponseModel>> {
        val lineManLstResponse: MutableLiveData<Response<ValidateChequeResponseModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.validateChequeNo(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    fun validatePageNo(dtrMap: Map<String, String>): MutableLiveData<Response<ValidateChequeResponseModel>> {
        val lineManLstResponse: MutableLiveData<Response<ValidateChequeResponseModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.validatePageNo(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }


}
