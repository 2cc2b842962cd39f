/*
 * Hands one finished division office response to observers. A successful response is posted whole
 * to the LiveData. On failure, the error body's statusmsg text goes to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.DivisionOfficeModel

import org.json.JSONObject

import retrofit2.Response

class LtRegistrationFetchCallback(private val response: Response<DivisionOfficeModel>,
                                  private val consumerDatailList: MutableLiveData<Response<DivisionOfficeModel>>,
                                  private val vm: MeteringVM) {

    fun execute() {
        if (response.isSuccessful) {
            // postValue may be called off the main thread; observers get the value later, on the
            // main thread.
            consumerDatailList.postValue(response)
        } else {
            // This needs a non-null error body holding a JSON object with a string statusmsg key;
            // otherwise this line or the next throws.
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
