/*
 * Sends a group-inspection response to its LiveData on success, or its error message to the view
 * model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.GroupInspectionModel

import org.json.JSONObject

import retrofit2.Response

internal fun handleGroupInspection(response: Response<GroupInspectionModel>, groupInspectionList: MutableLiveData<Response<GroupInspectionModel>>, vm: MeteringVM) {
    if(response.isSuccessful){
        groupInspectionList.postValue(response)
    }else{
        // The error body is read as JSON, and its lowercase statusmsg field becomes the message.
        val jObjError =  JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
