package com.syvoria.upcl.fam.ApiManager

import android.os.Handler
import android.os.Looper
import com.syvoria.upcl.fam.network.MyApi
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Written from its one caller (InspectionNscLinemanFragment), since no file declared it: a plain GET of
 * [url] relative to MyApi.BASE_URL. The body text reaches [onSuccess] on the main thread; a failed
 * call or a non-2xx answer reaches [onError] with its message.
 */
object ApiInterface {
    private val client = OkHttpClient()

    fun callHHWebService(url: String, tag: String, onSuccess: (Response<Any>) -> Unit, onError: (String) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                client.newCall(Request.Builder().url(MyApi.BASE_URL + url).tag(tag).build()).execute().use { response ->
                    val text = response.body()?.string() ?: ""
                    if (response.isSuccessful) main.post { onSuccess(Response(text)) } else main.post { onError(text) }
                }
            } catch (e: Exception) {
                main.post { onError(e.toString()) }
            }
        }.start()
    }
}

/** The answer handed to callHHWebService's success callback. */
class Response<T>(private val body: T?) {
    fun body(): T? = body
}
