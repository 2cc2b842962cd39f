/*
 * Sends disconnection data through the view model's repository and posts the returned Response,
 * successful or not, to the LiveData held in the shared holder.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.DisconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionSubmitReqModel
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class DisconDataSuspend(private val mtrDisconRes: Ref.ObjectRef<MutableLiveData<Response<DisconnectionResponseModel>>>, private val vm:MeteringVM, private val mtrMap: Map<String, String>, private val disconReqModel: DisconnectionSubmitReqModel)
{
    suspend operator fun invoke()
    {
        // The holder's element must be set before invoke, or !! throws.
        mtrDisconRes.element!!.postValue(vm.mainRepo.disConData(mtrMap,disconReqModel))


    }
}
