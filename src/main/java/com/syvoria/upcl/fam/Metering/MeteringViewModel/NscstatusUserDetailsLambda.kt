/*
 * Handles the status user-details lookup in the same way: success posts the response to
 * statusDetails, and failure forwards the STATUSMSG text of the error body to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.UserDetailsOfStatusResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class NscstatusUserDetailsLambda(private val response:Ref.ObjectRef<Response<UserDetailsOfStatusResponse>>,private val statusDetails:Ref.ObjectRef<MutableLiveData<Response<UserDetailsOfStatusResponse>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        if (response.element.isSuccessful){
            statusDetails.run { element.postValue(response.element) }
        }else{
            with(vm){
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                onError(jObjError.getString("STATUSMSG").toString())
            }
        }
    }
}
