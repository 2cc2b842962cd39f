/*
 * Forwards meter-finalization entries to a lineman by passing dtrMap and the list to mainRepo
 * within the Main dispatcher. The Response is then posted to the LiveData, or its statusmsg is
 * sent to onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

suspend fun MeteringVM.meterFinalizationFrwdToLineman(
    arrayList: ArrayList<Map<String, String>>?,
    jeMeterFinalizationFrwdTOlineman: MutableLiveData<Response<SubmitResponse>>,
    dtrMap: Map<String, String>
) {
    withContext(Dispatchers.Main) {
        // If arrayList is null, the repository is not called, response stays null, and the !! in
        // the next check throws.
        val response = arrayList?.let {
            mainRepo.MeterFinalizejeAssigntoLineman(dtrMap,
                it
            )
        };
        if (response?.isSuccessful!!) {
            jeMeterFinalizationFrwdTOlineman.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            onError(jObjError.getString("statusmsg").toString())
        }
    }
}
