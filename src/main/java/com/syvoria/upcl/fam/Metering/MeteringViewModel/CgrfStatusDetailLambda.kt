/*
 * Requests CGRF status details through MeteringVM's repository and routes the result. Success is
 * posted to the supplied LiveData for observers, and failure passes the error body's message to
 * onError. Because the suspending invokeSuspend makes the request, it must be launched from a
 * coroutine.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CGRF.Model.CgrfStatusModel
import org.json.JSONObject
import retrofit2.Response

class CgrfStatusDetailLambda
{
    private val vm: MeteringVM
    // With @JvmSuppressWildcards, Java sees Map<String, String> rather than Map<String, ? extends
    // String>.
    private val mtrMap: Map<String, @JvmSuppressWildcards String>
    private val jeRejectSubmission: MutableLiveData<Response<CgrfStatusModel>>


    constructor(
        vm: MeteringVM,
        mtrMap: Map<String, @JvmSuppressWildcards String>,
        jeRejectSubmission: MutableLiveData<Response<CgrfStatusModel>>
    ) {
        this.vm = vm
        this.mtrMap = mtrMap
        this.jeRejectSubmission = jeRejectSubmission
    }

    suspend fun invokeSuspend() {
        // vm and mainRepo are asserted non-null, and mtrMap goes unchanged to cgrf_statusDetail.
        val response = vm!!.mainRepo!!.cgrf_statusDetail(mtrMap)
        if (response.isSuccessful) {
            jeRejectSubmission.postValue(response)
        } else {
            // The server's error body carries its message under "statusmsg"
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm!!.onError(jObjError.getString("statusmsg").toString())
        }

    }
}
