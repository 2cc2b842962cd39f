package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.SearchByComNoModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.CscInstallationListModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.dtrCapacityModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.SubstationModel
import com.syvoria.upcl.fam.notification.Adapter.NotificationDetailsModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Each fetch runs its repository call on the IO dispatcher and hands the result
// to the LiveData it returns, on the main thread.
class MeteringVM : ViewModel() {
    val mainRepo = MetringRepo()
    /**
     * Holds only the most recently launched fetch, because every method below replaces it.
     */
    private var job: Job? = null
    /**
     * If a repository call throws, the stack trace is printed and the LiveData returned for that
     * call never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
    }

     /**
      * The map is passed to the repository as given.
      */
     fun installationPending(dtrMap: Map<String, String>): MutableLiveData<Response<CscInstallationListModel>> {
        // Each call creates a new LiveData, so the caller must observe the instance returned here.
        // It stays empty until the response arrives.
        val consumerDatailList = MutableLiveData<Response<CscInstallationListModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.installationPending(dtrMap)
            withContext(Dispatchers.Main){
                // LiveData.value may only be set on the main thread, which is why the result is
                // handed over from IO here.
                consumerDatailList.value = response
            }
        }
        // This returns before the request has completed.
        return consumerDatailList
    }
     fun statusViewByComplaintNo(dtrMap: Map<String, String>): MutableLiveData<Response<SearchByComNoModel>> {
        val consumerDatailList = MutableLiveData<Response<SearchByComNoModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusViewByComNo(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    fun notificationFetch(): MutableLiveData<Response<NotificationDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<NotificationDetailsModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.notificationData()
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    fun dtrServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<DtrModel>> {
        val consumerDatailList = MutableLiveData<Response<DtrModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.dtrServiceRelease(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    fun substationServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<SubstationModel>> {
        val consumerDatailList = MutableLiveData<Response<SubstationModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.substationServiceRelease(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    fun dtrCapacityInspection(dtrMap: Map<String, String>): MutableLiveData<Response<dtrCapacityModel>> {
        val consumerDatailList = MutableLiveData<Response<dtrCapacityModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.dtrCapacityInspection(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
}
