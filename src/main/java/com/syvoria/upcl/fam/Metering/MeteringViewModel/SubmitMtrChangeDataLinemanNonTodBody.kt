/*
 * Sends the lineman non-TOD meter change through the view model's repository and publishes the
 * Retrofit response it returns, success or error, to the wrapped LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodResponseModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun submitMtrChangeDataLinemanNonTodBody(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<LinemanNonTodResponseModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    mChangeReq: MtrChangeReqModel
) {
    // Because postValue is used, only the latest value is delivered if several posts arrive before
    // the main thread runs.
    meterChangeResponse.element.postValue(vm.mainRepo.submitMtrChangeDataLinemanNonTod(mtrMap, mChangeReq))
}
