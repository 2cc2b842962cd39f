/*
 * Runs the lineman assignment call through the view model's repository and posts the raw Retrofit
 * response into the LiveData held in the shared ObjectRef. Failed responses are posted as well, so
 * observers must check isSuccessful themselves.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JeAssignResponeModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PendingDisconnectionRequestModel.JeAssignTolinemanRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

class AssignToLinemanBlock(
    var jeAssignTolineman: Ref.ObjectRef<MutableLiveData<Response<JeAssignResponeModel>>>,
    var viewModel: MeteringVM,
    var mtrMap: Map<String, String>,
    var mtrRejctReq: JeAssignTolinemanRequestModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // The ref's element is read only when invoke runs, so the response goes to whatever
            // LiveData the ref holds at that moment.
            jeAssignTolineman.element.postValue(viewModel.mainRepo.jeAssigntoLineman(mtrMap,mtrRejctReq))
        }
    }
}
