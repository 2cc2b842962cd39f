/*
 * Passes on the outcome of a package approval submit: success posts the SubmitResponse to
 * mtrPkgApproval, and failure reports the error body's message through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class PackageApprovalLambda(private val response:Ref.ObjectRef<Response<SubmitResponse>>,private val mtrPkgApproval:Ref.ObjectRef<MutableLiveData<Response<SubmitResponse>>>,private val vm:MeteringVM) {
    operator fun invoke(){
        if (response.element.isSuccessful){
            mtrPkgApproval.run { element.postValue(response.element) }
        }else{
            with(vm){
                val jObjError =
                    JSONObject(response.element.errorBody()!!.string())
                // JSONObject keys are case-sensitive; this reads the lower-case statusmsg, while
                // the NSC handlers read STATUSMSG.
                onError(jObjError.getString("statusmsg").toString())
            }
        }
    }
}
