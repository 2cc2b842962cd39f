/*
 * Requests receipt consumer details from mainRepo, then sends successful responses to the caller's
 * LiveData and reports failures through onError as a message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptConsumerModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptSubmitModel
import org.json.JSONObject
import retrofit2.Response

internal suspend fun MeteringVM.miscReceiptConsumerDetail(
    mtrSubmissionReq: MiscReceiptSubmitModel,
    linemanReconSubmission: MutableLiveData<Response<MiscReceiptConsumerModel>>
) {
    // There is no dispatcher switch here, so this runs in the caller's coroutine context.
    val response=mainRepo.miscReceiptConsumerDetail(mtrSubmissionReq)

    if (response.isSuccessful){
        linemanReconSubmission.postValue(response)
    }else{

        // Error bodies carry the server's message under "statusmsg"
        val jObjError = JSONObject(response.errorBody()!!.string())

        // On failure the LiveData is left untouched, so observers keep their previous value.
        onError(jObjError.getString("statusmsg").toString())
    }
}
