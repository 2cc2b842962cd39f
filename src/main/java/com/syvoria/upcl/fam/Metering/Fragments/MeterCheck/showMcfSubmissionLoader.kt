/*
 * Makes the given loading animation visible again after any callback has set it to GONE.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.view.View

import com.airbnb.lottie.LottieAnimationView

class ShowMcfSubmissionLoader(private val loader: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        loader.visibility = View.VISIBLE
    }
}
