/*
 * Passes inspection history results on: successes reach observers through the given LiveData, and
 * failures reach onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.InspectionHistoryResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleNscInspectionDetails(response: Response<InspectionHistoryResponse>, inspectionDetails: MutableLiveData<Response<InspectionHistoryResponse>>){
    if (response.isSuccessful){
        inspectionDetails.postValue(response)
    }else{
        // The error body is read into a string once and then parsed, and the message is taken from
        // the STATUSMSG key.
        val resp= response.errorBody()!!.string()
        val  jObjError = JSONObject(resp)
        onError(jObjError.getString("STATUSMSG").toString())
    }
}
