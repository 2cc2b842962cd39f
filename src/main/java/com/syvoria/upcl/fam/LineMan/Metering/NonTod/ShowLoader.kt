/*
 * Makes the loader visible on the main thread, so a background coroutine can call it.
 */
package com.syvoria.upcl.fam.LineMan.Metering.NonTod

import android.view.View

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showLoader(loader: LottieAnimationView) {
    withContext(Dispatchers.Main) {
        loader.visibility = View.VISIBLE
    }
}
