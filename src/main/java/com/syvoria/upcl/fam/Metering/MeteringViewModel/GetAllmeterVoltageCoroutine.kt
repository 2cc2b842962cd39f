/*
 * Fetches the meter voltage list from the view model's repository using the activity and request
 * map, and posts the response as is into the referenced LiveData, on whatever dispatcher the
 * caller runs.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetAllmeterVoltageCoroutine(private val meterValtageList: Ref.ObjectRef<MutableLiveData<Response<MeterVoltageModel>>>,
                                           private val vm: MeteringVM,
                                           private val activity: HomePageActivity,
                                           private val dtrMap: MutableMap<String, String>) {

     suspend operator fun invoke()
    {
        meterValtageList.element.postValue(vm.mainRepo.getAllMtrVoltage(activity, dtrMap))
    }
}
