/*
 * Switches to the main thread, since views may only be touched there, then hides the loader and
 * shows an "Image Not Found" message.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideLoaderShowNotFound(loader: LottieAnimationView, tvImgNotFound: TextView){
    withContext(Dispatchers.Main) {
        loader.visibility = View.GONE
        tvImgNotFound.text="Image Not Found"
    }
}
