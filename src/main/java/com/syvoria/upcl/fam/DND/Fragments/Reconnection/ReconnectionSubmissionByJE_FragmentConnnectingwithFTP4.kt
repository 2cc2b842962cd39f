/*
 * Puts the bitmap held in the ObjectRef into the ImageView, then hides the loader.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref

internal fun ReconnectionSubmissionByJE_FragmentConnnectingwithFTP4(
    imageView: ImageView,
    bitmap: Ref.ObjectRef<Bitmap?>,
    loader:LottieAnimationView
) {
    // A null element clears any image the view showed.
    imageView.setImageBitmap(bitmap.element)
    loader.visibility = View.GONE
}
