package com.syvoria.upcl.fam.Utils

import com.syvoria.upcl.fam.BuildConfig

/** Debug logging that only debug builds write. */
object Log {

    fun d(tag: String, msg: String?) {
        if (BuildConfig.DEBUG) android.util.Log.d(tag, msg.toString())
    }
}
