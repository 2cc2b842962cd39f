/*
 * Handles the sealing document upload search reply: success posts the response to
 * nscSealingDocUploadSearch, and failure reads STATUSMSG from the JSON error body and passes it to
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import org.json.JSONObject

import retrofit2.Response

import unnamed.NscSealingDocUploadSearchModel

internal fun MeteringVM.handleNscSealingUserSearch(response: Response<NscSealingDocUploadSearchModel>, nscSealingDocUploadSearch: MutableLiveData<Response<NscSealingDocUploadSearchModel>>){
    if (response.isSuccessful){
        nscSealingDocUploadSearch.postValue(response)
    }else{
        val  jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("STATUSMSG").toString())
    }

}
