/*
 * Fetches meter-voltage master data for the line-man screen and posts the raw repository response
 * to the caller's LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import retrofit2.Response

private suspend fun MeteringVM.adminAllMeterVoltage(
    list: MutableLiveData<Response<MeterVoltageModel>>,
    activity: LineManActivity,
    dtrMap: Map<String, String>
) {
    // Unlike the meter-type fetch, failed responses are posted too, so observers must check
    // isSuccessful themselves.
    list.postValue(mainRepo.getAllMtrVoltage(activity, dtrMap))
}
