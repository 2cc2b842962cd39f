package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Billing.BillingModel.ApproveCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovedCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalCountModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.DemandCalculatorResponse
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionDetailModel
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApporvalSubmitModel
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApprovalModel
import com.syvoria.upcl.fam.NSC.Model.EstimationUserDetailModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// View model for NSC demand calculation, inspection, package and estimation details,
// package approval submission, and billing count and bill revision calls. Each
// request runs on a background scope and delivers its result to live data.
class MeteringVM(
    val mainRepo: MetringRepo,
    private val exceptionHandler: CoroutineExceptionHandler,
) : ViewModel() {
    /**
     * Holds only the most recent request; each call replaces it, and earlier requests keep running
     * without a reference here.
     */
    private var job: Job? = null
    /**
     * Each call returns a new live data, so callers must observe the returned instance rather than
     * expect a shared one.
     */
    fun nscDemandCalc(dtrMap: Map<String, String>, demandCalc: JsonObject): MutableLiveData<Response<DemandCalculatorResponse>> {
        val dmndCalc = MutableLiveData<Response<DemandCalculatorResponse>>()
        // This scope is not tied to the view model, so clearing the view model does not cancel the
        // request. Any exception from the repository goes to the handler, and the live data then
        // stays unset.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.demandCalc_nsc(dtrMap, demandCalc)
            // Live data values may only be set on the main thread, hence the switch before
            // assigning.
            withContext(Dispatchers.Main) {
                response.let {
                    dmndCalc.value = it
                }
            }
        }
        return dmndCalc
    }

    fun getNSCInspectionDetail(dtrMap: Map<String, String>): MutableLiveData<Response<InspectionDetailModel>> {
        val nscUserDetail = MutableLiveData<Response<InspectionDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The result is assigned on the main thread, while the repository call itself is moved
            // back to IO below so the main thread is not blocked.
            withContext(Dispatchers.Main) {
                async {
                    // Catching inside the async block means a failure never reaches the exception
                    // handler or the outer launch.
                    try {
                        val response = withContext(Dispatchers.IO) {
                            mainRepo.getNSCInspectionDetail(dtrMap)
                        }

                        // Both successful and error responses are posted, so observers must check
                        // isSuccessful and the error body themselves.
                        if (response.isSuccessful) {
                            nscUserDetail.value = response
                        } else {
                            nscUserDetail.value = response
                        }

                    } catch (e: Exception) {
                        // failed requests leave the live data unset
                    }
                }.await()
            }
        }
        return nscUserDetail

    }

    fun getNSCPackageDetail(dtrMap: Map<String, String>): MutableLiveData<Response<PackageApprovalModel>> {
        val nscUserDetail = MutableLiveData<Response<PackageApprovalModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                async {
                    try {
                        val response = withContext(Dispatchers.IO) {
                            mainRepo.getNSCPkgDetail(dtrMap)
                        }

                        if (response.isSuccessful) {
                            nscUserDetail.value = response
                        } else {
                            nscUserDetail.value = response
                        }

                    } catch (e: Exception) {
                        // failed requests leave the live data unset
                    }
                }.await()
            }
        }
        return nscUserDetail

    }

    fun getNSCEstimationDetail(dtrMap: Map<String, String>): MutableLiveData<Response<EstimationUserDetailModel>> {
        val nscUserDetail = MutableLiveData<Response<EstimationUserDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                async {
                    try {
                        val response = withContext(Dispatchers.IO) {
                            mainRepo.getEstimationDetail(dtrMap)
                        }

                        if (response.isSuccessful) {
                            nscUserDetail.value = response
                        } else {
                            nscUserDetail.value = response
                        }

                    } catch (e: Exception) {
                        // failed requests leave the live data unset
                    }
                }.await()
            }
        }
        return nscUserDetail

    }

    /**
     * Unlike the detail lookups, this has no local catch, so a thrown request error reaches only
     * the exception handler.
     */
    fun packageApproval(mtrMap: Map<String, String>, reqModel: PackageApporvalSubmitModel): MutableLiveData<Response<SubmitResponse>> {
        val mtrPkgApproval = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.packageApproval(mtrMap, reqModel)
            withContext(Dispatchers.Main) {
                response.let {
                    mtrPkgApproval.value = it
                }
            }
        }
        return mtrPkgApproval

    }

    fun getBillingCount(dtrMap: Map<String, String>): MutableLiveData<Response<BillingApprovalCountModel>> {
        val billingResponse = MutableLiveData<Response<BillingApprovalCountModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getBillingCount(dtrMap)
            withContext(Dispatchers.Main) {
                response.let {
                    billingResponse.value = it
                }
            }
        }
        return billingResponse

    }

    fun approveBillRevision(dtrMap: ApproveCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse = MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.approveBillrevision(dtrMap)
            withContext(Dispatchers.Main) {
                response.let {
                    billingResponse.value = it
                }
            }
        }
        return billingResponse

    }

    /**
     * Same flow as approveBillRevision, but sends the approved model to a different repository
     * call.
     */
    fun approvedBillRevision(dtrMap: ApprovedCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse = MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.approvedBillrevision(dtrMap)
            withContext(Dispatchers.Main) {
                response.let {
                    billingResponse.value = it
                }
            }
        }
        return billingResponse

    }

}
