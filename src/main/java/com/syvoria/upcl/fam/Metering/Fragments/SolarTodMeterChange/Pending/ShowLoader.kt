/*
 * Makes the Lottie loader visible on the main dispatcher, so a coroutine running on any dispatcher
 * can call it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending

import android.view.View

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showLoader(loader :LottieAnimationView){
    withContext(Dispatchers.Main){
        loader.visibility = View.VISIBLE
    }
}
