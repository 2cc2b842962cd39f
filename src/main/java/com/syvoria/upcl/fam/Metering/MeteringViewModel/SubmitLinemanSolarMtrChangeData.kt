/*
 * Switches to the main dispatcher and delegates the lineman solar meter change submission to
 * submitLinemanSolarMtrChangeDataRequest, which performs the repository call and posts its
 * response.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun MeteringVM.submitLinemanSolarMtrChangeData(
    meterChangeResponse: MutableLiveData<Response<MtrChangeResponseModel>>,
    mtrMap: Map<String,String>?,
    mChangeReq: SolarMeterChangeReqModel) {
    // The delegate's repository call runs within this Main context.
    withContext(Dispatchers.Main) {
        submitLinemanSolarMtrChangeDataRequest(meterChangeResponse, mtrMap, mChangeReq)
    }
}
