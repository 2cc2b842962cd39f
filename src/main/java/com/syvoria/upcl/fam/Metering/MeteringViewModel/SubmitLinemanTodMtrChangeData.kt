/*
 * Sends a lineman TOD meter change through the view model's repository and publishes the Retrofit
 * response to the LiveData held in the given Ref.ObjectRef, so the caller's observers receive the
 * result.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun  submitLinemanTodMtrChangeData(meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<TodSubmitResponseModel>>>, vm: MeteringVM, mtrMap:Map<String,String>, mChangeReq:TodMeterChangeSubmitModel) {
    withContext(Dispatchers.Main) {
        // mtrMap and mChangeReq go to the repository unchanged; if that call throws, the exception
        // leaves this function and nothing is posted.
        meterChangeResponse.element.postValue(vm.mainRepo.submitLinemanTodMtrChangeData(mtrMap,mChangeReq))
    }
}
