/*
 * Posts a successful counter-login response to loginReso, or passes the "statusmsg" value from the
 * JSON error body to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.CounterLoginModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.counterLoginData(response: Response<CounterLoginModel>, loginReso: MutableLiveData<Response<CounterLoginModel>>) {

    if(response.isSuccessful){
        loginReso.postValue(response)
    }else{
        // The !! requires an error body on every unsuccessful response.
        response.errorBody()!!.let {
            val jObjError = JSONObject( it.string())
            onError(
                "${jObjError.getString("statusmsg")}"
            )
        }
    }

}
