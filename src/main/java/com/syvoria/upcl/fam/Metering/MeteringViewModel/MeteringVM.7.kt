package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadApprovedSubmitReponse
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceApprovalModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFinalSubmitModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkSubmitModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Vigilance.Model.CategoryRespModel
import com.syvoria.upcl.fam.Vigilance.Model.CircleRespModel
import com.syvoria.upcl.fam.Vigilance.Model.DivisionRespModel
import com.syvoria.upcl.fam.Vigilance.Model.EditViewRespModel
import com.syvoria.upcl.fam.Vigilance.Model.EquipmentDataRespModel
import com.syvoria.upcl.fam.Vigilance.Model.ForwardRespVigModel
import com.syvoria.upcl.fam.Vigilance.Model.RecordListRespModel
import com.syvoria.upcl.fam.Vigilance.Model.SaveVerificationModel
import com.syvoria.upcl.fam.Vigilance.Model.SubCategoryRespModel
import com.syvoria.upcl.fam.Vigilance.Model.SubDivRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VerificationGetDataRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VerifyRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceConsRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceCountRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceDetailsRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceSubmitRespModel
import com.syvoria.upcl.fam.Vigilance.Model.ZoneRespModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

// Each request method launches a coroutine on the IO dispatcher and returns
// the LiveData that receives the response.
class MeteringVM(private val exceptionHandler: CoroutineExceptionHandler) : ViewModel() {

    /**
     * Holds only the most recently launched request. Every method below overwrites it, so earlier
     * jobs keep running but can no longer be reached through this field.
     */
    private var job: Job? = null
    
    // coroutine to submit Load Approved
    fun submitLoadApproved(mChangeReq: LoadEnhanceApprovalModel) : MutableLiveData<Response<LoadApprovedSubmitReponse>> {
        // A fresh LiveData per call. Each request has its own channel, and an observer of one call
        // never sees another call's response.
        val meterChangeResponse = MutableLiveData<Response<LoadApprovedSubmitReponse>>()
        // Each call builds its own scope from Dispatchers.IO and the injected handler rather than
        // using the ViewModel's scope. Clearing this ViewModel does not stop the request.
        // Exceptions that escape the helper go to exceptionHandler.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The helper runs on an IO thread, so it has to post to the LiveData; a
            // main-thread-only set would throw here.
            runSubmitLoadApproved(meterChangeResponse, this@MeteringVM, mChangeReq)
        }
        // Returned without waiting for the coroutine, so its value is usually still unset at this
        // point. Callers need to observe it rather than read it straight away.
        return meterChangeResponse
    }

    // coroutine to submit Power Outage Final Submit Api
    fun submitFinalPowerOutage(mChangeReq: PowerOutageFinalSubmitModel) : MutableLiveData<Response<MtrChangeResponseModel>> {
        // Same launch-and-return pattern as above. Its response type is shared with the load
        // enhancement, power outage and meter change submits.
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runSubmitFinalPowerOutage(meterChangeResponse, this@MeteringVM, mChangeReq)
        }
        return meterChangeResponse
    }

    // coroutine to submit Meter Ok Submit Api
    fun meterOkSubmit(dtrMap: Map<String, String>, mChangeReq: MeterOkSubmitModel) : MutableLiveData<Response<MeterOkResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MeterOkResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runMeterOkSubmit(meterChangeResponse, this@MeteringVM, dtrMap, mChangeReq)
        }
        return meterChangeResponse
    }

    // coroutine to submit Load Enhancement
    fun submitLoadEnhancement(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runSubmitLoadEnhancement(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    // coroutine to Vigilance SubDivision
    fun vigilanceSubDivision(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<SubDivRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<SubDivRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceSubDivision(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    // coroutine to Vigilance Division
    fun vigilanceDivision(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<DivisionRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<DivisionRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceDivision(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

   /**
    * Like the other vigilance lookups, a second call does not reuse the first call's LiveData. A
    * caller that repeats the request must observe the new one it gets back.
    */
   fun vigilanceCircle(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<CircleRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<CircleRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceCircle(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceEquipment(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<EquipmentDataRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<EquipmentDataRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceEquipment(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceSubCategory(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<SubCategoryRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<SubCategoryRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceSubCategory(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceCategory(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<CategoryRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<CategoryRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceCategory(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    /**
     * Calling this twice in a row starts two independent requests. Which one finishes first
     * decides nothing here, since each writes to its own LiveData.
     */
    fun verifyReportNo(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VerifyRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VerifyRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVerifyReportNo(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    /**
     * A save request is not de-duplicated here. Each call launches its own coroutine even if an
     * earlier one with the same data is still running.
     */
    fun saveVerificationDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<SaveVerificationModel>> {
        val meterChangeResponse = MutableLiveData<Response<SaveVerificationModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runSaveVerificationDetails(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceVerificationDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VerificationGetDataRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VerificationGetDataRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceVerificationDetails(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceEditDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<EditViewRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<EditViewRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceEditDetails(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceDetailsRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceDetailsRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceDetails(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceForwardRecordList(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<ForwardRespVigModel>> {
        val meterChangeResponse = MutableLiveData<Response<ForwardRespVigModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceForwardRecordList(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceRecordList(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<RecordListRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<RecordListRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceRecordList(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceCount(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceCountRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceCountRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceCount(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceZone(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<ZoneRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<ZoneRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceZone(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    /**
     * Repeated submits each start their own request, and job keeps only the last one.
     */
    fun vigilanceSubmit(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceSubmitRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceSubmitRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceSubmit(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceconsumer(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceConsRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceConsRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runVigilanceconsumer(meterChangeResponse, this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    // coroutine to submit Power Outage Submit Api
    fun submitPowerOutage(mtrMap: Map<String, String>,mChangeReq: PowerOutageSubmitModel) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runSubmitPowerOutage(meterChangeResponse, this@MeteringVM, mtrMap,mChangeReq)
        }
        return meterChangeResponse
    }

    // coroutine to submit Meter Change Data
    fun submitMtrChangeData(mtrMap: Map<String, String>,mChangeReq: MtrChangeReqModel) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            runSubmitMtrChangeData(meterChangeResponse, this@MeteringVM, mtrMap, mChangeReq)
        }
        return meterChangeResponse
    }
}
