package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration.LtFeesModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MeteringVM : ViewModel() {
    /**
     * Each request overwrites this, so it refers only to the most recently started request.
     */
    private var job: Job? = null
    internal val mainRepo = MetringRepo()
    /**
     * A failure thrown by any repository call lands here and goes to onError, so the LiveData
     * returned for that request never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Each call returns a new LiveData that gets at most one value, set once the response arrives;
     * observe the returned instance, not a shared field.
     */
    fun nscSealingUploadSubmit(context: Context, dtrMap: Map<String, String>): MutableLiveData<Response<DocsResponseModel>> {
        val nscSealingUploadSubmit = MutableLiveData<Response<DocsResponseModel>>()
        // The repository call runs on Dispatchers.IO so the network work stays off the main
        // thread.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nscSealingUploadSubmit(context, dtrMap)
            // Switch to the main thread before handing the response to retrofitResult, so
            // observers receive it on the UI thread.
            withContext(Dispatchers.Main) {
                retrofitResult(
                    response,
                    nscSealingUploadSubmit,
                    this@MeteringVM
                )
            }
        }
        // This returns at once, before the request completes, so the LiveData starts out empty.
        return nscSealingUploadSubmit
    }

    fun categoryLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<CategoryModel>> {
        val consumerDatailList = MutableLiveData<Response<CategoryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.categoryDataRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                retrofitResult(
                    response,
                    consumerDatailList,
                    this@MeteringVM
                )
            }
        }
        return consumerDatailList
    }

    fun regFees(dtrMap: Map<String, String>): MutableLiveData<Response<LtFeesModel>> {
        val consumerDatailList = MutableLiveData<Response<LtFeesModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.regFees(dtrMap)
            withContext(Dispatchers.Main) {
                retrofitResult(
                    response,
                    consumerDatailList,
                    this@MeteringVM
                )
            }
        }
        return consumerDatailList
    }

    fun getMeterTypeFor_nsc(dtrMap: Map<String, String>): MutableLiveData<Response<getMeterTypeResponse>> {
        val mtrTypeList = MutableLiveData<Response<getMeterTypeResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response0 = mainRepo.getMtrType(dtrMap)
            withContext(Dispatchers.Main) {
                retrofitResult(
                    response0,
                    mtrTypeList, this@MeteringVM
                )
            }
        }
        return mtrTypeList
    }


    fun subCategoryLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<SubCategoryModel>> {
        val consumerDatailList = MutableLiveData<Response<SubCategoryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.subCategoryDataRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                retrofitResult(
                    response,
                    consumerDatailList,
                    this@MeteringVM
                )
            }
        }
        return consumerDatailList
    }
}
