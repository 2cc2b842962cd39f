/*
 * Sends a finalize-meter search response either to the caller's LiveData or to the view model's
 * onError handler.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizeMtrSearchModel
import org.json.JSONObject
import retrofit2.Response

private fun MeteringVM.postFinalizeMtrDetail(
    response: Response<FinalizeMtrSearchModel>,
    consumerDatailList: MutableLiveData<Response<FinalizeMtrSearchModel>>
) {
    // Only successful responses reach observers; a failure posts nothing, so the LiveData keeps
    // its previous value.
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
