/*
 * Publishes a successful AllRequestCollectionModel response to the given LiveData. Any other
 * status is turned into an onError call carrying the server's statusmsg.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.AllRequestCollectionModel
import org.json.JSONObject
import retrofit2.Response

class HandleAllTypeRequest {
    suspend fun MeteringVM.handleAllTypeRequest(response: Response<AllRequestCollectionModel>, consumerDatailList: MutableLiveData<Response<AllRequestCollectionModel>>) {

        // postValue may be called from a background coroutine. Observers later receive the whole
        // Response, status code included, on the main thread.
        if (response.isSuccessful) {
            consumerDatailList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }

    }
}
