/*
 * Fetches package details for the map through getNSCpkgDetail and posts the whole response,
 * success or error, into the LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApprovalModel
import retrofit2.Response

internal suspend fun MeteringVM.postNSCPackageDetail(nscUserDetail: MutableLiveData<Response<PackageApprovalModel>>, dtrMap: Map<String, String>) {
    nscUserDetail.postValue(mainRepo.getNSCpkgDetail(dtrMap))
}
