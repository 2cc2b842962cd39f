package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ConsumerModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.EmpIdValidationModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.PoleModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ServiceConnectionModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each fetch method returns its own LiveData, which receives at most one Response.
 */
class MeteringVM() : ViewModel() {

    /**
     * Must be assigned before any fetch method runs. Otherwise the access inside the coroutine
     * throws, and the exception handler only logs it.
     */
    internal lateinit var mainRepo: MetringRepo

    /**
     * Any exception from a repository call, including a failed request, ends here and is only
     * logged. The LiveData returned for that call then never gets a value, so its observers get no
     * callback.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

        Log.d("onFailure", "Error: ${coroutineContext}\n${throwable}")
    }
    /**
     * Holds only the most recently launched coroutine. Each fetch call overwrites it, so earlier
     * calls can't be reached through it.
     */
    private var job: Job? = null

    // Validation and purpose-fetch flows: launch a coroutine on Dispatchers.IO,
    // call the repository function with the request body, and post the Response
    // into the returned LiveData on the Main dispatcher.
    fun purposeLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<PurposeModel>> {

        // A new LiveData is made on every call, so the caller must observe the returned instance.
        // Two calls give two independent streams.
        val consumerDatailList: MutableLiveData<Response<PurposeModel>> =
            MutableLiveData<Response<PurposeModel>>()


        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            // A Retrofit Response also carries non-2xx replies without throwing, so observers need
            // to check isSuccessful and handle a possibly null body.
            val response = mainRepo.purposeDataRegistration(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    fun serviceValidation(dtrMap: Map<String, String>): MutableLiveData<Response<ServiceConnectionModel>> {

        val consumerDatailList: MutableLiveData<Response<ServiceConnectionModel>> =
            MutableLiveData<Response<ServiceConnectionModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.serviceValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    fun dtrValidation(dtrMap: Map<String, String>): MutableLiveData<Response<DtrModel>> {

        val consumerDatailList: MutableLiveData<Response<DtrModel>> =
            MutableLiveData<Response<DtrModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.dtrValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    fun consValidation(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerModel>> {

        val consumerDatailList: MutableLiveData<Response<ConsumerModel>> =
            MutableLiveData<Response<ConsumerModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.consValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    fun empIdValidation(dtrMap: Map<String, String>): MutableLiveData<Response<EmpIdValidationModel>> {

        val consumerDatailList: MutableLiveData<Response<EmpIdValidationModel>> =
            MutableLiveData<Response<EmpIdValidationModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.empIdValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    fun poleValidation(dtrMap: Map<String, String>): MutableLiveData<Response<PoleModel>> {

        val consumerDatailList: MutableLiveData<Response<PoleModel>> =
            MutableLiveData<Response<PoleModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.poleValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

}
