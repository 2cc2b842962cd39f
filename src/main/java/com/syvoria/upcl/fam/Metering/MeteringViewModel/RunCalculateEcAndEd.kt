/*
 * Hops to the main dispatcher and runs fetchCalculateEcAndEd, which awaits the EC and ED
 * calculation for calReq and mtrMap and posts the Response into calResponse's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDCalResModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDcalculateReq
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun runCalculateEcAndEd(
    calResponse: Ref.ObjectRef<MutableLiveData<Response<ECandEDCalResModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    calReq: ECandEDcalculateReq
) {
    // Runs the repository call on the main dispatcher
    withContext(Dispatchers.Main) {
        // Suspends the caller until the post has been made.
        fetchCalculateEcAndEd(calResponse, vm, mtrMap, calReq)
    }
}
