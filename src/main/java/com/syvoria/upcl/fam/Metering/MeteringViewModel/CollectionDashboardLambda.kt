/*
 * Dispatches a CollectionDashboardModel response that the caller has already fetched. A successful
 * response is posted to the supplied LiveData, and a failed one has its JSON error message
 * forwarded to MeteringVM.onError. No network work happens here.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionDashboardModel
import org.json.JSONObject
import retrofit2.Response

class CollectionDashboardLambda 
{
    private val response: Response<CollectionDashboardModel>
    private val consumerDatailList: MutableLiveData<Response<CollectionDashboardModel>>
    private val vm: MeteringVM



    constructor(
        response: Response<CollectionDashboardModel>,
        consumerDatailList: MutableLiveData<Response<CollectionDashboardModel>>,
        vm: MeteringVM
    ) {
        this.response = response
        this.consumerDatailList = consumerDatailList
        this.vm = vm
    }


        // Not suspending despite its name; it only inspects the stored response, and postValue
        // lets it be called from a background thread.
        fun invokeSuspend() {

            if (response.isSuccessful)
            {
                consumerDatailList.postValue(response)
            }
            else{
                // The server's error body carries its message under "statusmsg"
                var jObjError = JSONObject(response.errorBody()!!.string())
                vm!!.onError(jObjError.getString("statusmsg").toString())
            }

    }
}
