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
    // The meter-type response decides whether the meter types are posted or reported as an error
    val mtrTypeResponse = mainRepo.getAllMtrType(activity, dtrMap)
    if(mtrTypeResponse.isSuccessful){
        // The meter-type response is posted as received.
        meterTypeList.postValue(mtrTypeResponse)
    }else{
        // The message comes from the failed meter-type
        // response.
        onError("Error : ${mtrTypeResponse.message()} ")
    }
}
