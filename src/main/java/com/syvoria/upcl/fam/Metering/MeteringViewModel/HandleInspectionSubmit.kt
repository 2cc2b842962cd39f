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
        // Lookup uses upper-case STATUSMSG; JSONObject matching is case-sensitive, so a lower-case
        // statusmsg key would not be found here.
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }
}
