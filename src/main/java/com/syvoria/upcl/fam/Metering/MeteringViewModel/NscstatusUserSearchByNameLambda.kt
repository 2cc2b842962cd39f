/*
 * Handles the search-by-name response: a successful call is posted unchanged to the
 * userDetailsOfstatus LiveData, and an unsuccessful one goes to onError with the server's message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.statusSearchByNameResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class NscstatusUserSearchByNameLambda(private val response:Ref.ObjectRef<Response<statusSearchByNameResponse>>,private val userDetailsOfstatus:Ref.ObjectRef<MutableLiveData<Response<statusSearchByNameResponse>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        if (response.element.isSuccessful){
            // This writes the element directly instead of through run, as the other handlers do;
            // the effect is the same.
            userDetailsOfstatus.element.postValue(response.element)
        }else{
            with(vm){
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                onError(jObjError.getString("STATUSMSG").toString())
            }
        }
    }
}
