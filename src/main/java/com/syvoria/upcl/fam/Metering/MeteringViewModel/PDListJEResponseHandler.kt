/*
 * Sorts one finished response: on success the whole response is posted to the observed LiveData,
 * and on failure the JSON error body's statusmsg text goes to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.JE_MODEL.GetPDListJEModel
import org.json.JSONObject
import retrofit2.Response

internal class PDListJEResponseHandler(
    private val response:Response<GetPDListJEModel>,
    private val pdList: MutableLiveData<Response<GetPDListJEModel>>,
    private  val vm:MeteringVM
) {
    fun execute(){
        if (response.isSuccessful){
            pdList.postValue(response)
        }else{
           // string() consumes the error body, so it can be read only once. The body must be a
           // JSON object with a statusmsg string, or a JSONException is thrown before onError
           // runs.
           val jobjError= JSONObject(response.errorBody()!!.string())
            var responseqrCode=jobjError.getString("statusmsg")
            vm.onError(responseqrCode)
        }
    }
}
