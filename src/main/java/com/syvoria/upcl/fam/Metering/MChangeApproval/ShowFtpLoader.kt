/*
 * Makes the loader visible again, reversing the GONE set by the two hide helpers.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun showFtpLoader(loader: LottieAnimationView)
{
    loader.visibility= View.VISIBLE
}
