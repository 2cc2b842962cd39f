package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The LiveData is read from the ref before the repository call starts, so if the ref is changed
 * during the call, the result still goes to the old LiveData.
 */
suspend fun  submitLinemanSolarTodMtrChangeData(meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SolarTodSubmitResponseModel>>>, vm: MeteringVM, mtrMap:Map<String,String>, mChangeReq:SolarTodSubmitModel) {
    withContext(Dispatchers.Main) {
        meterChangeResponse.element.postValue(vm.mainRepo.submitLinemanSolarTodMtrChangeData(mtrMap,mChangeReq))
    }
}
