/*
 * Sends reconnection data through the view model's repository under the main dispatcher and posts
 * the resulting Retrofit Response to the LiveData held by the shared Ref, where observers pick it
 * up.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionSubmitReqModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class MeteringVmSubmitReconDataTask(
    private val mtrReconRes: Ref.ObjectRef<MutableLiveData<Response<ReconnectionResponseModel>>>,
    private val vm: MeteringVM,
    private val mtrMap: Map<String, String>,
    private val reconReqModel: ReconnectionSubmitReqModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // The Ref's element is read only at this point, so a LiveData swapped into it before
            // the task runs is the one that receives the value.
            mtrReconRes.element.postValue(vm.mainRepo.sumitReconData(mtrMap, reconReqModel))

        }
    }
}
