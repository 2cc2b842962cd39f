package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadApprovedSubmitReponse
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.CounterLoginModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.ChangePasswordModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.PasswordResponseModel
import com.syvoria.upcl.fam.LineMan.SSO.SsoLoginModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.AccuModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModel
import com.syvoria.upcl.fam.login.LoginModel
import com.syvoria.upcl.fam.login.LoginReqModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MeteringVM(private val mainRepo: MetringRepo) : ViewModel() {
    var job: Job? = null
    lateinit var context: Context
    val errorMessage = MutableLiveData<String>()
    /**
     * Handles exceptions thrown while the request runs, such as a failed network call. The message
     * is the throwable's toString(), and the LiveData returned to the caller is left without a
     * value.
     */
    val exceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            if (throwable is Exception) {
                throwable.printStackTrace()
            }
            onError("$throwable")
        }

fun counterLoginData(
    context: Context,
    dtrMap: Map<String, String>
): MutableLiveData<Response<CounterLoginModel>> {
    // This is returned before the request finishes. It gets a value only for a successful HTTP
    // response. After an error status or an exception nothing is posted, so observers are not
    // called back.
    val loginReso = MutableLiveData<Response<CounterLoginModel>>()
    // Each call launches in its own scope, separate from the ViewModel lifecycle. job is
    // overwritten on every call, so it refers only to the latest request.
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.counterLoginDAta(context, dtrMap)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                // postValue hands the value to the main thread on a later pass, so observers see
                // it after this block returns.
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}

fun getLoginDataSSO(
    context: Context,
    nseReqModel: LoginReqModel
): MutableLiveData<Response<SsoLoginModel>> {
    val loginReso = MutableLiveData<Response<SsoLoginModel>>()
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.loginDAtaSSO(context, nseReqModel)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}

    fun accuTest(
        context: Context,
        nseReqModel: AccuModel
    ): MutableLiveData<Response<LoadApprovedSubmitReponse>> {
        val loginReso = MutableLiveData<Response<LoadApprovedSubmitReponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.accuTest(context, nseReqModel)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    loginReso.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return loginReso
    }

fun getLoginData(
    context: Context,
    nseReqModel: LoginReqModel
): MutableLiveData<Response<LoginModel>> {
    val loginReso = MutableLiveData<Response<LoginModel>>()
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.loginDAta(context, nseReqModel)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}

fun changePassword(
    context: Context,
    dtrMap: Map<String, String>,
    nseReqModel: ChangePasswordModel
): MutableLiveData<Response<PasswordResponseModel>> {
    val loginReso = MutableLiveData<Response<PasswordResponseModel>>()
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.changePassword(context, dtrMap, nseReqModel)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}
    fun getAllMtrList(
        context: Context,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterManufacturerModel>> {
        val mtrManufList = MutableLiveData<Response<MeterManufacturerModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getAllMtrList(context, dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrManufList.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return mtrManufList
    }

var errorMsg: String? = null
/**
 * This only stores the text in errorMsg. The errorMessage LiveData is not set here, so nothing is
 * notified. Each failure replaces the previous message, and a successful call does not clear it.
 */
private fun onError(message: String) {
    errorMsg = message
}
}
