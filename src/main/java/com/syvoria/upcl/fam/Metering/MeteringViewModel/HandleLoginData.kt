/*
 * Splits a login response: a successful one is posted whole to loginReso, and a failed one has
 * statusmsg taken from its JSON error body and reported through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.login.LoginModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleLoginData(
    response: Response<LoginModel>,
    loginReso: MutableLiveData<Response<LoginModel>>
) {
    if (response.isSuccessful) {
        loginReso.postValue(response)
    } else {
        val jObjError = response.errorBody()!!.string().let {
            JSONObject(
                it
            )
        }

        // Throws if the error JSON has no statusmsg key.
        onError(jObjError.getString("statusmsg").toString())
    }
}
