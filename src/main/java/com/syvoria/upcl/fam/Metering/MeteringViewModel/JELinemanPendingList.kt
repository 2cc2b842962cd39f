/*
 * Handles a JE pending-list Response that the caller has already fetched: success goes to the
 * given LiveData and a failure's statusmsg goes to onError. Unlike its neighbours, it is not
 * suspend and makes no repository call.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.ApprovalModel.JeApprovalPendingListModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.postLinemanPendingList(
    response: Response<JeApprovalPendingListModel>?,
    consumerDatailList: MutableLiveData<Response<JeApprovalPendingListModel>>

) {
    if (response?.isSuccessful!!) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }

}
