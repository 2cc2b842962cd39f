/*
 * Hides the Lottie loader and writes Image Not Found into the given TextView, switching to the
 * main dispatcher so that a background coroutine can call it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showImageNotFound(loader : LottieAnimationView, tvImgNotFound : TextView){
    withContext(Dispatchers.Main){
        loader.visibility = View.GONE
        tvImgNotFound.text ="Image Not Found"
    }
}
