package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.PDEstimationUserListResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.pd_EstimationUserDetailsResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstimationAppModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionAllocatedListResponse
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionByJeModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.FrwdedReconnectionList
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

// View model functions that launch coroutines fetching or submitting reconnection, line-man
// reconnection list and PD estimation data, each posting its result to a live data returned
// to the caller.
class MeteringVM(
    private val mainRepo: MetringRepo, private val exceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {
    /**
     * This holds only the most recently launched coroutine, since every method overwrites it.
     */
    private var job: Job? = null

    fun jefinalSubmission_reconnection(
        mtrMap: Map<String, String>,
        mtrSubmissionReq: ReconnectionSubmissionRequestModel
    ):MutableLiveData<Response<ReconnectionSubmissionByJeModel>>
    {
        // A new live data per call means separate calls never share results.
        val jefinalSubmissionReconnection= Ref.ObjectRef<MutableLiveData<Response<ReconnectionSubmissionByJeModel>>>()
        jefinalSubmissionReconnection.element= MutableLiveData()
        // Each call launches in its own new scope. If the call throws, exceptionHandler receives
        // the error and nothing is posted, so observers see no value at all.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch{
            // Both the repository call and the value assignment run on the main dispatcher,
            // because LiveData's value setter must be called on the main thread.
            withContext(Dispatchers.Main){
                val response=mainRepo.jefinalSubmissionReconnection(mtrMap,mtrSubmissionReq)
                jefinalSubmissionReconnection.element.value = response
            }


        }
        // The live data is returned before the coroutine finishes, so it starts empty and callers
        // must observe it to get the response.
        return  jefinalSubmissionReconnection.element
    }

    fun linemanReconnectionList(mtrMap: Map<String, String>): MutableLiveData<Response<FrwdedReconnectionList>> {
        val linemanReconnectionList = Ref.ObjectRef<MutableLiveData<Response<FrwdedReconnectionList>>>()
        linemanReconnectionList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                val response = mainRepo.forwardedReconnectionList(mtrMap)
                linemanReconnectionList.element.value=response
            }



        }

        return linemanReconnectionList.element
    }

    fun jeReconnectionList(mtrMap: Map<String, String>): MutableLiveData<Response<ReconnectionAllocatedListResponse>> {
        val jeReconnectionList = Ref.ObjectRef<MutableLiveData<Response<ReconnectionAllocatedListResponse>>>()
        jeReconnectionList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                val response = mainRepo.jeAllocatedReconnectionList(mtrMap)
                jeReconnectionList.element.value = response
            }



        }

        return jeReconnectionList.element
    }


    fun PDEstimationUserList(dtrMap: Map<String, String>): MutableLiveData<Response<PDEstimationUserListResponse>> {
        val PDEstimationList = Ref.ObjectRef<MutableLiveData<Response<PDEstimationUserListResponse>>>()
        PDEstimationList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = Ref.ObjectRef<Any>()

            // The repository call runs on the IO dispatcher, and the code switches to Main only to
            // set the value.
            response.element = mainRepo.getListOfPDEstimation(dtrMap)

            withContext(Dispatchers.Main){
                // The unchecked cast assumes the repository returned a Response of this type. Any
                // other type throws ClassCastException, which goes to exceptionHandler, and the
                // live data then never receives a value.
                PDEstimationList.element.value = response.element as Response<PDEstimationUserListResponse>
            }

        }

        return PDEstimationList.element

    }

    fun PDEstimationUserDetailsList(dtrMap: Map<String, String>): MutableLiveData<Response<pd_EstimationUserDetailsResponse>> {
        val PDEstimationList = Ref.ObjectRef<MutableLiveData<Response<pd_EstimationUserDetailsResponse>>>()
        PDEstimationList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = Ref.ObjectRef<Any>()

            response.element = mainRepo.getUserDetailsOfPDEstimation(dtrMap)

            withContext(Dispatchers.Main){
                PDEstimationList.element.value=response.element as Response<pd_EstimationUserDetailsResponse>
            }

        }

        return PDEstimationList.element

    }


    fun pdEstimationApproval(dtrMap: Map<String, String>): MutableLiveData<Response<PDEstimationAppModel>> {
        val pdEstimationResponse = Ref.ObjectRef<MutableLiveData<Response<PDEstimationAppModel>>>()
        pdEstimationResponse.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = Ref.ObjectRef<Any>()

            response.element = mainRepo.pdEstimationApproval(dtrMap)
            withContext(Dispatchers.Main){
                pdEstimationResponse.element.value = response.element as Response<PDEstimationAppModel>
            }

        }

        return pdEstimationResponse.element
    }


}
