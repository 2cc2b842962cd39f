/*
 * Routes the PD estimation approval result: a successful response is posted to
 * pdEstimationResponse, and otherwise the statusmsg field of the JSON error body goes to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstimationAppModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class PdEstimationApprovalLambda(private val response:Ref.ObjectRef<Response<PDEstimationAppModel>>,private val pdEstimationResponse:Ref.ObjectRef<MutableLiveData<Response<PDEstimationAppModel>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        if (response.element.isSuccessful){
            pdEstimationResponse.run { element.postValue(response.element) }
        }else{
            with(vm){
                // with(vm) only scopes the onError call to the view model; the parsing itself does
                // not use it.
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                onError(jObjError.getString("statusmsg").toString())
            }
        }
    }
}
