package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JeAssignResponeModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.Lineman_Mc_RequestModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallLinemanAssignModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Model.SolarMeterLinemanAssignModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each request method returns its own new LiveData, so an observer only ever receives the response
 * of the call that produced it.
 */
class MeteringVM : ViewModel() {

    /**
     * Holds only the most recently launched request; each call overwrites it, so earlier requests
     * are no longer referenced here.
     */
    private var job: Job? = null
    /**
     * Must be assigned before any request method runs; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainRepo: MetringRepo
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    fun forwardToLinemanSolarMc(
        dtrMap: Map<String, String>,
        forwardRequest: SolarMeterLinemanAssignModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        // If the repository call throws, the exception goes to exceptionHandler and forwardData
        // never receives a value, so observers see nothing.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanSolarMc(
                dtrMap,
                forwardRequest
            )

            // Publish the result on the main thread
            withContext(Dispatchers.Main) {
                // Retrofit delivers non-2xx replies as a Response too; callers must check
                // isSuccessful before reading the body.
                forwardData.value = response
            }
        }

        return forwardData
    }

    /**
     * arrayList may be null and is passed to the repository unchanged.
     */
    fun jeDisconnectionMultipleAssign(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>?
    ): MutableLiveData<Response<JeAssignResponeModel>> {
        val forwardData: MutableLiveData<Response<JeAssignResponeModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.jeDisconnectionMultipleAssign(
                dtrMap,
                arrayList
            )

            // LiveData.setValue throws when called off the main thread, so the IO result is
            // switched to Main first.
            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }


    fun forwardToLinemanMcInstallMultiple(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>?
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMcInstallMultiple(
                dtrMap,
                arrayList
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }


    fun forwardToLinemanMcInstall(
        dtrMap: Map<String, String>,
        forwardRequest: CheckMeterInstallLinemanAssignModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMcInstall(
                dtrMap,
                forwardRequest
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }

    fun forwardToLinemanMc(
        dtrMap: Map<String, String>,
        forwardRequest: Lineman_Mc_RequestModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMc(
                dtrMap,
                forwardRequest
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }

}
