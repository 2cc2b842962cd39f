/*
 * Keeps an API token current for the whole process. Once preferences are set up, a self-reposting
 * task refreshes the token every 25 minutes on a shared Handler. A refresh that returns a token
 * stores it under "token". An ERROR status or a network failure falls back to a full login built
 * from stored credentials. Login stores the returned jwt under the same key, and a failed login
 * reposts one pending retry after the same interval.
 */
package com.syvoria.upcl.fam.Utils

import android.app.Application
import android.os.Handler
import android.util.Log
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.login.LoginModel
import com.syvoria.upcl.fam.login.LoginReqModel
import com.syvoria.upcl.fam.login.RefreshToken.RefreshTokenModel
import com.syvoria.upcl.fam.network.MyApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseAppClass:Application() {

    /**
     * Created while the application is constructed, so it posts to that thread's looper; both the
     * refresh loop and the login retry run through it.
     */
    private val handler = Handler()
    /**
     * Using a single Runnable instance lets removeCallbacks find and drop an already pending retry
     * before a new one is posted.
     */
    private val loginRetry = Runnable { loginApi() }
    lateinit var viewModel: MeteringVM
    override fun onCreate() {
        super.onCreate()
        // Must run before any refresh or login, since both read and write AppPreferences.
        AppPreferences.init(this)

        run {
            // Reposts itself after every run, so refreshing continues for the life of the process.
            val apiRunnable1 = object : Runnable {
                override fun run() {
                    tokenRefresh()
                    //again execute after 25 minutes = 1500000 milliseconds
                    handler.postDelayed(this, 1500000)
                }
            }
            // start initial
            handler.postDelayed(apiRunnable1, 1500000)

        }

    }

    private fun tokenRefresh() {

        Log.e("token ", "refresh")
        GlobalScope.launch {

            val call = MyApi.getInstance().tokenRefresh("api/v1/LoginProcess/refreshToken")

            call.enqueue(object : Callback<RefreshTokenModel> {
                override fun onResponse(
                    call: Call<RefreshTokenModel>,
                    response: Response<RefreshTokenModel>
                ) {
                    Log.e("token ", (response.body()?.token != null).toString())
                    // A null body or token leaves the previous token in place.
                    response.body()?.token?.let {
                        AppPreferences.preferences.edit()
                            .putString("token", it.toString()).apply()
                    }
                    try {
                        // String?.equals returns false for a null status, so a missing body does
                        // not trigger a login.
                        if (response.body()?.status.equals("ERROR")) {
                            loginApi()
                            Log.e("error", "token service")

                        }
                    } catch (e: Exception) {

                    }
                }

                // A transport failure goes straight to login without waiting for the next refresh
                // cycle.
                override fun onFailure(call: Call<RefreshTokenModel>, t: Throwable) {
                    try {
                        loginApi()
                        Log.e("on failure", "token")

                    } catch (e: Exception) {

                    }
                }
            })
        }
    }

    fun loginApi(){

        val IMEI_no=AppPreferences.preferences.getString("userimei",null)
        val Mob_no=AppPreferences.preferences.getString("appUserValue",null)

        val pass=AppPreferences.preferences.getString("empLogin",null)
        val module="FAM29"
        // Missing preference values become the text "null" through toString(), so the request is
        // always built.
        val data = LoginReqModel(IMEI_no.toString(),pass.toString(),Mob_no.toString(),module)
        //GlobalScope used here to specify that this operation is
        //executed in global scope, and not in the scope of a particular activity
        GlobalScope.launch {
            val call = MyApi.getInstance().loginToken("api/v1/LoginProcess/login?",data)
            call.enqueue(object  : Callback<LoginModel> {
                override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                    Log.e("token ",(response.body()?.jwt != null).toString())
                    // Unlike the refresh path, this write happens even when the body or jwt is
                    // null, storing the text "null".
                    AppPreferences.preferences.edit().putString("token",response.body()?.jwt.toString()).apply()
                    if(response.body()?.status.equals("ERROR")){
                        //api fail due to any reason

                        Log.e("error","token service")

                    }
                }

                // Retries once per refresh interval after a failure, keeping a single pending retry.
                override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                    //run it again
                    handler.removeCallbacks(loginRetry)
                    handler.postDelayed(loginRetry, 1500000)
                    Log.e("on failure","token")
                }
            })
        }
    }

}
