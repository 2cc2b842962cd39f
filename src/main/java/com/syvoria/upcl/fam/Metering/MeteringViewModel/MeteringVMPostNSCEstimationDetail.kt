/*
 * Fetches estimation details for the map from mainRepo and posts the whole response, success or
 * error, into the LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.EstimationUserDetailModel
import retrofit2.Response

internal suspend fun MeteringVM.postNSCEstimationDetail(nscUserDetail: MutableLiveData<Response<EstimationUserDetailModel>>, dtrMap: Map<String, String>) {
    nscUserDetail.postValue(mainRepo.getNSCEstimationDetail(dtrMap))
}
