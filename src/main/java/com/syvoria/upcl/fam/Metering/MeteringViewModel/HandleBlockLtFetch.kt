/*
 * Routes a block lookup Response: success posts it to consumerDatailList's LiveData, failure
 * parses the error body as JSON and forwards its statusmsg to vm.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.BlockModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal fun handleBlockLtFetch(
    response: Ref.ObjectRef<Response<BlockModel>>,
    consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<BlockModel>>>,
    vm: MeteringVM
) {
    if (response.element.isSuccessful) consumerDatailList.element.postValue(response.element)
    else {
        // A non-JSON error body makes the JSONObject constructor throw.
        val jObjError = JSONObject(response.element.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
