/*
 * Routes an already fetched AMR consumer detail response: success goes to the referenced LiveData,
 * failure becomes a view model error message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.example.example.AmrResponseModel
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetAmrConsumerDetailBody(
    private val response: Ref.ObjectRef<Response<AmrResponseModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<AmrResponseModel>>>,
    private val vm: MeteringVM
) {

     operator fun invoke() {
       if(response.element.isSuccessful())
       {    consumerDatailList.element.postValue(response.element)
       }
       else
       {      val jObjError: JSONObject

           // The error body must be JSON with a statusmsg key; a null body or a missing key
           // throws.
           jObjError = JSONObject(response.element.errorBody()!!.string())

           vm.onError(jObjError.getString("statusmsg").toString())
       }
    }
}
