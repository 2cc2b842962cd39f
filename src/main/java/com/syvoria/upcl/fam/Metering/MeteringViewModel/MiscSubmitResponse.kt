/*
 * Posts a successful miscellaneous-submit reply to the caller's LiveData, or reports the server's
 * error message through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscResponseModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.MiscSubmitResponse(
    response: Response<MiscResponseModel>,
    pdEstimationSubmit: MutableLiveData<Response<MiscResponseModel>>
) {
    if (response.isSuccessful) {
        pdEstimationSubmit.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // The key is upper-case STATUSMSG here, while the sibling handlers use lower-case
        // statusmsg, and JSONObject keys are case-sensitive.
        onError(jObjError.getString("STATUSMSG").toString());
    }
}
