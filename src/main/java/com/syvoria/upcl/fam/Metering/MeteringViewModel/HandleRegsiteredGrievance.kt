/*
 * Routes a Retrofit registered-grievance reply: a 2xx response is posted to the given LiveData,
 * and otherwise the error body's STATUSMSG text goes to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CGRF.Model.CGRFRegisteredModel
import org.json.JSONObject
import retrofit2.Response

internal fun handleRegsiteredGrievance(
    response: Response<CGRFRegisteredModel>,
    PDEstimationSubmit: MutableLiveData<Response<CGRFRegisteredModel>>,
    vm: MeteringVM
) {
    if (response.isSuccessful) {
        PDEstimationSubmit.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        // Unlike the lowercase statusmsg key used elsewhere, this reads the uppercase STATUSMSG
        // key; getString is case-sensitive and throws if it is absent.
        vm.onError(jObjError.getString("STATUSMSG").toString())
    }
}
