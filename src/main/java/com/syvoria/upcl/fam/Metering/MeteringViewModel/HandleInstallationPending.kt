/*
 * Forwards the pending CSC installation list response to the LiveData when its code is 2xx.
 * Otherwise, reports the statusmsg text from the error body to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.CscInstallationListModel

import org.json.JSONObject

import retrofit2.Response

internal fun handleInstallationPending(response: Response<CscInstallationListModel>, pendingCscInstallationList: MutableLiveData<Response<CscInstallationListModel>>, vm: MeteringVM) {
    if(response.isSuccessful){
        // Observers receive the latest posted value on the main thread.
        pendingCscInstallationList.postValue(response)
    }else{
        val jObjError =  JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
