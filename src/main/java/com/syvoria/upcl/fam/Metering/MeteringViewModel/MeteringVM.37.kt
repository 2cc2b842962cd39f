package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptConsumerModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptSubmitModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEsubmissionRequestModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_PendingDisconnectionSubmissionResponse
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_pendingDisconnectionResponseModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionFinalApprovalRequestModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.LinemanSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.linemanDisconnectionResponseModel
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconntionSubmissionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MeteringVM : ViewModel() {
    /**
     * Each call overwrites this, so it only ever references the most recently launched request.
     */
    private var job: Job? = null

    /**
     * Uncaught failures in any launch here go to onError as text; a null localizedMessage becomes
     * the string "null" through the template.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _ , throwable ->
        onError("${throwable.localizedMessage}")
    }


    fun getlistOfPendingDisconnectionJE(mtrMap: Map<String, String>): MutableLiveData<Response<je_pendingDisconnectionResponseModel>>{
        // A new LiveData per call: observers must attach to the returned instance, and a later
        // call never updates an earlier one.
        val je_pending_list = MutableLiveData<Response<je_pendingDisconnectionResponseModel>>()
        // Each call builds its own scope rather than sharing one, so concurrent requests run
        // independently.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The helper runs on Main although the scope starts on IO, so any LiveData update it
            // makes happens on the main thread.
            withContext(Dispatchers.Main){
                fetchPendingDisconnectionList(mtrMap, je_pending_list)
            }
        }
        // Returned before the request finishes; its value stays unset until the helper fills it.
        return je_pending_list
    }

    fun jefinalSubmission_PD(mtrMap: Map<String, String>, mtrSubmissionReq: JEsubmissionRequestModel): MutableLiveData<Response<je_PendingDisconnectionSubmissionResponse>>{
        val jefinalSubmission = MutableLiveData<Response<je_PendingDisconnectionSubmissionResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                submitJePendingDisconnection(mtrMap, mtrSubmissionReq, jefinalSubmission)
            }
        }
        return jefinalSubmission
    }

    fun jefinalReconectionSubmission(mtrMap: Map<String, String>, mtrSubmissionReq:ReconnectionFinalApprovalRequestModel):MutableLiveData<Response<ReconnectionResponseModel>>{
        val jefinalSubmission = MutableLiveData<Response<ReconnectionResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                submitJeReconnection(mtrMap, mtrSubmissionReq, jefinalSubmission)
            }
        }
        return jefinalSubmission
    }

/* Lineman Apis **/

    fun linemanfinalSubmission_PD(mtrMap: Map<String, String>, mtrSubmissionReq: LinemanSubmissionRequestModel):MutableLiveData<Response<linemanDisconnectionResponseModel>>{
        val linemanfinalSubmission = MutableLiveData<Response<linemanDisconnectionResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                submitLinemanDisconnection(mtrMap, mtrSubmissionReq, linemanfinalSubmission)
            }
        }
        return linemanfinalSubmission
    }


    /*FOR MISC RECEIPT*/
    fun miscReceiptConsumerDetail(mtrSubmissionReq: MiscReceiptSubmitModel): MutableLiveData<Response<MiscReceiptConsumerModel>> {
        // Unlike the other requests, this one takes no mtrMap.
        val linemanReconSubmission = MutableLiveData<Response<MiscReceiptConsumerModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                fetchMiscReceiptConsumer(mtrSubmissionReq, linemanReconSubmission)
            }
        }
        return linemanReconSubmission
    }

    fun linemanfinalSubmissionOfReconnection(mtrMap: Map<String, String>, mtrSubmissionReq: LinemanReconnectionSubmissionRequestModel): MutableLiveData<Response<LinemanReconntionSubmissionResponse>>{
        val linemanReconSubmission = MutableLiveData<Response<LinemanReconntionSubmissionResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                submitLinemanReconnection(mtrMap, mtrSubmissionReq, linemanReconSubmission)
            }
        }
        return linemanReconSubmission
    }
}
