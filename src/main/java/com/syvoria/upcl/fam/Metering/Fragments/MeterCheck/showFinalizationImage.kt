/*
 * Puts the loaded bitmap into the image view and hides the loading animation in the same step.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Ref

class ShowFinalizationImage(
    private val imageView: ImageView,
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val loader: LottieAnimationView
) : () -> Unit {

    override fun invoke() {
        // The bitmap is read from the holder at call time, so a value stored into it after
        // construction is the one that appears.
        imageView.setImageBitmap(bitmap.element)
        loader.visibility = View.GONE
    }
}
