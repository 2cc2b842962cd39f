/*
 * Shows a bitmap in the given image view, then hides the Lottie loader.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

private fun connnectingwithFTP4(
    imageView: ImageView,
    bitmap: Bitmap?,
    loader: LottieAnimationView
) {
    // A null bitmap clears whatever picture the view held.
    imageView.setImageBitmap(bitmap)
    // GONE removes the loader's layout space, unlike INVISIBLE.
    loader.visibility = View.GONE
}
