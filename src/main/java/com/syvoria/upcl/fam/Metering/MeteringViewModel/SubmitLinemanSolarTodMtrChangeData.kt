/*
 * Offers two ways to submit a lineman solar TOD meter change. The MeteringVM extension switches to
 * Main and delegates to submitLinemanSolarTodMtrChangeDataRequest. The top-level overload takes
 * the view model explicitly and reaches the LiveData through a Ref.ObjectRef, then calls mainRepo
 * directly on Main. Both paths post the Retrofit response to LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.submitLinemanSolarTodMtrChangeData(
    meterChangeResponse: MutableLiveData<Response<SolarTodSubmitResponseModel>>,
    mtrMap: Map<String,String>?,
    mChangeReq: SolarTodSubmitModel) {
    withContext(Dispatchers.Main) {
        submitLinemanSolarTodMtrChangeDataRequest(meterChangeResponse, mtrMap, mChangeReq )
    }
}

/**
 * This overload takes a non-null map, so it makes no assertion, and it reads the LiveData from the
 * ref's element.
 */
suspend fun  submitLinemanSolarTodMtrChangeData(meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SolarTodSubmitResponseModel>>>, vm: MeteringVM, mtrMap:Map<String,String>, mChangeReq:SolarTodSubmitModel) {
    withContext(Dispatchers.Main) {
        meterChangeResponse.element.postValue(vm.mainRepo.submitLinemanSolarTodMtrChangeDetails(mtrMap,mChangeReq))
    }
}
