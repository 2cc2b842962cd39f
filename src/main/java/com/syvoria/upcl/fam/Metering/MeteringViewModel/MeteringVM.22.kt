package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionPowerOutageModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.InititaedListModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageInfoModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubdivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubDivisionModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionDashboardModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionFetchModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfRequestModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.MeterIdfListModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * exceptionHandler is added to every launch, so all request failures go through it.
 */
class MeteringVM(
    private val mainRepo: MetringRepo,
    private val exceptionHandler: CoroutineExceptionHandler
) : ViewModel() {

    private var job: Job? = null


    fun idfMeterList(dtrMap: IdfRequestModel): MutableLiveData<Response<MeterIdfListModel>> {
        // A new LiveData per call means an observer gets only this request's response, at most
        // once.
        val consumerDatailList = MutableLiveData<Response<MeterIdfListModel>>()
        // Cancels whichever launch last set job, which may be from any method here. Its LiveData
        // then never receives a value.
        job?.cancel()
        // If the repository call throws, exceptionHandler receives the exception and the returned
        // LiveData stays empty.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.idfList(dtrMap)
            // LiveData.value may only be set on the main thread, so the response is handed back
            // there after the request runs on IO.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun collectionDashobard(dtrMap: CollectionFetchModel): MutableLiveData<Response<CollectionDashboardModel>> {
        val consumerDatailList = MutableLiveData<Response<CollectionDashboardModel>>()
        // Overwrites job without cancelling, so job always refers to the latest launch across all
        // methods, and idfMeterList cancels that one.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.collectionDashobard(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun powerOutageInitiatedList(dtrMap: PowerOutageInfoModel): MutableLiveData<Response<InititaedListModel>> {
        val consumerDatailList = MutableLiveData<Response<InititaedListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.powerOutageInitiatedList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun powerOutageDivision(dtrMap: PowerOutageInfoModel): MutableLiveData<Response<DivisionPowerOutageModel>> {
        val consumerDatailList = MutableLiveData<Response<DivisionPowerOutageModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.powerOutageDivision(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun subDivisionOutage(dtrMap: PowerOutageSubdivisionModel): MutableLiveData<Response<SubDivisionModel>> {
        val consumerDatailList = MutableLiveData<Response<SubDivisionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.subDivisionOutage(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
}
