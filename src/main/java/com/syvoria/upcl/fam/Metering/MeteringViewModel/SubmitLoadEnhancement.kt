/*
 * Saves load-enhancement data through the repository, pairing the string map with a Gson
 * JsonObject body, and posts the response to the caller's LiveData holder.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun  submitLoadEnhancement(meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<MtrChangeResponseModel>>>, vm: MeteringVM, mtrMap:Map<String,String>, saveDate:JsonObject) {
    withContext(Dispatchers.Main) {
        // A Retrofit Response can carry a non-2xx status, so observers need to check isSuccessful;
        // if the call throws, nothing is posted.
        meterChangeResponse.element.postValue(vm.mainRepo.submitLoadEnhancement(mtrMap,saveDate))
    }
}
