/*
 * Fetches vigilance sub-categories through the view model's repository with the map and JSON body,
 * then posts the Retrofit response, unchecked, to the LiveData held in the reference.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Vigilance.Model.SubCategoryRespModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun vigilanceSubCategory(
    meterChangeResponse: Ref.ObjectRef<MutableLiveData<Response<SubCategoryRespModel>>>,
    vm: MeteringVM,
    mtrMap: Map<String, String>,
    saveDate: JsonObject
) {


    // If the repository call throws, nothing is posted and the exception reaches the caller.
    withContext(Dispatchers.Main) {
        meterChangeResponse.element.postValue(
            vm.mainRepo.vigilanceSubCategory(
                mtrMap,
                saveDate
            )
        )
    }
}
