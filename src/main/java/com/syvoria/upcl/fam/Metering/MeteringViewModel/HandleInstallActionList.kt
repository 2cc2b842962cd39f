/*
 * On success, posts the whole Response for the pending check-meter action list, code and headers
 * included. On failure, sends the statusmsg from the JSON error body to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.CheckMeterJePendingListModel

import org.json.JSONObject

import retrofit2.Response

internal fun handleInstallActionList(response: Response<CheckMeterJePendingListModel>, pendingCscInstallationList: MutableLiveData<Response<CheckMeterJePendingListModel>>, vm: MeteringVM) {
    // isSuccessful is true for HTTP codes 200 to 299.
    if(response.isSuccessful){
        pendingCscInstallationList.postValue(response)
    }else{
        val jObjError =  JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
