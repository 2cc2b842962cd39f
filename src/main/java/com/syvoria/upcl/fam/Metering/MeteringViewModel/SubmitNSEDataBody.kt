/*
 * Sends a normal stock entry request through the view model's repository. The call takes the
 * Android context, the map and the request model, and its Retrofit response is posted to the
 * wrapped LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEReqModel
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun submitNSEDataBody(
    meterNSEList: Ref.ObjectRef<MutableLiveData<Response<NMEResponseModel>>>,
    vm: MeteringVM,
    context: Context,
    mtrMap: Map<String, String>,
    nseReq: NMEReqModel
) {
    // The response is posted whatever its HTTP status, so observers must check isSuccessful.
    meterNSEList.element.postValue(vm.mainRepo.nseMtrRes(context,mtrMap,nseReq))
}
