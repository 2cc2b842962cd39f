/*
 * Takes a lineman complaint response the caller has already fetched, makes no network call itself,
 * and posts it on success or passes the error body's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanComplaintResponseModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

fun  MeteringVM.linemanComplaintSubmit(response: Ref.ObjectRef<Response<LinemanComplaintResponseModel>>,
                                       consumerDatailList:Ref.ObjectRef<MutableLiveData<Response<LinemanComplaintResponseModel>>>) {

    // isSuccessful is true for HTTP codes 200 to 299.
    if (response.element.isSuccessful)
        consumerDatailList.element.postValue(response.element)
    else {
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
