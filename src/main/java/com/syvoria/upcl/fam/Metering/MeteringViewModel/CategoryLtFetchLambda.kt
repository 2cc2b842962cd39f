/*
 * Dispatches a CategoryModel response that the caller has already fetched. A successful response
 * is posted to the given LiveData for observers. A failed one has its JSON error body parsed, and
 * the message goes to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryModel
import org.json.JSONObject
import retrofit2.Response

class CategoryLtFetchLambda 
{
    private val response: Response<CategoryModel>
    private val consumerDatailList: MutableLiveData<Response<CategoryModel>>
    private val vm: MeteringVM



    constructor(
        response: Response<CategoryModel>,
        consumerDatailList: MutableLiveData<Response<CategoryModel>>,
        vm: MeteringVM
    ) {
        this.response = response
        this.consumerDatailList = consumerDatailList
        this.vm = vm
    }

        // Not a suspend function; it only reads the stored response, and postValue lets it run off
        // the main thread.
        fun invokeSuspend() {
            if (response.isSuccessful) {
                consumerDatailList.postValue(response)
            } else {
                // The server's error body carries its message under "statusmsg"
                val jObjError = JSONObject(response.errorBody()!!.string())
                vm!!.onError(jObjError.getString("statusmsg").toString())
            }

    }
}
