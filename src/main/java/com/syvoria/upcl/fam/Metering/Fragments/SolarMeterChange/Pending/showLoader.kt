/*
 * Makes the loader visible on the main thread, so it can be called from any coroutine dispatcher.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending

import android.view.View

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showLoader(loader: LottieAnimationView){
    withContext(Dispatchers.Main) {
        loader.visibility=View.VISIBLE
    }
}
