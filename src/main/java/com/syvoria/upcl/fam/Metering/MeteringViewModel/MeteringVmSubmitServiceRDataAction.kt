/*
 * Routes an already fetched Retrofit Response: a successful one is posted whole to a shared
 * LiveData, while a failure is turned into an error message for the view model. It makes no
 * network call and switches no dispatcher, so it runs wherever the caller's coroutine runs.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import retrofit2.Response

internal class MeteringVmSubmitServiceRDataAction(
    private val response: Ref.ObjectRef<Response<NMEResponseModel>>,
    private val responseList: Ref.ObjectRef<MutableLiveData<Response<NMEResponseModel>>>,
    private val vm: MeteringVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                // isSuccessful covers HTTP codes 200 to 299; anything else, such as a 400, takes
                // the error branch.
                if (response.element.isSuccessful)
                    responseList.element.postValue(response.element)
                 else {
                    // The server reports failures as JSON in the error body
                    val jObjError = JSONObject(response.element.errorBody()!!.string())
                    // getString throws JSONException when the error JSON has no statusmsg key, so
                    // such a reply never reaches onError.
                    vm.onError(jObjError.getString("statusmsg").toString())
                }

    }
}
