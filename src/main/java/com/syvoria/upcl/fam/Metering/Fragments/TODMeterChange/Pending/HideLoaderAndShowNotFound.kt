/*
 * Hides the Lottie loader and replaces the text view's content with an "Image Not Found" message.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

fun hideLoaderAndShowNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
    loader.visibility = View.GONE
    tvImgNotFound.text = "Image Not Found"
}
