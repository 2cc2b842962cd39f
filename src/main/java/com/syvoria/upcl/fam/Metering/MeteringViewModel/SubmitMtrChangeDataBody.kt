/*
 * Calls the repository's meter change submit with the map and request model, then posts the
 * resulting Retrofit response to the wrapped LiveData, whatever its HTTP status.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun submitMtrChangeDataBody(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    mChangeReq: MtrChangeReqModel
) {
    // The success check is left to observers, because an error response is posted here too.
    meterChangeResponse.element.postValue(vm.mainRepo.submitMtrChangeDetails(mtrMap, mChangeReq))
}
