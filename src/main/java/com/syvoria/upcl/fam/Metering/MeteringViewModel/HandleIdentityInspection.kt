/*
 * A successful network identity inspection response is posted whole, and a failed one reports its
 * server message through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.IdentifyOfNetworkModel

import org.json.JSONObject

import retrofit2.Response

internal fun handleIdentityInspection(response: Response<IdentifyOfNetworkModel>, groupInspectionList: MutableLiveData<Response<IdentifyOfNetworkModel>>, vm: MeteringVM) {
    if(response.isSuccessful){
        // postValue is used rather than setValue, so the caller may be on a background thread.
        groupInspectionList.postValue(response)
    }else{
        val jObjError =  JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
