package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckMeterInstallLinemanModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.Solar.Model.SolarLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model.SolarTodLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.TOD.Model.LinemanTodPendingListModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Each loader fetches one list of pending items for a DTR map on the IO dispatcher,
// then hands the result to a LiveData on the main dispatcher.
class MeteringVM : ViewModel() {

    /**
     * Every loader reassigns this, so it refers only to the most recently started request.
     */
    private var job: Job? = null
    internal val mainRepo: MetringRepo = MetringRepo()
    /**
     * Any exception thrown by a request is caught here and dropped, so the returned LiveData then
     * never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable -> }

    fun linemanPendingListTod(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanTodPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<LinemanTodPendingListModel>>()
        // The scope is created per call rather than from the ViewModel, so clearing the ViewModel
        // does not cancel this request.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListTod(dtrMap)

            // LiveData.value may only be set on the main thread, hence the switch back from IO
            // before assigning.
            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        // Returned at once and still empty. Each call makes a new LiveData, so its observers see
        // only this call's response.
        return consumerDatailList
    }

    fun linemanPendingListSolarTod(dtrMap: Map<String, String>): MutableLiveData<Response<SolarTodLinemanPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<SolarTodLinemanPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListSolarTod(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun linemanPendingListSolar(dtrMap: Map<String, String>): MutableLiveData<Response<SolarLinemanPendingListModel>> {

        val consumerDatailList = MutableLiveData<Response<SolarLinemanPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListSolar(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun linemanPendingListInstall(dtrMap: Map<String, String>): MutableLiveData<Response<CheckMeterInstallLinemanModel>> {
        val consumerDatailList = MutableLiveData<Response<CheckMeterInstallLinemanModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListInstall(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun linemanPendingListInspection(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanNonTodPendingListModel>> {

        val consumerDatailList = MutableLiveData<Response<LinemanNonTodPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListInspection(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
}
