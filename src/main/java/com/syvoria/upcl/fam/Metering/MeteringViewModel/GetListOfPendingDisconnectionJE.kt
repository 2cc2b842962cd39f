/*
 * Fetches the JE pending-disconnection list for the given filter map. A 2xx response is posted to
 * the LiveData held in the ref. Any other response has its statusmsg sent to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_pendingDisconnectionResponseModel

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.getlistOfPendingDisconnectionJE(
    mtrMap: Map<String, String>,
    jePendingList: Ref.ObjectRef<MutableLiveData<Response<je_pendingDisconnectionResponseModel>>>
) {
    val response = mainRepo.je_list_PendingDisconnetion(mtrMap)
    if (response.isSuccessful) {
        // postValue can be called from a background coroutine, and LiveData delivers the value to
        // observers on the main thread.
        jePendingList.element.postValue(response)
    } else {
        // Failed responses carry a JSON error body, and its statusmsg text is the message shown.
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
