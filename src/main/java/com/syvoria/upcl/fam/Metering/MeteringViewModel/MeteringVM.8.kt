package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionShowDataModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionSubmitReqModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionShowDataModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionSubmitReqModel
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckInstallLinemanSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.JeApprovalInstallModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallCscResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscSubmitModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ActualMeterDetails
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.CheckMeterSubmitReqModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// Starts coroutines on the IO dispatcher to fetch or submit meter data and
// publishes the results through LiveData on the main dispatcher.
class MeteringVM : ViewModel() {

    /**
     * Must be assigned before any method here is called; reading an unset lateinit property throws
     * UninitializedPropertyAccessException on the calling thread, before any coroutine starts.
     */
    lateinit var mainRepo: MetringRepo
    /**
     * Holds only the most recently launched job; each call below replaces it, and earlier jobs
     * keep running until they finish.
     */
    private var job: Job? = null
    /**
     * Every launch below reads this handler when the call is made, so it must be set by then or
     * the call throws before any request is sent.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    // submit solar meter change
    fun submitSolarMtrChangeData(
        mtrMap: MutableMap<String, String>,
        mChangeReq: SolarMeterChangeReqModel
    ): MutableLiveData<Response<MtrChangeResponseModel>> {
        // Each call returns its own new LiveData with no value, so observers must attach to this
        // instance; later calls never post to earlier ones.
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        // The scope is created per call and not tied to the ViewModel, so clearing the ViewModel
        // does not stop this request.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // An exception thrown here, such as a network failure, is outside the try block and
            // goes to the exception handler, so the returned LiveData never gets a value.
            val response = mainRepo.submitGivenMtrData(mtrMap, mChangeReq)

            // LiveData.setValue must run on the main thread, so the switch from IO is needed
            // before publishing.
            withContext(Dispatchers.Main) {
                try {
                    // Both branches publish the response, so non-2xx responses reach observers
                    // too; they must check isSuccessful and read errorBody themselves.
                    if (response.isSuccessful) {
                        meterChangeResponse.value = response
                    } else {
                        meterChangeResponse.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }

        // Returned at once, before the request completes.
        return meterChangeResponse
    }

    // submit JE solar meter change
    fun submitJESolarMtrChangeData(
        mtrMap: MutableMap<String, String>,
        mChangeReq: SolarMeterChangeReqModel
    ): MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // Same flow as the solar meter change above; only the repository call differs.
            val response = mainRepo.submitJEGivenMtrData(mtrMap, mChangeReq)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        meterChangeResponse.value = response
                    } else {
                        meterChangeResponse.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return meterChangeResponse
    }

    // submit lineman solar meter change
    fun submitLinemanSolarMtrChangeData(
        mtrMap: MutableMap<String, String>,
        mChangeReq: SolarMeterChangeReqModel
    ): MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // Same flow as the solar meter change above; only the repository call differs.
            val response = mainRepo.submitLinemanGivenMtrChange(mtrMap, mChangeReq)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        meterChangeResponse.value = response
                    } else {
                        meterChangeResponse.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return meterChangeResponse
    }

    // DND Operation Module Start


    fun getDisconData(dtrMap: MutableMap<String, String>): MutableLiveData<Response<DisconnectionShowDataModel>> {
        val disConDatailList = MutableLiveData<Response<DisconnectionShowDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // A failure here leaves the returned LiveData empty, as in the submit methods.
            val response = mainRepo.getDisconMtrData(dtrMap)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        disConDatailList.value = response
                    } else {
                        disConDatailList.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return disConDatailList
    }

    /**
     * The response is published whether or not it is successful.
     */
    fun submitDisconData(
        mtrMap: MutableMap<String, String>,
        disconReqModel: DisconnectionSubmitReqModel
    ): MutableLiveData<Response<DisconnectionResponseModel>> {
        val mtrDisconRes = MutableLiveData<Response<DisconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitDisconMtrData(mtrMap, disconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrDisconRes.value = response
                    } else {
                        mtrDisconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return mtrDisconRes
    }

    /**
     * Fetches reconnection details; the same rules as getDisconData apply.
     */
    fun getReconData(dtrMap: MutableMap<String, String>): MutableLiveData<Response<ReconnectionShowDataModel>> {
        val reConDatailList = MutableLiveData<Response<ReconnectionShowDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.getReconMtrData(dtrMap)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        reConDatailList.value = response
                    } else {
                        reConDatailList.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return reConDatailList
    }

    /**
     * The response is published whether or not it is successful.
     */
    fun submitReconData(
        mtrMap: MutableMap<String, String>,
        reconReqModel: ReconnectionSubmitReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitReconMtrData(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return mtrReconRes
    }

    // fetch actual meter details

    fun getActualMtrDetail(dtrMap: MutableMap<String, String>): MutableLiveData<Response<ActualMeterDetails>> {
        val consumerDatailList = MutableLiveData<Response<ActualMeterDetails>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.actualMtrDetail(dtrMap)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        consumerDatailList.value = response
                    } else {
                        consumerDatailList.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return consumerDatailList
    }

    // submit dues inspection
    fun duesInspection(
        mtrMap: MutableMap<String, String>,
        reconReqModel: DuesSubmitModel
    ): MutableLiveData<Response<DuesModel>> {
        // Dues inspection uses the same flow; the response type is DuesModel, not a reconnection
        // model.
        val mtrReconRes = MutableLiveData<Response<DuesModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.dueSubmission(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return mtrReconRes
    }

    // submit Metering Installation All

    fun submitJeCheckMtrDataInstall(
        mtrMap: MutableMap<String, String>,
        reconReqModel: JeApprovalInstallModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        // JE installation approval is reported through ReconnectionResponseModel, like the other
        // install and check submits.
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.jeApprovalSubmission(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return mtrReconRes
    }

    fun submitCheckMtrDataInstall(
        mtrMap: MutableMap<String, String>,
        reconReqModel: CheckInstallLinemanSubmitModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        // Lineman installation check; the same flow and response type as
        // submitJeCheckMtrDataInstall.
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitMtrCheckInstallation(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }

        return mtrReconRes
    }

    // submit All

    fun submitCheckMtrData(
        mtrMap: MutableMap<String, String>,
        reconReqModel: CheckMeterSubmitReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        // Meter check submit; the response type is ReconnectionResponseModel, as in the install
        // submits.
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitMtrCheck(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return mtrReconRes
    }

    // submit CSC Installation All

    fun submitCheckMtrDataCsc(
        mtrMap: MutableMap<String, String>,
        reconReqModel: InstallationCscSubmitModel
    ): MutableLiveData<Response<InstallCscResponseModel>> {
        // CSC installation approval is the only submit here that returns InstallCscResponseModel.
        val mtrReconRes = MutableLiveData<Response<InstallCscResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitMtrCscApproval(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {
                }
            }
        }
        return mtrReconRes
    }

}
