package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

// Shows the downloaded image and hides the loader
fun showImageAndHideLoader(imageView: ImageView, bitmap: Bitmap?, loader: LottieAnimationView) {
    // A null bitmap clears the view, so no earlier picture stays shown.
    imageView.setImageBitmap(bitmap)
    loader.visibility = View.GONE
}
