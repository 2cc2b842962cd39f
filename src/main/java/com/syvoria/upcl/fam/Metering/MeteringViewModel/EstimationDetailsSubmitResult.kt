/*
 * Runs after a submit call completes and routes its Retrofit response. A status of 200–299 posts
 * the response to the LiveData in the second Ref. Any other status sends the server's STATUSMSG
 * text to MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

@Suppress(
    "NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "UNUSED_EXPRESSION",
    "USELESS_CAST"
)
internal class EstimationDetailsSubmitResult(
    private val response: Ref.ObjectRef<Response<EstimationDataSaveResponse?>>,
    private val pdEstimationSubmit: Ref.ObjectRef<MutableLiveData<Response<EstimationDataSaveResponse?>>>,
    private val viewModel: MeteringVM) : Runnable {
    public override fun run() {
        // isSuccessful covers 200–299 only, so a 404 or 500 reaches the error branch even when its
        // body has data.
        if (response.element.isSuccessful) {
            pdEstimationSubmit.element.postValue(response.element)
        } else {
            val body = response.element.errorBody()
            // The error body can be read once, so it is turned into a string a single time here.
            val jObjError = JSONObject(body!!.string())
            viewModel.onError(jObjError.getString("STATUSMSG").toString())
        }
    }
}
