package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetAllmeterTypeListBody(
    private val vm: MeteringVM, private val activity: HomePageActivity,
    private val dtrMap: MutableMap<String, String>,
    private val meterTypeList: Ref.ObjectRef<MutableLiveData<Response<MeterTypeModel>>>,

) {
     suspend operator fun invoke() {
        // The meter-type request decides whether the meter types are posted or reported as an error
        vm.mainRepo.getAllCapacity(activity, dtrMap)
        val mtrTypeResponse = vm.mainRepo.getAllMtrType(activity, dtrMap)
        if (mtrTypeResponse.isSuccessful()) {
            // The capacity response is discarded.
            meterTypeList.element.postValue(mtrTypeResponse)
        } else {

            // On failure the meter-type HTTP message is reported.
            vm.onError("Error : " + mtrTypeResponse.message() + " ")

        }
    }


}
