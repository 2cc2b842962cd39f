package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.CGRF.Model.CGRFCountModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfComplaintTypeModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfOfficeDetailModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfStatusModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEInactiveResponse
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.JE_ReconnectionRejectModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSearchResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

// ViewModel methods that fetch CGRF, JE reject and reconnection data in the background
// and return live data for it.
class MeteringVM : ViewModel() {

    /**
     * Holds only the most recent launch, since each fetch method overwrites it and earlier jobs
     * are no longer referenced here.
     */
    private var job: Job? = null
    /**
     * Must be assigned before any fetch method is called, because every launch below reads it and
     * a lateinit property read before assignment throws.
     */
    private lateinit var exceptionHandler: CoroutineExceptionHandler


    fun cgrf_complaintTypeDetail(
        mtrMap: Map<String, String>
    ): MutableLiveData<Response<CgrfComplaintTypeModel>> {
        // A new LiveData per call, so each caller observes only its own request's result.
        val jeRejectSubmission: MutableLiveData<Response<CgrfComplaintTypeModel>> =
            MutableLiveData()

        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                // The block runs on the main thread, so it may set LiveData values directly.
                withContext(Dispatchers.Main) {
                    cgrfComplaintTypeDetailBlock(mtrMap, jeRejectSubmission)
                }
            }
        // Returned before the block runs, so it holds no value yet; observers see a value only if
        // the block sets one.
        return jeRejectSubmission
    }

    fun cgrf_statusDetail(mtrMap: Map<String, String>): MutableLiveData<Response<CgrfStatusModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CgrfStatusModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                cgrfStatusDetailBlock(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    fun cgrf_OfficeDetail(mtrMap: Map<String, String>): MutableLiveData<Response<CgrfOfficeDetailModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CgrfOfficeDetailModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                cgrfOfficeDetailBlock(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    fun cgrf_Count(mtrMap: Map<String, String>): MutableLiveData<Response<CGRFCountModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CGRFCountModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                cgrfCountBlock(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    fun JE_rejectSubmission(mtrMap: Map<String, String>): MutableLiveData<Response<JEInactiveResponse>> {
        val jeRejectSubmission: MutableLiveData<Response<JEInactiveResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                jeRejectSubmissionBlock(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    fun JE_rejectReconSubmission(mtrMap: Map<String, String>): MutableLiveData<Response<JE_ReconnectionRejectModel>> {
        val jeRejectSubmission: MutableLiveData<Response<JE_ReconnectionRejectModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                jeRejectReconSubmissionBlock(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    /**
     * Follows the same launch pattern as the methods above.
     */
    fun getReconnectionListJE(mtrMap: Map<String, String>): MutableLiveData<Response<ReconnectionSearchResponse>> {
        val reconnectionList: MutableLiveData<Response<ReconnectionSearchResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                getReconnectionListJEBlock(mtrMap, reconnectionList)
            }
        }
        return reconnectionList
    }


}
