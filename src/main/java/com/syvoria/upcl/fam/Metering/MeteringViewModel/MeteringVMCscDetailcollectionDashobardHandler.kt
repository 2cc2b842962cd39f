/*
 * Routes the response for one CSC's collection detail. A successful Response goes to the caller's
 * LiveData, and otherwise the JSON error body's statusmsg is handed to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleCscDetailCollectionDashboard(response : Response<CscDetailModel>, cscDetailCollectionDashboardResponse : MutableLiveData<Response<CscDetailModel>>){
    if (response.isSuccessful){
        cscDetailCollectionDashboardResponse.postValue(response)
    } else{
        // The error body is a JSON object, and only its statusmsg field is read from it.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
