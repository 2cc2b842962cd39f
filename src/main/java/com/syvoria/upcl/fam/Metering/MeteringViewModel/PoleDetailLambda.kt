/*
 * Splits the outcome of the pole-detail call: success posts the PoleModel response to the LiveData
 * held as consumerDatailList, and failure passes the error body's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class PoleDetailLambda(private val response:Ref.ObjectRef<Response<PoleModel>>,private val consumerDatailList:Ref.ObjectRef<MutableLiveData<Response<PoleModel>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        // isSuccessful is true for HTTP codes 200 to 299, so a 404, for example, takes the error
        // branch.
        if (response.element.isSuccessful){
            consumerDatailList.run { element.postValue(response.element) }
        }else{
            with(vm){
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                onError(jObjError.getString("statusmsg").toString())
            }
        }
    }
}
