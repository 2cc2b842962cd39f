/*
 * Handles a DocsResponseModel Response that the caller has already fetched and passed in through a
 * ref. On success it posts that Response to the LiveData; otherwise it reports statusmsg from the
 * JSON error body through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.ltDocsSuccess(
    responseRef: Ref.ObjectRef<Response<DocsResponseModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<DocsResponseModel>>>
) {
    if (responseRef.element.isSuccessful) {
        consumerDatailList.element.postValue(responseRef.element)
    } else {
        val jObjError =
            JSONObject(responseRef.element.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
