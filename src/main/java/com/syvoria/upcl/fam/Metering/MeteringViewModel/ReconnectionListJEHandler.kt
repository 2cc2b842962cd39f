/*
 * Makes the call itself before sorting the result. execute is a suspend function, so it must run
 * inside a coroutine. It asks the view model's mainRepo for the reconnection list with mtrMap and
 * then posts a success or reports statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSearchResponse
import org.json.JSONObject
import retrofit2.Response

internal class ReconnectionListJEHandler(val vm:MeteringVM,val mtrMap:Map<String,String>,private val reconnectionList:MutableLiveData<Response<ReconnectionSearchResponse>>) {

    suspend fun execute(){
        // mtrMap is handed to the repository unchanged, so its keys and values are whatever the
        // caller built.
        val response=vm.mainRepo.getListOfReconnection(mtrMap)
        if(response.isSuccessful){
          reconnectionList.postValue(response)
        }else{
         // The error body can be read only once. A null body or one without a statusmsg string
         // throws instead of calling onError.
         var  jobjError= JSONObject(response.errorBody()!!.string())
            vm.onError(jobjError.getString("statusmsg").toString())
        }
    }
}
