/*
 * On the main thread, puts the given bitmap into the image view and then hides the loader; a null
 * bitmap clears the image.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showBitmapAndHideLoader(imageView: ImageView, bitmap: Bitmap?, loader: LottieAnimationView){
    withContext(Dispatchers.Main) {
        imageView.setImageBitmap(bitmap)
        loader.visibility = View.GONE
    }
}
