/*
 * Passes the sealing document upload result on: a successful DocsResponseModel reply is posted to
 * nscSealingUploadSubmit, and otherwise onError receives the error body's message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleNscSealingUploadSubmit(response: Response<DocsResponseModel>, nscSealingUploadSubmit: MutableLiveData<Response<DocsResponseModel>>){

    if (response.isSuccessful){
        nscSealingUploadSubmit.postValue(response)
    }else{
        val  jObjError = JSONObject(response.errorBody()!!.string())
        // The message is read from the lowercase statusmsg key.
        onError(jObjError.getString("statusmsg").toString())
    }
}
