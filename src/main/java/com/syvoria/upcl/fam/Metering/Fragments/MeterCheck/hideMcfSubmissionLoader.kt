/*
 * Hides the given loading animation, which removes it from layout as well as from view.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.view.View

import com.airbnb.lottie.LottieAnimationView

class HideMcfSubmissionLoader(private val loader: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        loader.visibility = View.GONE
    }
}
