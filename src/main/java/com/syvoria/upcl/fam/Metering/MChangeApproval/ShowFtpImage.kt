/*
 * Puts the bitmap held in the Ref wrapper on the image view, where a null element clears it, and
 * then hides the loader.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref

fun showFtpImage(imageView: ImageView, bitmap: Ref.ObjectRef<Bitmap?>, loader: LottieAnimationView) {
    imageView.setImageBitmap(bitmap.element)
    loader.visibility = View.GONE
}
