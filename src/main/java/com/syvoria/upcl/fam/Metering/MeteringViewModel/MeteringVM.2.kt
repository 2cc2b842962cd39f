package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscDetailModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallDetailModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEReqModel
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.StockEntry.Model.TodRespModel
import com.syvoria.upcl.fam.StockEntry.Model.TodStockMeterModel
import com.syvoria.upcl.fam.login.Model.LogoutModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Starts background loads and submissions and publishes their results
// through live data.
class MeteringVM : ViewModel() {
    /**
     * Must be assigned before any method is called. Otherwise reading it inside the coroutine
     * throws, that failure goes to the exception handler, and no value is published.
     */
    lateinit var mainRepo: MetringRepo
    /**
     * Each call overwrites this, so it only refers to the most recently started request. Earlier
     * requests keep running untracked.
     */
    private var job: Job? = null
    private val TAG = this.javaClass.simpleName

    private val _loading = MutableLiveData<Boolean>()
    private lateinit var meteringRepo: MetringRepo
    /**
     * An exception thrown inside any launched load ends up here rather than crashing the app. The
     * live data that load returned then never receives a value, so its observer waits forever.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Every call returns a new live data object and publishes at most one value to it. Callers
     * must observe the returned instance; calling again gives them a different one.
     */
    fun logoutApi(context: HomePageActivity): MutableLiveData<Response<LogoutModel>> {
        val mtrCapacityList = MutableLiveData<Response<LogoutModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.logoutApi(context)
                // Setting LiveData.value is only allowed on the main thread. The response is
                // therefore fetched on the IO dispatcher and handed back here.
                withContext(Dispatchers.Main) {
                    mtrCapacityList.value = response
                }
            }
        return mtrCapacityList
    }

    fun getAllMtrCapacityList(
        context: HomePageActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterCapacityModel>> {
        val mtrCapacityList = MutableLiveData<Response<MeterCapacityModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAllMtrCapacityList(context, dtrMap)
                withContext(Dispatchers.Main) {
                    mtrCapacityList.value = response
                }
            }
        return mtrCapacityList
    }

    /**
     * This admin variant takes a LineManActivity, while the non-admin variant takes a
     * HomePageActivity. Each forwards the map unchanged to the matching repository call.
     */
    fun getAdminAllMtrCapacityList(
        context: LineManActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterCapacityModel>> {
        val mtrCapacityList = MutableLiveData<Response<MeterCapacityModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAdminAllMtrCapacityList(context, dtrMap)
                withContext(Dispatchers.Main) {
                    mtrCapacityList.value = response
                }
            }
        return mtrCapacityList
    }

    fun getAllmeterTypeList(
        context: HomePageActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterTypeModel>> {
        val meterTypeList = MutableLiveData<Response<MeterTypeModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                withContext(Dispatchers.Main) {
                    meterTypeList.value = mainRepo.getAllmeterTypeList(context, dtrMap)
                }
            }
        return meterTypeList
    }

    fun getAdminAllmeterTypeList(
        context: LineManActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterTypeModel>> {
        val meterTypeList = MutableLiveData<Response<MeterTypeModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                withContext(Dispatchers.Main) {
                    meterTypeList.value = mainRepo.getAdminAllmeterTypeList(context, dtrMap)
                }
            }
        return meterTypeList
    }

    fun getAllmeterVoltage(
        context: HomePageActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterVoltageModel>> {
        val meterValtageList = MutableLiveData<Response<MeterVoltageModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAllmeterVoltage(context, dtrMap)
                withContext(Dispatchers.Main) {
                    meterValtageList.value = response
                }
            }
        return meterValtageList
    }

    fun getAdminAllmeterVoltage(
        context: LineManActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterVoltageModel>> {
        val meterValtageList = MutableLiveData<Response<MeterVoltageModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAdminAllmeterVoltage(context, dtrMap)
                withContext(Dispatchers.Main) {
                    meterValtageList.value = response
                }
            }
        return meterValtageList
    }

    /**
     * The request body and header map go to the repository as given. The raw Response is
     * published, so callers check its status and body themselves.
     */
    fun submitNSEData(
        context: Context,
        mtrMap: Map<String, String>,
        nseReq: NMEReqModel
    ): MutableLiveData<Response<NMEResponseModel>> {
        val meterNSEList = MutableLiveData<Response<NMEResponseModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.submitNSEData(context, mtrMap, nseReq)
                withContext(Dispatchers.Main) {
                    meterNSEList.value = response
                }
            }
        return meterNSEList
    }

    /**
     * Follows the same one-shot pattern as submitNSEData, but with the TOD stock model and its
     * response type.
     */
    fun submitTodStockEntry(
        context: Context,
        mtrMap: Map<String, String>,
        nseReq: TodStockMeterModel
    ): MutableLiveData<Response<TodRespModel>> {
        val meterNSEList = MutableLiveData<Response<TodRespModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.submitTodStockEntry(context, mtrMap, nseReq)
                withContext(Dispatchers.Main) {
                    meterNSEList.value = response
                }
            }
        return meterNSEList
    }

    /**
     * This takes no context; only the map is passed to the repository.
     */
    fun getConsumerDetailInstallCsc(dtrMap: Map<String, String>): MutableLiveData<Response<InstallationCscDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<InstallationCscDetailModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.consumeDetailInstallCsc(dtrMap)
                withContext(Dispatchers.Main) {
                    consumerDatailList.value = response
                }
            }
        return consumerDatailList
    }

    fun getConsumerDetailInstall(dtrMap: Map<String, String>): MutableLiveData<Response<CheckMeterInstallDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<CheckMeterInstallDetailModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.consumeDetailInstall(dtrMap)
                withContext(Dispatchers.Main) {
                    consumerDatailList.value = response
                }
            }
        return consumerDatailList
    }


}
