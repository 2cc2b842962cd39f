package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.UserDetailsOfStatusResponse
import com.syvoria.upcl.fam.NSC.Model.DetailRegListModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.DivisionOfficeModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import unnamed.NscSealingDocUploadSearchModel

// This excerpt of the MeteringVM class holds its coroutine fields and five fetch
// functions. Each function queries the repository on the IO dispatcher and posts
// the response to a LiveData on the main dispatcher.
class MeteringVM : ViewModel() {

    /**
     * Holds only the most recently launched request; each fetch overwrites it, so earlier requests
     * can no longer be reached through it.
     */
    private var job: Job? = null

    /**
     * Must be assigned before any fetch runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mainRepo: MetringRepo

    /**
     * Must also be set before a fetch; it receives any exception the repository call throws, and
     * that request's LiveData then never gets a value.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler




    fun releaseServiceFetch(dtrMap:Map<String, String>): MutableLiveData<Response<ServiceReleaseApplicantDataModel>> {

        val consumerDatailList: MutableLiveData<Response<ServiceReleaseApplicantDataModel>> = MutableLiveData()

        // A new scope per call, not viewModelScope, so clearing the ViewModel does not cancel this
        // work.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.releasedServiceByRegNo(dtrMap)
            // Handles the response on the main thread, where LiveData values may be set directly.
            withContext(Dispatchers.Main) {
                releaseServiceFetchResult(response,consumerDatailList)
            }
        }
        // Returned at once and still empty; observers get the response only after the request
        // finishes.
        return consumerDatailList
    }


    fun detailRegistrationFetch(dtrMap:Map<String, String>): MutableLiveData<Response<DetailRegListModel>> {

        val consumerDatailList: MutableLiveData<Response<DetailRegListModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.detailRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                detailRegistrationFetchResult(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }

    fun ltRegistrationFetch(dtrMap:Map<String, String>): MutableLiveData<Response<DivisionOfficeModel>> {

        val consumerDatailList: MutableLiveData<Response<DivisionOfficeModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                ltRegistrationFetchResult(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }

    fun nscstatusUserDetails(dtrMap: Map<String, String>): MutableLiveData<Response<UserDetailsOfStatusResponse>> {

        val statusDetails: MutableLiveData<Response<UserDetailsOfStatusResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusUserDetails_nsc(dtrMap)
            withContext(Dispatchers.Main) {
                nscstatusUserDetailsResult(response,statusDetails)
            }
        }
        return statusDetails
    }

    fun nscSealingUserSearch(dtrMap: Map<String, String>): MutableLiveData<Response<NscSealingDocUploadSearchModel>> {

        val nscSealingDocUploadSearch: MutableLiveData<Response<NscSealingDocUploadSearchModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nscSealingUserSearch(dtrMap)
            withContext(Dispatchers.Main) {
                nscSealingUserSearchResult(response,nscSealingDocUploadSearch)
            }
        }
        return nscSealingDocUploadSearch
    }

}
