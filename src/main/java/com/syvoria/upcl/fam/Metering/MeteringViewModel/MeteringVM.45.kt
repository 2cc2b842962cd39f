package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse.LabourChargesServiceCategoryResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSuperFastUserDetails
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse.SacCodeAndUnitResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription.nscSuperFastServiceDescriptionResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse.nscSuperFastServiceGroupResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Fetches user details, labour service categories, service groups, service descriptions
// and SAC code/unit data from the repository on the IO dispatcher and delivers each
// result to a LiveData on the main thread.
class MeteringVM : ViewModel() {

    /**
     * Holds only the most recent launch; each fetch call overwrites it, so earlier requests are no
     * longer reachable through it.
     */
    private var job : Job? = null
    /**
     * Must be assigned before any fetch call; it is first read inside the coroutine, so a missing
     * assignment fails there rather than at the call site.
     */
    lateinit var mainRepo : MetringRepo
    private lateinit var exceptionHandler: CoroutineExceptionHandler


    /**
     *******************************************************************************
     *  * @ nscSuperFastGetUSerDetails : This function calls the repo function
     *                                    nscSuperFastUserDetails.
     * @param dtrMap : request parameters.
     * @return headItemList : MutableLiveData<Response<nscSuperFastUserDetails>>.
     *
     */

    fun nscSuperFastGetUSerDetails(dtrMap: Map<String, String>)
            : MutableLiveData<Response<nscSuperFastUserDetails>> {

        // Each call returns a fresh LiveData, so observers of an earlier call never see later
        // results. It is set at most once, and never if the repository call throws.
        val headItemList =
            MutableLiveData<Response<nscSuperFastUserDetails>>()

        // Each call builds its own scope, which is not tied to this ViewModel's lifecycle.
        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastUserDetails(dtrMap)

                    // LiveData.value may only be set on the main thread; setting it from the IO
                    // dispatcher throws IllegalStateException.
                    withContext(Dispatchers.Main) {
                        headItemList.value = response
                    }
                }
        return headItemList

    }


    /**
     * Same flow as the user-details fetch: one fresh LiveData per call, filled once on the main
     * thread.
     */
    fun nscSuperFastGetLabourServiceCategory(dtrMap: Map<String, String>)
            : MutableLiveData<Response<LabourChargesServiceCategoryResponse>> {

        val serviceCategory =
            MutableLiveData<Response<LabourChargesServiceCategoryResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceCategory(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceCategory.value = response
                    }
                }
        return serviceCategory

    }


    fun nscSuperFastGetLabourServiceGroup(dtrMap: Map<String, String>)
            : MutableLiveData<Response<nscSuperFastServiceGroupResponse>> {

        val serviceGroup =
            MutableLiveData<Response<nscSuperFastServiceGroupResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceGroup(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceGroup.value = response
                    }
                }
        return serviceGroup

    }


    fun nscSuperFastGetLabourDescriptionGroup(dtrMap: Map<String, String>)
            : MutableLiveData<Response<nscSuperFastServiceDescriptionResponse>> {

        val serviceDescription =
            MutableLiveData<Response<nscSuperFastServiceDescriptionResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceDescription(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceDescription.value = response
                    }
                }
        return serviceDescription

    }


    fun nscSuperFastGetLabourUnitandSacCode(dtrMap: Map<String, String>)
            : MutableLiveData<Response<SacCodeAndUnitResponse>> {

        val serviceUnitAndSacCode =
            MutableLiveData<Response<SacCodeAndUnitResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceSacCodeAndUnit(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceUnitAndSacCode.value = response
                    }
                }
        return serviceUnitAndSacCode

    }


}
