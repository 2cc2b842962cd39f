/*
 * Routes one Retrofit reply for docNameCgrfModel: a success is posted to the LiveData, and a
 * failure's message from the error body is handed to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.CGRF.Model.docNameCgrfModel

import org.json.JSONObject

import retrofit2.Response

internal class DocNameCgrfHandler(
    private val response: Response<docNameCgrfModel>,
    private val PDEstimationSubmit: MutableLiveData<Response<docNameCgrfModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if (response.isSuccessful) {
            PDEstimationSubmit.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            // The key here is uppercase "STATUSMSG". JSONObject lookups are case-sensitive, so
            // this handler reads a different key from the lowercase one the sibling handlers use.
            vm.onError(jObjError.getString("STATUSMSG").toString())
        }
    }
}
