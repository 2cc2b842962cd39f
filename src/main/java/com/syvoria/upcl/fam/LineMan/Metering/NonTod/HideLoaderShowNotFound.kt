/*
 * Switches to the main thread to hide the loader and show a not-found message, so callers may run
 * on any dispatcher.
 */
package com.syvoria.upcl.fam.LineMan.Metering.NonTod

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideLoaderShowNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
    withContext(Dispatchers.Main) {
        loader.visibility = View.GONE
        tvImgNotFound.text = "Image Not Found"
    }
}
