/*
 * Handles one response for the CSC pending NPS detail list. A successful response goes to the list
 * LiveData, and any other response goes to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.cscPendingDetailsListModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class CscNpsPendingListCallback(
    private val response: Ref.ObjectRef<Response<cscPendingDetailsListModel>>,
    private val cscPendingListDetails: Ref.ObjectRef<MutableLiveData<Response<cscPendingDetailsListModel>>>,
    private val viewModel: MeteringVM
    ) {
    operator fun invoke() {
        if (response.element.isSuccessful) {
            // Observers receive the full Response, including its code and headers, and not just
            // the parsed body.
            cscPendingListDetails.element.postValue(response.element)
        }else{
            // Every non-2xx code, including 404, takes its text from "statusmsg".
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
