/*
 * Asks the repository in vm for vigilance edit details, passing the string map and the JSON body,
 * and posts the Retrofit response into the LiveData held by the Ref.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.syvoria.upcl.fam.Vigilance.Model.EditViewRespModel
import kotlin.jvm.internal.Ref

suspend fun vigilanceEditDetails(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<EditViewRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {
    withContext(Dispatchers.Main) {
        // The Ref's element must already hold a LiveData; a null element makes !! throw
        // NullPointerException, and nothing is posted.
        meterChangeResponse.element!!.postValue(vm.mainRepo.vigilanceEditDetails(mtrMap, saveDate))
    }
}
