/*
 * Shows the loaded bitmap in the image view and then hides the loading animation.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Ref

class ShowMcfSubmissionImage(
    private val imageView: ImageView,
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val loader: LottieAnimationView
) : () -> Unit {

    override fun invoke() {
        // The holder's element is read when invoke runs, not at construction, so it picks up a
        // bitmap stored into the holder later.
        imageView.setImageBitmap(bitmap.element)
        loader.visibility = View.GONE
    }
}
