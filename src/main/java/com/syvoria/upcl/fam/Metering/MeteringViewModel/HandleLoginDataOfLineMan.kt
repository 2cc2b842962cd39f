/*
 * Handles a lineman login response: a successful one is posted unchanged to loginReso, and an
 * unsuccessful one is parsed as JSON so its statusmsg text goes to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanLoginModel
import org.json.JSONObject
import retrofit2.Response

fun MeteringVM.handleLoginDataOfLineMan(
    response: Response<LinemanLoginModel>,
    loginReso: MutableLiveData<Response<LinemanLoginModel>>
) {
    if (response.isSuccessful) {
        loginReso.postValue(response)
    } else {
        // The error body is read only once, because string() consumes it.
        val jObjError = response.errorBody()!!.string().let {
            JSONObject(
                it
            )
        }

        onError(jObjError.getString("statusmsg").toString())
    }
}
