/*
 * Forwards an LT sub-category fetch response: success is posted to the shared LiveData, failure
 * sends the error body's statusmsg to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class SubCategoryLtFetchSuspend(

    private val response: Ref.ObjectRef<Response<SubCategoryModel>>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SubCategoryModel>>>,
    private val vm: MeteringVM
)
{

    operator fun invoke()
    {
        if (response.element!!.isSuccessful)
        {
            consumerDatailList.element!!.postValue(response.element)

        } else
        {
            // Key lookup is case-sensitive, so the body must carry lowercase statusmsg; a non-JSON
            // body or missing key throws JSONException.
            val jObjError = JSONObject(response.element!!.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }



}
