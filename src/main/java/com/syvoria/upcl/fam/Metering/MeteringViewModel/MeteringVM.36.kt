package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Model.ApproveRejectResponse
import com.syvoria.upcl.fam.Collection.Model.MisReceiptDataModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JeAssignResponeModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PendingDisconnectionRequestModel.JeAssignTolinemanRequestModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PermanentDiscoonectionUserList
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.ListOfPendingDisconnection_Lineman
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each method creates a new LiveData per call, which receives one Response once the repository
 * call returns. Callers must observe the returned instance, because later calls never update it.
 */
class MeteringVM : ViewModel() {
    /**
     * Holds only the most recently launched request, since every method overwrites it.
     */
    private var job: Job? = null
    /**
     * Must be assigned before any method here is called; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainRepo: MetringRepo
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    fun getCollectionDetailMisc(dtrMap: Map<String, String>): MutableLiveData<Response<MisReceiptDataModel>> {
        val consumerDatailList = MutableLiveData<Response<MisReceiptDataModel>>()
        // The repository call runs on IO so the network work stays off the main thread.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getCollDetailMisc(dtrMap)
            // LiveData.value may only be set on the main thread, so the response is handed over on
            // Main.
            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun receiptCancelRequest(dtrMap: Map<String, String>): MutableLiveData<Response<ApproveRejectResponse>> {
        val consumerDatailList = MutableLiveData<Response<ApproveRejectResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.receiptCancelRequest(dtrMap)
            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }


    fun getNotification(dtrMap: Map<String, String>): MutableLiveData<Response<NotificationResponseModel>> {
        val lineManLstResponse = MutableLiveData<Response<NotificationResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.notification(dtrMap)

            withContext(Dispatchers.Main) {
                lineManLstResponse.value = response

            }

        }
        return lineManLstResponse
    }


    fun getPendingDisconnectionList(dtrMap: Map<String, String>):
            MutableLiveData<Response<PermanentDiscoonectionUserList>> {

        val PendingDisconnectionList = MutableLiveData<Response<PermanentDiscoonectionUserList>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.getListOfPendingDisconnection(dtrMap)

            withContext(Dispatchers.Main) {
                PendingDisconnectionList.value = response
            }
        }

        return PendingDisconnectionList
    }


    fun jeAssignToLineman(mtrMap: Map<String, String>, mtrRejctReq: JeAssignTolinemanRequestModel): MutableLiveData<Response<JeAssignResponeModel>> {

        val jeAssignTolineman = MutableLiveData<Response<JeAssignResponeModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.jeAssignToLineman(mtrMap, mtrRejctReq)

            withContext(Dispatchers.Main) {
                jeAssignTolineman.value = response
            }

        }

        return jeAssignTolineman
    }

    fun getlistOfPendingDisconnectionlineman(mtrMap: Map<String, String>): MutableLiveData<Response<ListOfPendingDisconnection_Lineman>> {
        val je_pending_list = MutableLiveData<Response<ListOfPendingDisconnection_Lineman>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Unlike the other methods, the repository call here runs inside the Main context too,
            // so IO only starts the coroutine.
            withContext(Dispatchers.Main) {

                val response = mainRepo.getlistOfPendingDisconnectionlineman(mtrMap)
                je_pending_list.value = response
            }
        }
        return je_pending_list
    }
}
