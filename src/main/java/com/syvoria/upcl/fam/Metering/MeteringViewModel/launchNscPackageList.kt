/*
 * Runs fetchNscPackageList on the main dispatcher and suspends the caller until it returns; the
 * result reaches observers through the LiveData.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun launchNscPackageList(
    vm: MeteringVM,
    nscPendingList: MutableLiveData<Response<nscPendingListResponse>>,
    dtrMap: Map<String, String>
) = withContext(Dispatchers.Main) {
    fetchNscPackageList(vm, nscPendingList, dtrMap)
}
