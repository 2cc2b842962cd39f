/*
 * Hides the loader so it takes no layout space, and writes a fixed not-found message into the text
 * view.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

fun hideFtpLoaderNotFound(loader: LottieAnimationView, tvImgNotFound: TextView)
{
    loader.visibility= View.GONE
    tvImgNotFound.text = "Image Not Found"
}
