/*
 * Makes the given loading animation visible; it is the counterpart of the callbacks that set a
 * loader to GONE.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.view.View

import com.airbnb.lottie.LottieAnimationView

class ShowFinalizationLoader(private val loader: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        loader.visibility = View.VISIBLE
    }
}
