/*
 * Routes the CSC collection summary response. A success is posted to the given LiveData, and a
 * failure's statusmsg from the JSON error body goes to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscSummaryModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.handleCscCollectionDashboard(response : Response<CscSummaryModel>, cscCollectionDashboardResponse : MutableLiveData<Response<CscSummaryModel>>){
    if (response.isSuccessful){
        // Observers receive the full Response, so they can still read its code and headers, not
        // only the body.
        cscCollectionDashboardResponse.postValue(response)
    } else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
