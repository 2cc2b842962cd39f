package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.LineManListModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BankDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.BookNoModel
import com.syvoria.upcl.fam.Collection.Model.GetReceiptDetailsModel
import com.syvoria.upcl.fam.Collection.Model.GetTotalApprovalListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Loads the metering lists (book, bank, line man, stock meter and pending or
// receipt collection data) on a background scope and posts the results to
// live data on the main thread.
class MeteringVM : ViewModel() {

    /**
     * This must be assigned before any get call. It is read inside the coroutine on the IO
     * dispatcher.
     */
    internal lateinit var mainRepo: MetringRepo
    /**
     * This must be assigned before any get call, because it is read when each coroutine scope is
     * built.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler
    private var job: Job? = null


    /**
     * Each call returns a new live data that is filled later, once the request completes. Callers
     * must observe the returned instance, since repeated calls do not share it.
     */
    fun getBookList(dtrMap: Map<String, String>): MutableLiveData<Response<BookNoModel>> {

        val lineManLstResponse = MutableLiveData<Response<BookNoModel>>()
        // Each call replaces the held job, so only the most recent launch is referenced here.
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.getBookList(dtrMap)
                // LiveData.value may only be set on the main thread, so the result is handed over
                // here rather than set from the IO thread.
                withContext(Dispatchers.Main) {
                    when {

                        // A null response throws at the !! before any branch runs. The exception
                        // goes to exceptionHandler, so observers of the returned live data never
                        // get a value.
                        response?.isSuccessful!! -> {
                            // The status check is case-sensitive, so only the exact text "Success"
                            // is posted. Any other status is only logged and the live data stays
                            // unset, not null.
                            if (response.body()!!.status.equals("Success")) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            // An HTTP failure posts null, so observers must handle a null Response
                            // as well as never getting a value at all.
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * This follows the same flow and null or status rules as getBookList, using mainRepo.bankList.
     */
    fun getBankList(dtrMap: Map<String, String>): MutableLiveData<Response<BankDetailModel>> {

        val lineManLstResponse = MutableLiveData<Response<BankDetailModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.bankList(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * This follows the same flow and null or status rules as getBookList, using
     * mainRepo.linemanList.
     */
    fun getLineManList(dtrMap: Map<String, String>): MutableLiveData<Response<LineManListModel>> {

        val lineManLstResponse = MutableLiveData<Response<LineManListModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.linemanList(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * This follows the same flow and null or status rules as getBookList, using
     * mainRepo.availableStock.
     */
    fun getStockMeter(dtrMap: Map<String, String>): MutableLiveData<Response<AvailableStockMeterModel>> {
        val lineManLstResponse = MutableLiveData<Response<AvailableStockMeterModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.availableStock(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * This follows the same flow and null or status rules as getBookList, using
     * mainRepo.getTotalPendingListColl.
     */
    fun getTotalPendingCollection(dtrMap: Map<String, String>): MutableLiveData<Response<GetTotalApprovalListModel>> {
        val consumerDatailList = MutableLiveData<Response<GetTotalApprovalListModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.getTotalPendingListColl(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                consumerDatailList.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            consumerDatailList.value = null
                        }

                    }
                }
            }

        return consumerDatailList
    }

    /**
     * This follows the same flow and null or status rules as getBookList, using
     * mainRepo.getCollDetailBill.
     */
    fun getCollReceiptDetails(dtrMap: Map<String, String>): MutableLiveData<Response<GetReceiptDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<GetReceiptDetailsModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.getCollDetailBill(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                consumerDatailList.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            consumerDatailList.value = null
                        }

                    }
                }
            }

        return consumerDatailList

    }
}
