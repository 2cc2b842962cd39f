/*
 * Sends the meter-finalization approve/reject map through mainRepo. A successful Response is
 * posted to the caller's LiveData, and a failure's statusmsg is passed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationJEApprovalRejectResponse
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.approveRejectMtrFinalizationList(
    mtrMAp: Map<String, String>,
    jeApproveRejectMtrFinalList: MutableLiveData<Response<MtrCheckFinalizationJEApprovalRejectResponse>>

) {

        val response = mainRepo.MtrfinalizationJEdata(mtrMAp);
        if (response?.isSuccessful!!) {
            // postValue lets this run off the main thread, and observers receive the latest value.
            jeApproveRejectMtrFinalList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }


}
