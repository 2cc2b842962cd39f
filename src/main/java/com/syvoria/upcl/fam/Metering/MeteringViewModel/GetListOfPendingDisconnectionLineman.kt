/*
 * Fetches the lineman pending-disconnection list for the given filter map. A 2xx response is
 * posted into the ref's LiveData. Otherwise the error body is parsed as JSON and its statusmsg is
 * reported through onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.ListOfPendingDisconnection_Lineman

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import retrofit2.Response

suspend fun MeteringVM.getlistOfPendingDisconnectionlineman(
    mtrMap: Map<String, String>,
    jePendingList: Ref.ObjectRef<MutableLiveData<Response<ListOfPendingDisconnection_Lineman>>>
) {
    val response = mainRepo.listOfPendingDisconnection_lineman(mtrMap)
    if (response.isSuccessful) {
        // postValue works off the main thread. If several values are posted before observers run,
        // observers see only the last one.
        jePendingList.element.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
