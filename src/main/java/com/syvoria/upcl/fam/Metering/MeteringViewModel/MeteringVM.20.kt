package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.AllRequestCollectionModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNatureModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.GroupInspectionModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.IdentifyOfNetworkModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.SubstationProjectModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Each request calls the repository on the IO dispatcher and then switches to the main
// dispatcher to hand the response to the returned live data.
class MeteringVM(private val mainRepo: MetringRepo, private val exceptionHandler: CoroutineExceptionHandler) : ViewModel() {

    /**
     * Holds only the most recently launched request; each method below replaces it with its own
     * job.
     */
    private var job: Job? = null

    /**
     * The map is passed to the repository unchanged; this class does not read or check its
     * entries.
     */
    fun groupInspection(dtrMap: Map<String, String>):MutableLiveData<Response<GroupInspectionModel>>{
        // A new live data per call means each caller observes only the response to its own
        // request, and earlier calls cannot overwrite it.
        val consumerDatailList = MutableLiveData<Response<GroupInspectionModel>>()
        // If the repository call throws, the exception goes to exceptionHandler and this live data
        // never receives a value.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.groupInspection(dtrMap)
            // LiveData.setValue must run on the main thread, so the response is handed over there
            // rather than on the IO thread that fetched it.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun identityInspection(dtrMap: Map<String, String>):MutableLiveData<Response<IdentifyOfNetworkModel>>{
        val consumerDatailList = MutableLiveData<Response<IdentifyOfNetworkModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.identityInspection(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun natureRequest(dtrMap: Map<String, String>):MutableLiveData<Response<RequestNatureModel>>{
        val consumerDatailList = MutableLiveData<Response<RequestNatureModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.natureRequest(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun allTypeRequest(dtrMap: Map<String, String>):MutableLiveData<Response<AllRequestCollectionModel>>{
        val consumerDatailList = MutableLiveData<Response<AllRequestCollectionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.allTypeRequest(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun substationInspection(dtrMap: Map<String, String>):MutableLiveData<Response<SubstationProjectModel>>{
        val consumerDatailList = MutableLiveData<Response<SubstationProjectModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.substationInspection(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

}
