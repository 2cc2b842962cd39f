/*
 * Hides the loader and sets the given TextView's text to "Image Not Found".
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

internal fun ReconnectionSubmissionByJE_FragmentConnnectingwithFTP3(loader:LottieAnimationView,tvImgNotFound:TextView) {
    loader.visibility = View.GONE
    tvImgNotFound.text = "Image Not Found"
}
