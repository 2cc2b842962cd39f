/*
 * Requests CGRF counts through MeteringVM's repository and routes the response. Success is posted
 * to the supplied LiveData, and failure turns the JSON error body's message into a call to
 * onError. Because invokeSuspend performs the request, it has to run inside a coroutine.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CGRF.Model.CGRFCountModel
import org.json.JSONObject
import retrofit2.Response

class CgrfCountLambda 
{
    private val vm: MeteringVM
    // @JvmSuppressWildcards keeps the Java-visible type as Map<String, String> instead of
    // Map<String, ? extends String>.
    private val mtrMap: Map<String, @JvmSuppressWildcards String>
    private val jeRejectSubmission: MutableLiveData<Response<CGRFCountModel>>



    constructor(
        vm: MeteringVM,
        mtrMap: Map<String, @JvmSuppressWildcards String>,
        jeRejectSubmission: MutableLiveData<Response<CGRFCountModel>>
    ) {
        this.vm = vm
        this.mtrMap = mtrMap
        this.jeRejectSubmission = jeRejectSubmission
    }
        suspend fun invokeSuspend() {
            // Asserts vm and mainRepo non-null, then passes mtrMap unchanged to cgrf_count and
            // waits for its Response.
            val response = vm!!.mainRepo!!.cgrf_count(mtrMap)
            if (response.isSuccessful) {
                jeRejectSubmission.postValue(response)
            } else {
                // The server's error body carries its message under "statusmsg"
                val jObjError = JSONObject(response.errorBody()!!.string())
                vm!!.onError(jObjError.getString("statusmsg").toString())
            }

    }
}
