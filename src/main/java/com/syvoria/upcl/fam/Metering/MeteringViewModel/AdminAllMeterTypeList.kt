package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import retrofit2.Response

private suspend fun MeteringVM.adminAllMeterTypeList(
   meterTypeList : MutableLiveData<Response<MeterTypeModel>>,
   activity: LineManActivity,
   dtrMap: Map<String, String>
) {
    // The capacity response decides whether the meter types are posted or reported as an error
    val capacityResponse = mainRepo.getAllCapacity(activity, dtrMap)
    if(capacityResponse.isSuccessful){
        // The capacity response is only checked here and is never posted.
        meterTypeList.postValue(mainRepo.getAllMtrType(activity, dtrMap))
    }else{
        // The message comes from a second meter-type request, not from the failed capacity
        // response.
        onError("Error : ${mainRepo.getAllMtrType(activity, dtrMap).message()} ")
    }
}
