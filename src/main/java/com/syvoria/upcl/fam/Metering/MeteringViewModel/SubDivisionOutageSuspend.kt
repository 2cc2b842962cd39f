/*
 * Forwards a sub-division outage response: success is posted to the shared LiveData, failure
 * passes the error body's statusmsg to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubDivisionModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class SubDivisionOutageSuspend(
    private val response: Ref.ObjectRef<Response<SubDivisionModel?>?>,
    private val consumerDatailList: Ref.ObjectRef<MutableLiveData<Response<SubDivisionModel?>?>>,

    private val vm: MeteringVM)
{

    operator fun invoke()
    {
        // Both holders allow null types, yet !! requires both elements set before invoke.
        if (response.element!!.isSuccessful)
        {
            consumerDatailList.element!!.postValue(response.element)

        } else
        {
            // string() reads the error body once.
            val jObjError = JSONObject(response.element!!.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }

   }
