package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodOldMeterDataModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.ForwardNscFastModel
import com.syvoria.upcl.fam.SearchDetails.SearchMultipleConsumerModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Each fetch calls the repository on the IO dispatcher and hands the response to the
// returned live data on the main dispatcher.
class MeteringVM(val mainRepo: MetringRepo) : ViewModel() {
    /**
     * Holds only the most recently launched fetch, since every call below overwrites it.
     */
    private var job: Job? = null
    /**
     * If a repository call throws, the error is only printed and the returned live data never
     * receives a value, so its observers see nothing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    fun getMultipleConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<SearchMultipleConsumerModel>> {
        // A new live data is made per call and returned before the fetch finishes, so callers must
        // observe this returned instance, which stays empty until the response arrives.
        val consumerDatailList = MutableLiveData<Response<SearchMultipleConsumerModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.multipleConsumeDetail(dtrMap)
            // LiveData's value setter must run on the main thread and throws otherwise, so the
            // response is handed back there after the IO-bound call.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun getConsumerDetailGlobal(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<ConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumeDetailGlobal(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun getConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<ConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun forwardNscApi(dtrMap: Map<String, String>): MutableLiveData<Response<ForwardNscFastModel>> {
        val consumerDatailList = MutableLiveData<Response<ForwardNscFastModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardNsc(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun getTodOldConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<TodOldMeterDataModel>> {
        val consumerDatailList = MutableLiveData<Response<TodOldMeterDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.todConsumerDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

}
