package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.OfficerNameModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.SubstationOfficeDetailsModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.BlockModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Each request runs on the IO dispatcher and hands its result to the returned live data on the main dispatcher.
class MeteringVM : ViewModel() {

    /**
     * Every request overwrites this, so it refers only to the most recently launched one.
     */
    private var job: Job? = null

    private val mainRepo = MetringRepo()

    /**
     * A throw from any repository call ends up here and is only printed. That call's live data is
     * then never set, so its observers receive nothing.
     */
    private val exceptionHandler = CoroutineExceptionHandler() {  _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * dtrMap is passed unchanged to the repository.
     */
    fun material_lineman(dtrMap: Map<String, String>): MutableLiveData<Response<MaterialModel>> {
        val consumerDatailList = MutableLiveData<Response<MaterialModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.material_lineman(dtrMap)

            // LiveData's value setter must run on the main thread, and calling it from the IO
            // dispatcher would throw.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        // This is returned before the request finishes and is set at most once. Each call builds a
        // new instance, so calling again sends a new request and does not update observers of an
        // earlier one.
        return consumerDatailList
    }

    /**
     * Follows the same flow as material_lineman but sends no parameters.
     */
    fun material(): MutableLiveData<Response<MaterialModel>> {
        val consumerDatailList = MutableLiveData<Response<MaterialModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.material()

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }

    fun substationOfficerName(dtrMap: Map<String, String>): MutableLiveData<Response<OfficerNameModel>> {
        val consumerDatailList = MutableLiveData<Response<OfficerNameModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.substationOfficerName(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }

    fun substationOffice(dtrMap: Map<String, String>): MutableLiveData<Response<SubstationOfficeDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<SubstationOfficeDetailsModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.substationOffice(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }


    /**
     * Fetches through the repository's blockDataRegistration.
     */
    fun blockLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<BlockModel>> {
        val consumerDatailList = MutableLiveData<Response<BlockModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.blockDataRegistration(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }


    fun ltDocsSuccess(dtrMap: Map<String, String>): MutableLiveData<Response<DocsResponseModel>> {
        val consumerDatailList = MutableLiveData<Response<DocsResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.ltDocsSuccess(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }



}
