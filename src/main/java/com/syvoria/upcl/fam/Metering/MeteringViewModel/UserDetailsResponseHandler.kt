/*
 * Routes a user-details response to the LiveData field named headItemList on success, or to the
 * view model's error handler on failure.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSuperFastUserDetails

import org.json.JSONObject

import retrofit2.Response

internal class UserDetailsResponseHandler(
    private val response: Response<nscSuperFastUserDetails>,
    private val headItemList: MutableLiveData<Response<nscSuperFastUserDetails>>,
    private val vm: MeteringVM
) {
    fun run() {
        if (response.isSuccessful) {
            headItemList.postValue(response)
        } else {
            val body = response.errorBody()!!
            // Error text that is not JSON, or JSON with no statusmsg key, makes this step throw
            // instead of reaching onError.
            val jObjError = JSONObject(body.string())

            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
