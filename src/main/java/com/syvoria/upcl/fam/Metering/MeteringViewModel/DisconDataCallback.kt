/*
 * Passes one disconnection show-data response to the detail LiveData if it succeeded. Otherwise it
 * sends the error body's status text to the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.DND.Model.DisconnectionShowDataModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import retrofit2.Response

internal class DisconDataCallback(

    private val response: Ref.ObjectRef<Response<DisconnectionShowDataModel>>,
    private val disConDatailList: Ref.ObjectRef<MutableLiveData<Response<DisconnectionShowDataModel>>>,
    private val viewModel: MeteringVM
    ) {
    operator fun invoke() {
        if (response.element.isSuccessful) {
            // The post is delivered asynchronously, so observers see it after invoke returns.
            disConDatailList.element.postValue(response.element)
        }else{
            // The error body must be a JSON object holding "statusmsg".
            val jObjError = JSONObject(response.element.errorBody()!!.string())
            viewModel.onError(jObjError.getString("statusmsg").toString())
        }
    }

}
