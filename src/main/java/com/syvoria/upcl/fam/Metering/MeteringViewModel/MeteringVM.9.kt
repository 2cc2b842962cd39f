package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.LinemanMtrFinalizationSubmissionResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.Request.LinamamMtrFinalizationSubmissionRequest
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Finalization.model.JeApprovalSubmitReqModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationFinalApprovalResponse
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationJEApprovalRejectResponse
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationRejectionResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizeMtrSearchModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each method returns a new LiveData that receives a value only on a successful response. On an
 * HTTP error or a thrown exception nothing is posted, and only onError is told.
 */
class MeteringVM : ViewModel() {
    /**
     * Catches anything thrown inside the launched coroutines, such as network failures from the
     * repo. If localizedMessage is null, the text reads "Exception handled: null".
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    /**
     * Each call overwrites this field, so it holds only the most recently launched job. Earlier
     * launches keep running.
     */
    private var job: Job? = null
    val mainRepo: MetringRepo = MetringRepo()
    fun getFinalizeMtrDetail(dtrMap: Map<String, String>): MutableLiveData<Response<FinalizeMtrSearchModel>> {
        val consumerDatailList = MutableLiveData<Response<FinalizeMtrSearchModel>>()
        // The scope is built per call rather than taken from the ViewModel, so its lifetime is not
        // tied to this ViewModel.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.finalizeDetail(dtrMap)
            // LiveData.value must be set on the main thread, hence the switch after the IO-side
            // repo call.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    // response.message() is the HTTP reason phrase and can be empty, which leaves
                    // only "Error :  ".
                    onError("Error : ${response.message()} ")
                }
            }
        }
        // The LiveData is returned before the request finishes. Callers must observe this
        // instance, since a later call returns a different one.
        return consumerDatailList
    }

    fun MeterFinalizationFrwdToLineman(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>?
    ): MutableLiveData<Response<SubmitResponse>> {
        val jeMeterFinalizationFrwdTOlineman = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.MeterFinalizationFrwdToLineman(dtrMap, arrayList)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    jeMeterFinalizationFrwdTOlineman.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return jeMeterFinalizationFrwdTOlineman
    }

    fun linemanMtrFinalizationList(mtrMap: Map<String, String>): MutableLiveData<Response<MeterFinalizationUserListinResponse>> {
        val linemanMtrFinalList = MutableLiveData<Response<MeterFinalizationUserListinResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Unlike the two methods above, the repo call here is made from the main dispatcher,
            // not from IO.
            withContext(Dispatchers.Main) {
                val response = mainRepo.linemanMtrFinalizationList(mtrMap)
                if (response.isSuccessful) {
                    linemanMtrFinalList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return linemanMtrFinalList
    }

    fun linemanMtrFinalizationsubmit(mtrMap: Map<String, String>,linemanSubmisionRequest:LinamamMtrFinalizationSubmissionRequest): MutableLiveData<Response<LinemanMtrFinalizationSubmissionResponse>> {
        val linemanMtrFinalList = MutableLiveData<Response<LinemanMtrFinalizationSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.linemanMtrFinalizationsubmit(mtrMap, linemanSubmisionRequest)
                if (response.isSuccessful) {
                    linemanMtrFinalList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return linemanMtrFinalList
    }

    fun JE_approveRejectMtrFinalizationList(mtrMap: Map<String, String>): MutableLiveData<Response<MtrCheckFinalizationJEApprovalRejectResponse>> {
        val jeApproveRejectMtrFinalList = MutableLiveData<Response<MtrCheckFinalizationJEApprovalRejectResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.JE_approveRejectMtrFinalizationList(mtrMap)
                if (response.isSuccessful) {
                    jeApproveRejectMtrFinalList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return jeApproveRejectMtrFinalList
    }

    fun JE_MtrCheckFinalization_Reject(mtrMap: Map<String, String>): MutableLiveData<Response<MtrCheckFinalizationRejectionResponse>> {
        val JE_rejectSubmission = MutableLiveData<Response<MtrCheckFinalizationRejectionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.JE_MtrCheckFinalization_Reject(mtrMap)
                if (response.isSuccessful) {
                    JE_rejectSubmission.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return JE_rejectSubmission
    }

    fun JE_MtrCheckFinalization_Approve(mtrMap: Map<String, String>, je_submissionRequest: JeApprovalSubmitReqModel): MutableLiveData<Response<MtrCheckFinalizationFinalApprovalResponse>> {
        val JE_MtrcheckFinalSubmission = MutableLiveData<Response<MtrCheckFinalizationFinalApprovalResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.JE_MtrCheckFinalization_Approve(mtrMap, je_submissionRequest)
                if (response.isSuccessful) {
                    JE_MtrcheckFinalSubmission.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return JE_MtrcheckFinalSubmission
    }

}
