/*
 * Loads the meter change approval list through the view model's repository with the given request
 * map, and posts the Retrofit response, unchecked, to the LiveData inside the shared reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MtrChangeApprovalListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class GetAllMtrchngAppListCoroutine(private val mtrapprovalList: Ref.ObjectRef<MutableLiveData<Response<MtrChangeApprovalListModel>>>,
                                             private val vm: MeteringVM,
                                             private val dtrMap: MutableMap<String, String>) {

     suspend operator fun invoke() {
         // The repository call runs on the main dispatcher.
         withContext(Dispatchers.Main)
        {
            mtrapprovalList.element.postValue(vm.mainRepo.getMtrChangeAppList(dtrMap))
        }
    }
}
