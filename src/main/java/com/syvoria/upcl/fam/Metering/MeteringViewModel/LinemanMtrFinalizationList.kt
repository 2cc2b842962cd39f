/*
 * Fetches the lineman meter finalization list from mainRepo using the mtrMap values and publishes
 * the whole Response to the LiveData inside the Ref, or passes the server's statusmsg to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.linemanMtrFinalizationList(mtrMap: Map<String, String>,linemanMtrFinalList:Ref.ObjectRef<MutableLiveData<Response<MeterFinalizationUserListinResponse>>>) {

    val response = mainRepo.MtrFinalizationLinemanList(mtrMap)
    if (response.isSuccessful)
        // postValue works off the main thread, and observers receive the value later on the main
        // thread.
        linemanMtrFinalList.element.postValue(response)
    else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        onError(jObjError.getString("statusmsg").toString())
    }
}
