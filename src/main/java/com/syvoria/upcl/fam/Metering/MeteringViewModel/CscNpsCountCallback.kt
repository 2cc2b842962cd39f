/*
 * Delivers the CSC pending NPS count response to observers when it succeeds. Otherwise it passes
 * the server's error text to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.cscPendingNPSCountModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class CscNpsCountCallback(
    private val response: Ref.ObjectRef<Response<cscPendingNPSCountModel>>,
    private val cscPendingCountList: Ref.ObjectRef<MutableLiveData<Response<cscPendingNPSCountModel>>>,
    private val viewModel: MeteringVM
    ) {
    operator fun invoke() {
        if (response.element.isSuccessful) {
            // postValue may be called from any thread. Observers get the value later, and if
            // several values are posted before delivery, only the last one arrives.
            cscPendingCountList.element.postValue(response.element)
        }else{
            // The error body must be a JSON object with a "statusmsg" key, and this file has no
            // separate 404 branch.
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
