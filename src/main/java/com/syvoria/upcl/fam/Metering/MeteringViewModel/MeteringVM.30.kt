package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration.LtSubmitFastReqBodyModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSubmitResponseModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSumitReqBodyModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.MeterStockRequestBody
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.NSCMeterStockDetailModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// View model for the metering delete and submit calls. Each function starts a
// background request through the repository, then hands the result to a
// main-thread helper that publishes it through a live data.
class MeteringVM : ViewModel() {
    /**
     * Must be assigned before any public function is called; reading an unassigned lateinit
     * property throws.
     */
    private lateinit var mainRepo: MetringRepo
    /**
     * Holds only the most recent launch; each call overwrites the previous reference without
     * cancelling it.
     */
    private var job: Job? = null
    /**
     * If a repository call throws, this handler receives the exception and the post step never
     * runs, so the returned live data keeps no value.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    fun deleteSolarRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        // A new live data per call, so callers must observe the instance returned here.
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteSolarRecord(dtrMap)
            withContext(Dispatchers.Main) {
                // The label is needed because plain this inside the lambda is the coroutine scope,
                // not the view model.
                postDeleteSolarRecord(response, responseList,this@MeteringVM)
            }
        }
        // Returned at once, before the request finishes, so it starts with no value.
        return responseList
    }

    fun deleteNonTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteNonTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                postDeleteNonTodRecord(response, responseList,this@MeteringVM)
            }
        }
        return responseList
    }

    fun getNewDetailNsc(
        dtrMap: Map<String, String>
        , nseMtrReq: MeterStockRequestBody
    )
            : MutableLiveData<Response<List<NSCMeterStockDetailModel>>> {
        val responseList = MutableLiveData<Response<List<NSCMeterStockDetailModel>>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getNscNewMeterDetail(dtrMap,nseMtrReq)
            withContext(Dispatchers.Main) {
                postNewDetailNsc(response, responseList,this@MeteringVM)
            }
        }
        return responseList
    }

    fun submitLtRegDataFast(dtrMap: Map<String, String>, nseReq: LtSubmitFastReqBodyModel): MutableLiveData<Response<LtSubmitResponseModel>> {
        val responseList = MutableLiveData<Response<LtSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltSubmitFast(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                postLtRegDataFast(response, responseList,this@MeteringVM)
            }
        }
        return responseList
    }

    fun submitLtRegData(dtrMap: Map<String, String>, nseReq: LtSumitReqBodyModel): MutableLiveData<Response<LtSubmitResponseModel>> {
        val responseList = MutableLiveData<Response<LtSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltSubmit(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                postLtRegData(response, responseList,this@MeteringVM)
            }
        }
        return responseList
    }


}
