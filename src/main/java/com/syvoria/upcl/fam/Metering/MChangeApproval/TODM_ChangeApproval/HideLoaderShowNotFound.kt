/*
 * From any coroutine, switches to the main thread to hide the Lottie loader and show an
 * image-not-found message in the text view.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideLoaderShowNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
    withContext(Dispatchers.Main) {
        loader.visibility = View.GONE
        tvImgNotFound.text="Image Not Found"
    }
}
