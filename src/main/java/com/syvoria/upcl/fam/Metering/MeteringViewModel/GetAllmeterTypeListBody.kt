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
        // The capacity request decides whether the meter types are posted or reported as an error
        if (vm.mainRepo.getAllCapacity(activity, dtrMap).isSuccessful()) {
            // The capacity response body is discarded; only its success status is used.
            meterTypeList.element.postValue(vm.mainRepo.getAllMtrType(activity, dtrMap))
        } else {

            // On failure the meter-type request is still sent, and its HTTP message, not the
            // capacity one, is reported.
            vm.onError("Error : " + vm.mainRepo.getAllMtrType(activity, dtrMap).message() + " ")

        }
    }


}
