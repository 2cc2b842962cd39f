/*
 * Hides the Lottie loader and writes an image-not-found message into the given text view.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

private fun connnectingwithFTP5(loader: LottieAnimationView, tvImgNotFound: TextView) {
    // GONE frees the loader's layout space, unlike INVISIBLE.
    loader.visibility = View.GONE
    tvImgNotFound.text = "Image Not Found"
}
