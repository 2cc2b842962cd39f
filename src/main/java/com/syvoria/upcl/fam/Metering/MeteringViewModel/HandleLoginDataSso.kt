/*
 * Handles an SSO login response: a successful one is posted to loginReso with postValue, so this
 * may run off the main thread, and a failed one sends the error body's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.SSO.SsoLoginModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleLoginDataSso(
    response: Response<SsoLoginModel>,
    loginReso: MutableLiveData<Response<SsoLoginModel>>
) {
    if (response.isSuccessful) {
        loginReso.postValue(response)
    } else {
        val jObjError = response.errorBody()!!.string().let {
            JSONObject(
                it
            )
        }

        onError(jObjError.getString("statusmsg").toString())
    }
}
