/*
 * Hides the loading animation and shows a short toast asking the user to select an account number.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.view.View
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView

class HideFinalizationLoaderAndToast(
    private val loader: LottieAnimationView,
    private val finalization: MeterCheckFinalization
) : () -> Unit {

    override fun invoke() {
        // GONE also removes the loader from layout, unlike INVISIBLE.
        loader.visibility = View.GONE
        Toast.makeText(finalization.context, "select account number", Toast.LENGTH_SHORT).show()
    }
}
