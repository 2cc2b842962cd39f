/*
 * Handles a missing image by hiding the loading animation and setting the label text to Image Not
 * Found.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

class ShowFinalizationNotFound(
    private val loader: LottieAnimationView,
    private val tvImgNotFound: TextView
) : () -> Unit {

    override fun invoke() {
        loader.visibility = View.GONE
        // Only the label's text changes here; its visibility is left as it was.
        tvImgNotFound.text = "Image Not Found"
    }
}
