/*
 * Requests CGRF office details through MeteringVM's repository and routes the result. A successful
 * response goes to the supplied LiveData, and an unsuccessful one yields an error message for
 * onError. The network call lives in the suspending invokeSuspend, so callers need a coroutine
 * scope.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CGRF.Model.CgrfOfficeDetailModel
import org.json.JSONObject
import retrofit2.Response

class CgrfOfficeDetailLambda
{
    private val vm: MeteringVM
    // @JvmSuppressWildcards stops Kotlin from exposing this to Java as Map<String, ? extends
    // String>.
    private val mtrMap: Map<String, @JvmSuppressWildcards String>
    private val jeRejectSubmission: MutableLiveData<Response<CgrfOfficeDetailModel>>


    constructor(
        vm: MeteringVM,
        mtrMap: Map<String, @JvmSuppressWildcards String>,
        jeRejectSubmission: MutableLiveData<Response<CgrfOfficeDetailModel>>
    ) {
        this.vm = vm
        this.mtrMap = mtrMap
        this.jeRejectSubmission = jeRejectSubmission
    }
    suspend fun invokeSuspend() {
        // vm and mainRepo are asserted non-null, and mtrMap is forwarded as is to
        // cgrf_OfficeDetail.
        val response = vm!!.mainRepo!!.cgrf_OfficeDetail(mtrMap)
        if (response.isSuccessful) {
            jeRejectSubmission.postValue(response)
        } else {
            // The server's error body carries its message under "statusmsg"
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm!!.onError(jObjError.getString("statusmsg").toString())
        }

    }
}
