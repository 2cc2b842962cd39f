/*
 * Handles the result of one Retrofit call: a successful response is posted to the shared LiveData,
 * while a failed one has its error body parsed as JSON and its message handed to the view model's
 * onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionValidateMMPckgResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

/**
 * The response and the LiveData both sit in ObjectRef holders, so invoke uses whatever each
 * element holds when it runs.
 */
internal class NscWorkCompletionPckValidateLambda(private val response:Ref.ObjectRef<Response<workCompletionValidateMMPckgResponse>>,private val workCompletionvapckvalidate:Ref.ObjectRef<MutableLiveData<Response<workCompletionValidateMMPckgResponse>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        if (response.element.isSuccessful){
            workCompletionvapckvalidate.run { element.postValue(response.element) }
        }else{
            with(vm){
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                onError(jObjError.getString("STATUSMSG").toString())
            }
        }
    }
}
