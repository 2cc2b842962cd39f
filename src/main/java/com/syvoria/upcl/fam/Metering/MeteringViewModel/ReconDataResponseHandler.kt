/*
 * Delivers a reconnection data response. A success is posted to the observed LiveData, and a
 * failure has its JSON error body's statusmsg passed to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.ReconnectionShowDataModel
import org.json.JSONObject
import retrofit2.Response

internal class ReconDataResponseHandler(
    private val response: Response<ReconnectionShowDataModel>,
    private val reConDatailList: MutableLiveData<Response<ReconnectionShowDataModel>>,
    private val vm: MeteringVM
) {
    fun execute() {
    if (response.isSuccessful) {
        // The Response wrapper itself is posted, not its body, so observers can still read its
        // code and headers.
        reConDatailList.postValue(response)
    }else{
         var  jobjError= JSONObject(response.errorBody()!!.string())
        vm.onError(jobjError.getString("statusmsg").toString())
    }
    }
}
