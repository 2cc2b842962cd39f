/*
 * Passes a successful response on to observers through the LiveData. Otherwise it turns the
 * server's JSON error body into a message for the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.GetPDListSDOModel
import org.json.JSONObject
import retrofit2.Response

internal class PDListResponseHandler(
    private val response:Response<GetPDListSDOModel>,
    private val pdList: MutableLiveData<Response<GetPDListSDOModel>>,
    private  val vm:MeteringVM
) {
    fun execute(){
        if (response.isSuccessful){
            // postValue may be called off the main thread, and observers receive the value later
            // on the main thread.
            pdList.postValue(response)
        }else{
            var  jobjError= JSONObject(response.errorBody()!!.string())
            vm.onError(jobjError.getString("statusmsg").toString())
        }
    }
}
