package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse

import org.json.JSONObject

import retrofit2.Response

internal fun handleInspectionSubmit(response: Response<EstimationDataSaveResponse>, submitInspection: MutableLiveData<Response<EstimationDataSaveResponse>>, vm: MeteringVM) {
    if(response.isSuccessful){
        submitInspection.postValue(response)
    }else{
        val jObjError =  JSONObject(response.errorBody()!!.string())
        // The server sends STATUSMSG or statusmsg (EstimationDataSaveResponse takes both);
        // JSONObject matching is case-sensitive, so the key present is looked up.
        vm.onError(jObjError.getString(if (jObjError.has("STATUSMSG")) "STATUSMSG" else "statusmsg").toString())
    }
}
