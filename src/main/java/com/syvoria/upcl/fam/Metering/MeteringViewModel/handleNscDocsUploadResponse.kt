/*
 * Routes the result of an NSC document upload: success is posted to the LiveData, failure surfaces
 * the server's statusmsg through the view model.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.Model.NscDocsUploadModel
import org.json.JSONObject
import retrofit2.Response

fun handleNscDocsUploadResponse(
    vm: MeteringVM,
    response: Response<NscDocsUploadModel>,
    consumerDatailList: MutableLiveData<Response<NscDocsUploadModel>>
) {
    // Success means an HTTP 2xx status.
    if (response.isSuccessful) {
        consumerDatailList.postValue(response)
    } else {
        val jObjError = JSONObject(response.errorBody()!!.string())
        vm.onError(jObjError.getString("statusmsg").toString())
    }
}
