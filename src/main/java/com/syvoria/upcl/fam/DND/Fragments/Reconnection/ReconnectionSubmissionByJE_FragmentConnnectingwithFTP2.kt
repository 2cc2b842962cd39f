/*
 * Makes the given Lottie loader visible and does nothing else.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal fun ReconnectionSubmissionByJE_FragmentConnnectingwithFTP2(loader:LottieAnimationView) {
    loader.visibility = View.VISIBLE
}
