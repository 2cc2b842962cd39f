/*
 * Dispatches a PasswordResponseModel response that the caller has already received. On success it
 * is posted to loginReso for observers. Otherwise the message from the JSON error body is sent to
 * MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.PasswordResponseModel
import org.json.JSONObject
import retrofit2.Response

class ChangePasswordLambda 
{
    private val response: Response<PasswordResponseModel>
    private val loginReso: MutableLiveData<Response<PasswordResponseModel>>
    private val vm: MeteringVM

    constructor(
        response: Response<PasswordResponseModel>,
        loginReso: MutableLiveData<Response<PasswordResponseModel>>,
        vm: MeteringVM
    ) {
        this.response = response
        this.loginReso = loginReso
        this.vm = vm
    }
    // Runs synchronously over the stored response. Every field is a val, so each instance handles
    // only the one response it was built with.
    fun invokeSuspend() {
        if (response.isSuccessful)
        {
            loginReso.postValue(response)
        }
        else
        {
            // The server's error body carries its message under "statusmsg"
            var jObjError = JSONObject(response.errorBody()!!.string())
            vm!!.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
