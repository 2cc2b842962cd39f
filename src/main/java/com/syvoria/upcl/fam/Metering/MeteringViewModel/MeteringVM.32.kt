package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Billing.BillingModel.BillRevisionDetailModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanLoginModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodLinemanAssignModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.AssignModel.TodLinemanAssignSubmitRequestModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.TodMeterChangeApprovalModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterSearchResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Coroutine-backed calls that load metering, billing, lineman login and
// forwarding data on the IO dispatcher and publish the results into live data.
class MeteringVM(
    internal val mainRepo: MetringRepo
) : ViewModel() {
    /**
     * Every call below overwrites this, so it refers only to the most recently launched request;
     * earlier ones keep running without a reference.
     */
    private var job: Job? = null
    /**
     * Catches anything thrown inside the launches below, including repository failures; the
     * returned live data then never receives a value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Each call returns a new live data that stays empty until the response arrives, so callers
     * must observe this instance rather than one from an earlier call.
     */
    fun mtrDetailsNSC(dtrMap: Map<String, String>, mtrRequest: MeterSearchRequestModel): MutableLiveData<Response<MeterSearchResponseModel>> {
        val mtrDetailsList = MutableLiveData<Response<MeterSearchResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.mtrDetailsnsc(dtrMap,mtrRequest)
            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread asynchronously. The posted Response
                // can carry an error status, so check isSuccessful before reading the body.
                mtrDetailsList.postValue(response)
            }
        }
        return mtrDetailsList
    }

    fun billDetail(dtrMap: Map<String, String>): MutableLiveData<Response<BillRevisionDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<BillRevisionDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getRevisionPreviewDetails(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.postValue(response)
            }
        }
        return consumerDatailList
    }

    fun getTodAllMtrchngAppList(dtrMap: Map<String, String>): MutableLiveData<Response<TodMeterChangeApprovalModel>> {
        val tod_mtrapprovalList = MutableLiveData<Response<TodMeterChangeApprovalModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Nothing is posted here. Filling the live data is left to loadTodAllMtrchngAppList,
            // which is also given this view model.
            loadTodAllMtrchngAppList(tod_mtrapprovalList,this@MeteringVM,dtrMap)
        }
        return tod_mtrapprovalList
    }

    fun getLoginDataOfLineMan(context: Context, dtrMap: Map<String, String>): MutableLiveData<Response<LinemanLoginModel>> {
        val loginReso = MutableLiveData<Response<LinemanLoginModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanloginData(context,dtrMap)
            withContext(Dispatchers.Main) {
                loginReso.postValue(response)
            }
        }
        return loginReso
    }

    fun forwardToLinemanMcTod(dtrMap: Map<String, String>, forwardRequest: TodLinemanAssignSubmitRequestModel) : MutableLiveData<Response<SubmitResponse>> {
        val forwardData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMcTod(dtrMap, forwardRequest)
            withContext(Dispatchers.Main) {
                forwardData.postValue(response)
            }
        }
        return forwardData
    }

    fun forwardToLinemanSolarTodMc(dtrMap: Map<String, String>, forwardRequest: SolarTodLinemanAssignModel): MutableLiveData<Response<SubmitResponse>> {
        val forwardData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanSolarTodMc(dtrMap, forwardRequest)
            withContext(Dispatchers.Main) {
                forwardData.postValue(response)
            }
        }
        return forwardData
    }

}
