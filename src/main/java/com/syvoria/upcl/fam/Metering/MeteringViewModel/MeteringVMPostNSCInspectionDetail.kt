/*
 * Fetches inspection details for the map from mainRepo and posts the whole response, success or
 * error, into the LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionDetailModel
import retrofit2.Response

internal suspend fun MeteringVM.postNSCInspectionDetail(nscUserDetail: MutableLiveData<Response<InspectionDetailModel>>, dtrMap: Map<String, String>) {
    nscUserDetail.postValue(mainRepo.getNSCInspectionDetail(dtrMap))
}
