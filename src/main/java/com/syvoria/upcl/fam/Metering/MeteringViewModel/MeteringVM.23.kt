package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.FeederOutageModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFeederModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubstationModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubstationPowerOutageModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetAllDivisionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetRelevantDivsionModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Each function starts a background request to the repository and hands the
// response to a live data on the main thread.
class MeteringVM : ViewModel() {
    /**
     * Holds only the most recently started request; each call overwrites it.
     */
    private var job: Job? = null
    private lateinit var exceptionHandler: CoroutineExceptionHandler
    /**
     * Must be assigned before any call. It is first read inside the coroutine, so an unset
     * repository fails there rather than at the call site.
     */
    lateinit var mainRepo: MetringRepo
    fun substationOutage(dtrMap: PowerOutageSubstationModel): MutableLiveData<Response<SubstationPowerOutageModel>> {
        // Each call makes a fresh live data, so an observer sees only the response to the call
        // that returned it.
        val consumerDatailList = MutableLiveData<Response<SubstationPowerOutageModel>>()
        // The function returns at once; the live data's value stays null until the request
        // finishes.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.substationOutage(dtrMap)
            // LiveData.value may only be set on the main thread, so the response is switched back
            // from the IO dispatcher before it is published.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    fun feederOutage(dtrMap: PowerOutageFeederModel): MutableLiveData<Response<FeederOutageModel>> {
        val consumerDatailList = MutableLiveData<Response<FeederOutageModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.feederOutage(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    fun feederServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<FeederModel>> {
         val consumerDatailList = MutableLiveData<Response<FeederModel>>()
         job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
             val response = mainRepo.feederServiceRelease(dtrMap)
             withContext(Dispatchers.Main) {
                 consumerDatailList.value = response
             }
         }
         return consumerDatailList
    }

    fun alldivisionServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<GetAllDivisionModel>> {
        val consumerDatailList = MutableLiveData<Response<GetAllDivisionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.alldivisionServiceRelease(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun relevantdivisionServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<GetRelevantDivsionModel>> {
        val consumerDatailList = MutableLiveData<Response<GetRelevantDivsionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.relevantdivisionServiceRelease(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
}
