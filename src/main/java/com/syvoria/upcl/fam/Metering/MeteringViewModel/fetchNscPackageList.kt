/*
 * Fetches the NSC package list through the view model's repository and hands the whole response to
 * a LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingListResponse
import retrofit2.Response

suspend fun fetchNscPackageList(
    vm: MeteringVM,
    nscPendingList: MutableLiveData<Response<nscPendingListResponse>>,
    dtrMap: Map<String, String>
) {
    nscPendingList.postValue(vm.mainRepo.getNSCpkgList(dtrMap))
}
