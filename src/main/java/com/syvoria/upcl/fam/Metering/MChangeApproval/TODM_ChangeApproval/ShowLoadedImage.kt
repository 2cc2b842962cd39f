/*
 * Switches to the main thread, puts the bitmap held in the shared Ref holder into the image view,
 * then hides the Lottie loader. The bitmap is read from the Ref's element when this runs, so the
 * holder's latest value is shown.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showLoadedImage(imageView: ImageView, bitmap: Ref.ObjectRef<Bitmap?>, loader: LottieAnimationView) {
    withContext(Dispatchers.Main) {
                                imageView.setImageBitmap(bitmap.element)
                                loader.visibility = View.GONE
                            }
}
