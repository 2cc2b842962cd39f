/*
 * Forwards a finished CGRF submit response: success is posted to the shared LiveData, failure
 * sends the error body's STATUSMSG to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CGRF.Model.CgrfSubmitResponseModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class CgrfSubmitSuspend(

    private val response: Ref.ObjectRef<Response<CgrfSubmitResponseModel>>,
    private val pDEstimationSubmit: Ref.ObjectRef<MutableLiveData<Response<CgrfSubmitResponseModel>>>,
    private val vm: MeteringVM)
{

    operator fun invoke()
    {
        if (response.element!!.isSuccessful)
        {
            pDEstimationSubmit.element!!.postValue(response.element)
        }
        else
        {
            // Both refs must be set before invoke; a non-JSON body or missing key throws
            // JSONException.
            val jObjError = JSONObject(response.element!!.errorBody()!!.string())
            vm.onError(jObjError.getString("STATUSMSG").toString())
        }
    }

}
