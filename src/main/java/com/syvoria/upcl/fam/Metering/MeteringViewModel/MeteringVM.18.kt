package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.Model.SearchByAcNoModel
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.MeterBurntListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.FinalizationPendingModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each method below follows one pattern: fetch from the repository on the IO dispatcher, then
 * publish the Response once into a LiveData created for that call.
 */
class MeteringVM : ViewModel() {
    val mainRepo: MetringRepo = MetringRepo()
    private var job: Job? = null
    /**
     * Catches any exception thrown by the repository calls below; when one is thrown, nothing is
     * published and the returned LiveData never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        // Handle different types of exceptions here
        when (throwable) {
            is UnknownHostException -> {

            }
        }
    }

    /**
     * A new LiveData is returned on every call, so callers must observe this instance; it receives
     * at most one value.
     */
    fun linemanPendingListNonTod(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanNonTodPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<LinemanNonTodPendingListModel>>()
        // The scope is created per call rather than tied to this ViewModel, and job holds only the
        // most recently launched coroutine.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListNonTod(dtrMap)
            // Publish the result on the main thread
            withContext(Dispatchers.Main) {
                // LiveData.setValue must run on the main thread, hence the switch away from IO.
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun linemanPendingList(dtrMap: Map<String, String>): MutableLiveData<Response<CscLinemanPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<CscLinemanPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun statusViewByAcNo(dtrMap: Map<String, String>): MutableLiveData<Response<SearchByAcNoModel>> {
        val consumerDatailList = MutableLiveData<Response<SearchByAcNoModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusViewByAcNo(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun finalizationPending(dtrMap: Map<String, String>): MutableLiveData<Response<FinalizationPendingModel>> {
        val consumerDatailList = MutableLiveData<Response<FinalizationPendingModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.finalizationPending(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun meterBurntList(dtrMap: Map<String, String>): MutableLiveData<Response<MeterBurntListModel>> {
        val consumerDatailList = MutableLiveData<Response<MeterBurntListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.meterBurntList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
}
