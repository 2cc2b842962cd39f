/*
 * On the main thread, puts a bitmap into the image view and then hides the loader, so a background
 * coroutine can call it.
 */
package com.syvoria.upcl.fam.LineMan.Metering.NonTod

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setImageHideLoader(imageView: ImageView, bitmap: Bitmap?, loader: LottieAnimationView) {
    withContext(Dispatchers.Main) {
        imageView.setImageBitmap(bitmap)
        loader.visibility = View.GONE
    }
}
