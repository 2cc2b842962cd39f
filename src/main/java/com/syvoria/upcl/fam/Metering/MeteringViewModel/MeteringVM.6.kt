package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentConsumerDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.ACDDetailsModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CSCMiscDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscConsumerDetailModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.IdfModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodDetailsModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.Metering.Model.SolarSearchModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// View model that loads meter and consumer data and submits meter change requests on IO
// coroutines, returning each result as live data.
class MeteringVM : ViewModel() {

    /**
     * Holds only the most recently launched request. Each call overwrites it, so earlier
     * coroutines are no longer referenced from here.
     */
    private var job : Job?= null
    /**
     * Must be assigned before the first request. It is read inside the coroutine, so an unset
     * value throws there, goes to exceptionHandler, and leaves the returned live data without a
     * value.
     */
    internal lateinit var mainRepo: MetringRepo
    /**
     * Must be assigned before any method here is called. Each method reads it while building the
     * scope on the calling thread, so an unset value throws UninitializedPropertyAccessException
     * before anything is launched.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler


    /**
     * Each call returns a new live data instance, so observers must attach to the one returned. A
     * second call never updates the first instance. If the repository throws, the exception goes
     * to exceptionHandler and this live data never receives a value, so observers see nothing
     * rather than an error. A Retrofit Response is delivered for any HTTP status, so callers check
     * isSuccessful before reading the body.
     */
    fun getSolarTodConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<SolarTodDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<SolarTodDetailsModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            val response = mainRepo.solarTodConsumeDetail(dtrMap)
            // The value is switched to the main thread because setValue may only be called there.
            // The result reaches active observers before this block returns.
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun getSolarConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<SolarSearchModel>> {
        val consumerDatailList = MutableLiveData<Response<SolarSearchModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            val response = mainRepo.solarConsumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }



    fun miscConsumerDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MiscConsumerDetailModel>> {
        val mtrStockdata = MutableLiveData<Response<MiscConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            // postValue may be called from the IO thread and hands the value to the main thread
            // later. Each instance is posted to once, so no result is lost to postValue keeping
            // only the latest pending value.
            mtrStockdata.postValue(mainRepo.miscConsumerDetails(dtrMap))
        }
       return mtrStockdata
    }


    fun miscACDConsumerDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<ACDDetailsModel>> {
        val mtrStockdata = MutableLiveData<Response<ACDDetailsModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.miscACDConsumerDetails(dtrMap))
        }
       return mtrStockdata
    }


    fun miscCSCConsumerDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<CSCMiscDetailModel>> {
        val mtrStockdata = MutableLiveData<Response<CSCMiscDetailModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.miscCSCConsumerDetails(dtrMap))
        }
       return mtrStockdata
    }


    fun billPaymentData(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<BillPaymentConsumerDetailModel>> {
        val mtrStockdata = MutableLiveData<Response<BillPaymentConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.billPaymentData(dtrMap))
        }
        return mtrStockdata
    }




    fun getMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<MtrStockDataModel>> {
        val mtrStockdata = MutableLiveData<Response<MtrStockDataModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getMtrStockData(dtrMap))
        }
        return mtrStockdata
    }



    fun getIdfAverageUnit(dtrMap: Map<String, String>): MutableLiveData<Response<IdfModel>> {
        val mtrStockdata = MutableLiveData<Response<IdfModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getIdfAverageUnit(dtrMap))
        }
        return mtrStockdata
    }


    fun getAvailableNonTodMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<AvailableStockMeterModel>> {
        val mtrStockdata = MutableLiveData<Response<AvailableStockMeterModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getAvailableNonTodMtrStockData(dtrMap))
        }
        return mtrStockdata
    }


    fun getAvailableTodMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<AvailableStockMeterModel>> {
        val mtrStockdata = MutableLiveData<Response<AvailableStockMeterModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getAvailableTodMtrStockData(dtrMap))
        }
        return mtrStockdata
    }

    fun getTodMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<TodMeterStockDataModel>> {
        val mtrStockdata = MutableLiveData<Response<TodMeterStockDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getTodMtrStockData(dtrMap))
        }
        return mtrStockdata
    }


    /**
     * Calling this twice sends the submission twice, because nothing here de-duplicates requests.
     * The map and request body are passed to the repository unchanged.
     */
    fun submitLinemanSolarTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: SolarTodSubmitModel
    ): MutableLiveData<Response<SolarTodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<SolarTodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitLinemanSolarTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }

    fun jeApprovalSolarTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: SolarTodSubmitModel
    ): MutableLiveData<Response<SolarTodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<SolarTodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.jeApprovalSolarTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }


    fun submitSolarTodMtrChangeData(mtrMap: Map<String, String>, mChangeReq: SolarTodSubmitModel): MutableLiveData<Response<SolarTodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<SolarTodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitSolarTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }


    /**
     * This follows the same pattern as the reads: one repository call per invocation, and the
     * Response is posted whatever its HTTP status.
     */
    fun submitJeTodApproval(mtrMap: Map<String, String>, mChangeReq: TodMeterChangeSubmitModel): MutableLiveData<Response<TodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<TodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitJeTodApproval(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }


    fun submitLinemanTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: TodMeterChangeSubmitModel
    ): MutableLiveData<Response<TodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<TodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitLinemanTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }

    fun submitTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: TodMeterChangeSubmitModel
    ): MutableLiveData<Response<TodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<TodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }



    /**
     * The result type differs from the other submit methods, but failures are handled the same
     * way. A thrown exception leaves the live data empty, and an error status arrives as a
     * Response.
     */
    fun submitMtrChangeDataLinemanNonTod(mtrMap: Map<String, String>, mChangeReq: MtrChangeReqModel): MutableLiveData<Response<LinemanNonTodResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<LinemanNonTodResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitMtrChangeDataLinemanNonTod(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }



}
