/*
 * Requests CGRF complaint type details through MeteringVM's repository and routes the outcome. A
 * successful response is posted to the given LiveData, and a failed one becomes an error message
 * for onError. The request happens inside invokeSuspend, so it must be called from a coroutine.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CGRF.Model.CgrfComplaintTypeModel
import org.json.JSONObject
import retrofit2.Response

class CgrfComplaintTypeDetailLambda
{
    private val vm: MeteringVM
    // @JvmSuppressWildcards makes the Java-visible type Map<String, String> rather than
    // Map<String, ? extends String>.
    private val mtrMap: Map<String, @JvmSuppressWildcards String>
    private val jeRejectSubmission: MutableLiveData<Response<CgrfComplaintTypeModel>>


    constructor(
        vm: MeteringVM,
        mtrMap: Map<String, @JvmSuppressWildcards String>,
        jeRejectSubmission: MutableLiveData<Response<CgrfComplaintTypeModel>>
    ) {
        this.vm = vm
        this.mtrMap = mtrMap
        this.jeRejectSubmission = jeRejectSubmission
    }

    suspend fun invokeSuspend() {
        // vm and its mainRepo are both asserted non-null, and mtrMap is handed unchanged to the
        // repository call.
        val response = vm!!.mainRepo!!.cgrf_complaintTypeDetail(mtrMap)
        if (response.isSuccessful) {
            jeRejectSubmission.postValue(response)
        } else {
            // The server's error body carries its message under "statusmsg"
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm!!.onError(jObjError.getString("statusmsg").toString())
        }

    }
}
