/*
 * Sets the bitmap held in a Ref.ObjectRef on an ImageView and hides the Lottie loader, switching
 * to the main dispatcher so that a coroutine on a background thread can call it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showImage(imageView: ImageView, bitmap: Ref.ObjectRef<Bitmap>, loader: LottieAnimationView){
    withContext(Dispatchers.Main) {
        imageView.setImageBitmap(bitmap.element)
        loader.visibility = View.GONE
    }
}
