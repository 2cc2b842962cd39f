/*
 * Applies the same split to consumer ledger details: the whole Response reaches the LiveData, or
 * only the error body's "statusmsg" text reaches onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.ConsumerLedger.Model.ConsumerLedgerResponseModel

import org.json.JSONObject

import retrofit2.Response

fun MeteringVM.conusmerLedgerDetails(response: Response<ConsumerLedgerResponseModel>, detailsOfConsumer: MutableLiveData<Response<ConsumerLedgerResponseModel>>) {
    if(response.isSuccessful)
    {
        detailsOfConsumer.postValue(response)
    }else{
        response.errorBody()!!.let {
            // string() reads the body in full and closes it, so the body cannot be read a second
            // time.
            val jObjError = JSONObject(it.string())
            onError(
                "${jObjError.getString("statusmsg")}"
            )
        }
    }
}
