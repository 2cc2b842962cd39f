/*
 * Handles a missing image by hiding the loading animation and writing Image Not Found into the
 * given label.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

class ShowMcfSubmissionNotFound(
    private val loader: LottieAnimationView,
    private val tvImgNotFound: TextView
) : () -> Unit {

    override fun invoke() {
        loader.visibility = View.GONE
        // Only the label's text is set here; its visibility is not touched.
        tvImgNotFound.text = "Image Not Found"
    }
}
