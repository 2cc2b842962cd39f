package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryResponseModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailListModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.CounterDashboardModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.CounterReportModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.MeteringSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.MeteringSummaryResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Collection-dashboard functions: each one fetches a summary through the repository
// on the IO dispatcher, then posts the result to a live data on the main dispatcher.
class MeteringVM @Inject constructor(val mainRepo: MetringRepo,
                                      private val exceptionHandler: CoroutineExceptionHandler
):ViewModel(){

    /**
     * Holds only the most recent launch from any of these functions. A new call replaces the
     * reference and does not cancel the earlier job.
     */
    private var job: Job?=null

    fun countercollectionDashobard(
        dtrMap: CounterReportModel,

        ): MutableLiveData<Response<CounterDashboardModel>> {

        // A new live data is made on every call and returned before the request finishes.
        // Observers see nothing until the response arrives, and nothing at all if the call throws.
        val consumerDatailList = MutableLiveData<Response<CounterDashboardModel>>()
        // An exception from the repository goes to exceptionHandler, so the live data is then
        // never set. This scope is not tied to the ViewModel, so clearing the ViewModel does not
        // stop it.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.countercollectionDashobard(dtrMap)
            // Setting value is allowed only on the main thread, hence the switch back from IO
            // before assigning; postValue would not need this.
            withContext(Dispatchers.Main){
                // The Response is passed on unchanged, error status codes included, so observers
                // must check it themselves.
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    fun meteringcollectionDashobard(
        dtrMap: MeteringSummaryModel,

        ): MutableLiveData<Response<MeteringSummaryResponseModel>> {

        val consumerDatailList = MutableLiveData<Response<MeteringSummaryResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.meteringcollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
    fun CscDetailcollectionDashobard(dtrMap: CscDetailListModel,
                                     ): MutableLiveData<Response<CscDetailModel>> {

        val consumerDatailList = MutableLiveData<Response<CscDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.CscDetailcollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
    fun CsccollectionDashobard(
        dtrMap: CscModel,

        ): MutableLiveData<Response<CscSummaryModel>> {

        val consumerDatailList = MutableLiveData<Response<CscSummaryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.CsccollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
    fun billingcollectionDashobard(
        dtrMap: BillingSummaryModel,

        ): MutableLiveData<Response<BillingSummaryResponseModel>> {

        val consumerDatailList = MutableLiveData<Response<BillingSummaryResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.billingcollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
}
