package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.DND.Model.GetPDListSDOModel
import com.syvoria.upcl.fam.DND.Model.JE_MODEL.GetPDListJEModel
import com.syvoria.upcl.fam.DND.Model.JE_Save_Data_Model
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.SDOtoJERequestModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.LineMan.Metering.Model.JeApprovalRequestModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MtrChangeApprovalListModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDCalResModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDcalculateReq
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizesubmitRequestModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class MeteringVM : ViewModel() {
    /**
     * Catches anything thrown inside the launched coroutines, such as a network failure, a null
     * error body, or an error body that is not JSON or lacks "statusmsg". A throwable with no
     * message reaches onError as the text "null".
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable.message.toString())
    }
    /**
     * Holds only the most recently launched request, because every method below replaces it.
     */
    private var job: Job? = null
    /**
     * One repository and API client per ViewModel instance, shared by every request.
     */
    private val mainRepo = MetringRepo(ApiClient(null).getApi())

    /**
     * Every request method returns a fresh LiveData at once, before the network call finishes, and
     * it is filled at most once when the response arrives. Calling a method twice gives two
     * independent LiveData objects.
     */
    fun calculateEcAndEd(
        mtrMap: Map<String, String>,
        calReq: ECandEDcalculateReq
    ): MutableLiveData<Response<ECandEDCalResModel>> {
        val calResponse = MutableLiveData<Response<ECandEDCalResModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.calculateECandEDData(mtrMap, calReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // The LiveData gets a value only on a successful HTTP response. On any failure
                    // it stays empty, and the caller hears of the error only through onError.
                    calResponse.postValue(response)
                } else {
                    // The error body is expected to be a JSON object with a "statusmsg" field.
                    // string() consumes the body, so it can be read only once.
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return calResponse
    }

    /**
     * Same flow as calculateEcAndEd, but sends the finalize request through
     * savePDMetrSubmitFinalize.
     */
    fun submitFinalizeData(
        mtrMap: Map<String, String>,
        finalizeReqModel: FinalizesubmitRequestModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrFinalizeRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.savePDMetrSubmitFinalize(mtrMap, finalizeReqModel)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrFinalizeRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mtrFinalizeRes
    }

    /**
     * Takes only the query map, with no request body.
     */
    fun getAllMtrchngAppList(dtrMap: Map<String, String>): MutableLiveData<Response<MtrChangeApprovalListModel>> {
        val mtrapprovalList = MutableLiveData<Response<MtrChangeApprovalListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.getAllMtrchngAppList(dtrMap)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrapprovalList.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mtrapprovalList
    }

    /**
     * Approval sent through mcJeApprovalData with a JeApprovalRequestModel. mcApprovalData below
     * uses a different request model and repository call.
     */
    fun mcJeApprovalData(
        mtrMap: Map<String, String>,
        approveReq: JeApprovalRequestModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mcApproveRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.mcJeApprovalData(mtrMap, approveReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mcApproveRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mcApproveRes
    }


    fun mcApprovalData(
        mtrMap: Map<String, String>,
        approveReq: MeterChangeApproveReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mcApproveRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.mcApprovalData(mtrMap, approveReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mcApproveRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mcApproveRes
    }

    /**
     * Rejection counterpart of mcApprovalData, and it shares the same response type.
     */
    fun mcRejectData(
        mtrMap: Map<String, String>,
        mtrRejctReq: MeterChangeRejectReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mcRejectRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.mcRejectData(mtrMap, mtrRejctReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mcRejectRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mcRejectRes
    }

    /**
     * Fetches the list through getPDListSDO. getPDListJE below calls a different repository method
     * and returns a different model type.
     */
    fun getPDList(dtrMap: Map<String, String>): MutableLiveData<Response<GetPDListSDOModel>> {
        val pdList = MutableLiveData<Response<GetPDListSDOModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.getPDListSDO(dtrMap)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    pdList.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return pdList
    }

    fun getPDListJE(dtrMap: Map<String, String>): MutableLiveData<Response<GetPDListJEModel>> {
        val pdList = MutableLiveData<Response<GetPDListJEModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.getPDListJE(dtrMap)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    pdList.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return pdList
    }

    /**
     * Saves through savePDisConData and answers with SubmitResponse rather than
     * ReconnectionResponseModel.
     */
    fun savPDisconData(
        mtrMap: Map<String, String>,
        disconReqModel: JE_Save_Data_Model
    ): MutableLiveData<Response<SubmitResponse>> {
        val mtrDisconRes = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.savePDisConData(mtrMap, disconReqModel)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrDisconRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mtrDisconRes
    }


    /**
     * Sends through forwardPdData. See the threading note inside.
     */
    fun forwardToJE(
        mtrMap: Map<String, String>,
        disconReqModel: SDOtoJERequestModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val mtrDisconRes = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.forwardPdData(mtrMap, disconReqModel)
            // Unlike the other requests, this result check runs on the IO dispatcher without
            // switching to Main, so onError is called from a background thread here. postValue
            // still delivers the value on the main thread.
            if (response.isSuccessful){
                mtrDisconRes.postValue(response)
            }else{
                val jObjError = JSONObject(response.errorBody()!!.string())
                onError(jObjError.getString("statusmsg").toString())
            }
        }
        return mtrDisconRes
    }




}
