/*
 * Sets the given Lottie loader view to visible so its animation shows.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection

import android.view.View
import com.airbnb.lottie.LottieAnimationView

private fun connnectingwithFTP2(loader: LottieAnimationView) {
    loader.visibility = View.VISIBLE
}
