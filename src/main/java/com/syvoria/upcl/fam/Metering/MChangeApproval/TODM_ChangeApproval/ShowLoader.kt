/*
 * Shows the Lottie loader on the main thread, so a caller on a background dispatcher can start it
 * before loading begins.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval

import android.view.View

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showLoader(loader: LottieAnimationView) {
    withContext(Dispatchers.Main) { // Ensure UI updated on the main thread
        loader.visibility = View.VISIBLE
    }
}
