/*
 * Routes one employee ID validation reply: a success is posted to the LiveData, and otherwise the
 * error body's "statusmsg" is passed to the view model's onError.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.MutableLiveData

import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.EmpIdValidationModel

import org.json.JSONObject

import retrofit2.Response

internal class EmpIdValidationHandler(
    private val response: Response<EmpIdValidationModel>,
    private val consumerDatailList: MutableLiveData<Response<EmpIdValidationModel>>,
    private val vm: MeteringVM
) {
    fun handle() {
        // isSuccessful is true only for HTTP codes 200 to 299, so any other code, including a
        // redirect, takes the error branch.
        if (response.isSuccessful) {
            consumerDatailList.postValue(response!!)
        } else {
            val jObjError = JSONObject(response.errorBody()!!.string())
            vm.onError(jObjError.getString("statusmsg").toString())
        }
    }
}
