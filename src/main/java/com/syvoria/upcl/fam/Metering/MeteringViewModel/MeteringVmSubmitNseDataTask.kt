/*
 * Wraps a normal stock entry submission as a suspend block over a CoroutineScope, for use as a
 * coroutine builder's body; invoking it switches to the main dispatcher and forwards every
 * captured value to submitNSEDataBody.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEReqModel
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal class MeteringVmSubmitNseDataTask(
    private val meterNseList: Ref.ObjectRef<MutableLiveData<Response<NMEResponseModel>>>,
    private val vm: MeteringVM,
    private val context: Context,
    private val mtrMap: Map<String, String>,
    private val nseReq: NMEReqModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // The Ref holder itself is passed, not its current element, so submitNSEDataBody
            // receives the holder rather than the LiveData it holds right now.
            submitNSEDataBody(meterNseList,  vm, context, mtrMap, nseReq)

        }
    }

}
