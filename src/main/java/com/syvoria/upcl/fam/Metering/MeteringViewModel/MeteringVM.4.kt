package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.example.AmrResponseModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.BillingLoadDetailGetModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnConsumerDetailsModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceDemandModel
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.LinemanConsumerModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

// Launchers that fetch metering details from the repository on the IO
// dispatcher and hand the results back to live data on the main dispatcher.
class MeteringVM(private val mainRepo: MetringRepo, private val exceptionHandler: CoroutineExceptionHandler) : ViewModel()
{
    /**
     * Holds only the most recent launch from any of these methods; each call replaces it, so
     * earlier requests cannot be reached through it.
     */
    private var job: Job? = null


    fun getDemandDetail(dtrMap : Map<String,String>): MutableLiveData<Response<LoadEnhanceDemandModel>> {

        // Each call gets its own live data, so callers must observe the instance returned here.
        val consumerDatailList = MutableLiveData<Response<LoadEnhanceDemandModel>>()

        // If the repository call throws, the exception goes to exceptionHandler, the post step
        // never runs and the returned live data stays empty.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch
        {
            val response = mainRepo.getDemandDetail(dtrMap)
            // The response is handed over on the main dispatcher only after the IO call has
            // finished.
            withContext(Dispatchers.Main)
            {
                postDemandDetail(response, consumerDatailList)
            }
        }

        // This returns before the request completes, so observers see no value until the response
        // arrives.
        return consumerDatailList

    }

    fun getLoadBilllingDetail(dtrMap : Map<String,String>): MutableLiveData<Response<BillingLoadDetailGetModel>> {

        val consumerDatailList = MutableLiveData<Response<BillingLoadDetailGetModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch
        {
            val response = mainRepo.getLoadBilllingDetail(dtrMap)
            withContext(Dispatchers.Main)
            {
                postLoadBilllingDetail(response, consumerDatailList)
            }
        }

        return consumerDatailList

    }

    fun getLoadEnhancementNscDetail(dtrMap: Map<String, String>): MutableLiveData<Response<LoadEnConsumerDetailsModel>>
    {

        val consumerDatailList = MutableLiveData<Response<LoadEnConsumerDetailsModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getLoadEnhancementNscDetail(dtrMap)
            withContext(Dispatchers.Main) {
                postLoadEnhancementNscDetail(response, consumerDatailList)

            }


        }

        return consumerDatailList

    }

    fun getConsumerDetailLineman(dtrMap : Map<String,Any>): MutableLiveData<Response<LinemanConsumerModel>>
    {

        val consumerDatailList = MutableLiveData<Response<LinemanConsumerModel>>()

        // Unlike the other requests, this map's values may be of any type.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumeDetailLineman(dtrMap)
            withContext(Dispatchers.Main) {
                postConsumerDetailLineman(response, consumerDatailList)
            }


        }

        return consumerDatailList

    }
    fun getAmrConsumerDetail(dtrMap : Map<String,String>): MutableLiveData<Response<AmrResponseModel>>
    {

        val consumerDatailList = MutableLiveData<Response<AmrResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.amrConsumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                postAmrConsumerDetail(response, consumerDatailList)
            }


        }

        return consumerDatailList

    }

}
