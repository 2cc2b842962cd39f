/*
 * Handles one pending-disconnection list response. A success is posted whole, with its status and
 * headers, to the shared LiveData, and a failure becomes an onError call carrying the server's
 * statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PermanentDiscoonectionUserList
import org.json.JSONObject
import retrofit2.Response

internal class PendingDisconnectionListResponseHandler(
    private val response:Response<PermanentDiscoonectionUserList>,
    private  val pendingDisconnectionList: MutableLiveData<Response<PermanentDiscoonectionUserList>>,
    private val vm :MeteringVM
) {
    fun execute(){
        if (response.isSuccessful){
            // If several values are posted before the main thread runs, observers see only the
            // last one.
            pendingDisconnectionList.postValue(response)
        }else{
            var  jobjError= JSONObject(response.errorBody()!!.string())
            // toString() returns the same text that getString gives, so the server message reaches
            // onError unchanged.
            vm.onError(jobjError.getString("statusmsg").toString())
        }

    }
}
