/*
 * Makes the Lottie loader visible until one of the hiding helpers removes it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View

import com.airbnb.lottie.LottieAnimationView

fun showLoader(loader: LottieAnimationView) {
    loader.visibility = View.VISIBLE
}
