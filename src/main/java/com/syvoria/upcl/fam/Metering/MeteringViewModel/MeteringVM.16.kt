package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model.NonTodActionModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.CheckMeterJePendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model.SolarJEPendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Model.SolarTodJEPendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Model.TodActionModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// The view model that starts the action list requests on the IO dispatcher
// and delivers their responses to live data on the main dispatcher.
class MeteringVM(private val mainRepo: MetringRepo) : ViewModel() {

    /**
     * Holds only the most recently launched request. Every method except nonTodActionList
     * overwrites it without cancelling the earlier request.
     */
    private var job: Job? = null

    /**
     * Failures are only printed. When the repository call throws, the returned live data never
     * receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
    }

    fun installActionList(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<CheckMeterJePendingListModel>> {
        // Each call gets its own live data, so an observer sees only this request's response. The
        // live data is returned at once and filled later.
        val consumerDatailList: MutableLiveData<Response<CheckMeterJePendingListModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.installActionList(dtrMap)
            // The value is set on the main dispatcher because LiveData.setValue must be called
            // from the main thread.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    fun todActionList(dtrMap: Map<String, String>): MutableLiveData<Response<TodActionModel>> {
        val consumerDatailList: MutableLiveData<Response<TodActionModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.todActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    fun nonTodActionList(dtrMap: Map<String, String>): MutableLiveData<Response<NonTodActionModel>> {
        val consumerDatailList: MutableLiveData<Response<NonTodActionModel>> =
            MutableLiveData()
        // Cancels whichever request was launched last, because every list method shares the same
        // job field. A cancelled request never posts, so the live data it returned stays without a
        // value.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nonTodActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    fun solarTodActionList(dtrMap: Map<String, String>): MutableLiveData<Response<SolarTodJEPendingListModel>> {
        val consumerDatailList: MutableLiveData<Response<SolarTodJEPendingListModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.solarTodActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    fun solarActionList(dtrMap: Map<String, String>): MutableLiveData<Response<SolarJEPendingListModel>> {
        val consumerDatailList: MutableLiveData<Response<SolarJEPendingListModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.solarActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
}
