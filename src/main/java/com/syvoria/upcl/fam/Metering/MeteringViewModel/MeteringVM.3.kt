package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Billing.BillingFragments.Model.ConsLocationUpdateModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.ReceiptConsumerDataModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.MobileNoUpdate.MobileUpdateModel
import com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.Model.NscDocsUploadModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// View model functions that fetch metering-related data through the
// repository on a background dispatcher and hand each result to a LiveData
// on the main dispatcher for the UI.
class MeteringVM : ViewModel() {
    /**
     * Each call overwrites this, so it only references the most recently launched request.
     */
    private var job: Job? = null
    /**
     * Must be assigned before any fetch function runs. It is first read inside the coroutine, so a
     * missing repository fails on the IO thread rather than in the caller.
     */
    lateinit var mainRepo: MetringRepo
    /**
     * Must be assigned before any fetch function runs; otherwise the launch call throws
     * UninitializedPropertyAccessException on the caller's thread.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    /**
     * Each call returns a new LiveData that receives exactly one response, so callers must observe
     * the returned instance.
     */
    fun getReceiptConsumerDetail(dtrMap:Map<String,String>): MutableLiveData<Response<ReceiptConsumerDataModel>> {
        val consumerDatailList = MutableLiveData<Response<ReceiptConsumerDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<ReceiptConsumerDataModel> =
                mainRepo.getReceiptConsumerDetail(dtrMap)
            // LiveData.value may only be set on the main thread, so the result is switched to
            // Dispatchers.Main before it is published.
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    fun getNscPartial(dtrMap:Map<String,String>): MutableLiveData<Response<PartialModel>> {
        val consumerDatailList = MutableLiveData<Response<PartialModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<PartialModel> = mainRepo.getNscPartial(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    fun getNscDocsUpload(dtrMap:Map<String,String>): MutableLiveData<Response<NscDocsUploadModel>> {
        val consumerDatailList = MutableLiveData<Response<NscDocsUploadModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<NscDocsUploadModel> = mainRepo.getNscDocsUpload(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    fun cons_location_update(dtrMap:Map<String,String>): MutableLiveData<Response<ConsLocationUpdateModel>> {
        val consumerDatailList = MutableLiveData<Response<ConsLocationUpdateModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<ConsLocationUpdateModel> = mainRepo.cons_location_update(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }
    fun mobileNumberUpdate(dtrMap:Map<String,String>): MutableLiveData<Response<MobileUpdateModel>> {
        val consumerDatailList = MutableLiveData<Response<MobileUpdateModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<MobileUpdateModel> = mainRepo.mobileNumberUpdate(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

}
