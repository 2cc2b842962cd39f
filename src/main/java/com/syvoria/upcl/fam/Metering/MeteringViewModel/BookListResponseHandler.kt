/*
 * Sorts one book-number list response: success is posted to the shared LiveData, and failure sends
 * the error body's "statusmsg" text to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.BookNoModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class BookListResponseHandler(
    private val response: Ref.ObjectRef<Response<BookNoModel>>,
    private val lineManLstResponse: Ref.ObjectRef<MutableLiveData<Response<BookNoModel>>>,
    private val vm: MeteringVM
) {
    fun invokeSuspend() {
        // postValue can be called from any thread, because LiveData hands the value to observers
        // on the main thread.
        if (response.element.isSuccessful) {
            lineManLstResponse.element.postValue(response.element)
        } else {
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
