/*
 * Handles the meter allocation save reply: successes are posted to mtrAllocationList, and failures
 * report the error body's message through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.saveNscMtrAllocationResponse

import org.json.JSONObject

import retrofit2.Response

internal fun MeteringVM.handleNscMtrAlloactionsave (response: Response<saveNscMtrAllocationResponse>, mtrAllocationList: MutableLiveData<Response<saveNscMtrAllocationResponse>>){
    if (response.isSuccessful){
        mtrAllocationList.postValue(response)
    }else{

        val  jObjError = JSONObject(response.errorBody()!!.string())
        // The key here is lowercase, and JSONObject lookups are case-sensitive.
        onError(jObjError.getString("statusmsg").toString())
    }
}
