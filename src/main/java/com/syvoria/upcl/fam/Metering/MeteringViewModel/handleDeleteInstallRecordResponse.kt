/*
 * Sends a successful delete-install reply to responseList, and turns a failed one into an onError
 * call carrying the server's statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import org.json.JSONObject
import retrofit2.Response

internal fun MeteringVM.handleDeleteInstallRecordResponse(
    response: Response<NMEResponseModel>,
    responseList: MutableLiveData<Response<NMEResponseModel>>
) {
    // isSuccessful holds only for codes 200 to 299, so a 404 or 500 reply takes the else branch.
    if(response.isSuccessful){
        responseList.postValue(response)
    }else{
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
