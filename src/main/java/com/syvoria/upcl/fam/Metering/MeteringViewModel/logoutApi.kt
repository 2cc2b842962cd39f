/*
 * Calls mainRepo.logoutApi on the main dispatcher, with the home activity as context. Its result
 * is posted to the LiveData in the ref with no success check, so observers get error responses
 * too.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.login.Model.LogoutModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

suspend fun MeteringVM.logoutApi(
    mtrCapacityList: Ref.ObjectRef<MutableLiveData<Response<LogoutModel>>>,
    context: HomePageActivity
) {
    withContext(Dispatchers.Main) {
        mtrCapacityList.element.postValue(mainRepo.logoutApi(context))

    }
}
