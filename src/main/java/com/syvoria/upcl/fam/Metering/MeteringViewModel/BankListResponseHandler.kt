/*
 * Hands one finished Retrofit bank-list response to the screen. On success the whole response is
 * posted to the shared LiveData for observers; on failure the view model's onError gets the
 * server's status message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BankDetailModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class BankListResponseHandler(
    private val response: Ref.ObjectRef<Response<BankDetailModel>>,
    private val lineManLstResponse: Ref.ObjectRef<MutableLiveData<Response<BankDetailModel>>>,
    private val vm: MeteringVM
) {
    fun invokeSuspend() {
        if (response.element.isSuccessful) {
            lineManLstResponse.element.postValue(response.element)
        } else {
            // A failed response needs a JSON error body with a "statusmsg" key, or this line or
            // the next throws before onError is reached.
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
