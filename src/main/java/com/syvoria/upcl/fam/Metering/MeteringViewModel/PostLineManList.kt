/*
 * Hands a lineman list response to the given LiveData on success, or passes the server's statusmsg
 * text to onError on failure.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.LineManListModel
import org.json.JSONObject
import retrofit2.Response

private fun MeteringVM.postLineManList(
    response: Response<LineManListModel>,
    lineManLstResponse: MutableLiveData<Response<LineManListModel>>
) {
    if (response.isSuccessful) {
        lineManLstResponse.postValue(response)
    } else {
        // string() consumes the error body, so it can be read just once.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
