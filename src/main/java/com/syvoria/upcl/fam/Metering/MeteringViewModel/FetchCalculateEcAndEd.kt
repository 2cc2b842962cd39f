/*
 * Sends calReq with mtrMap to the repository's EC and ED calculation and posts the Response, error
 * or not, into calResponse's LiveData without inspecting it.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDCalResModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDcalculateReq
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun fetchCalculateEcAndEd(
    calResponse: Ref.ObjectRef<MutableLiveData<Response<ECandEDCalResModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    calReq: ECandEDcalculateReq
) {
    calResponse.element.postValue(vm.mainRepo.ecAndedCalculate(mtrMap, calReq))
}
