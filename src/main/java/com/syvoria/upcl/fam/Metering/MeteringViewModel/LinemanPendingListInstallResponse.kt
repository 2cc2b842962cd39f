/*
 * Routes one Retrofit reply carrying a CheckMeterInstallLinemanModel: a successful reply goes
 * unchanged into the LiveData, and an unsuccessful one becomes an error message passed to
 * MeteringVM.onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckMeterInstallLinemanModel
import org.json.JSONObject
import retrofit2.Response

internal class LinemanPendingListInstallResponse(
    private val response: Response<CheckMeterInstallLinemanModel>,
    private val consumerDatailList: MutableLiveData<Response<CheckMeterInstallLinemanModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        if(response.isSuccessful) {
            // postValue can be called off the main thread, and observers receive the value on the
            // main thread.
            consumerDatailList.postValue(response)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
