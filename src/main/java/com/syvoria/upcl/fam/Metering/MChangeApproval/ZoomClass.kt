/*
 * Each touch goes first to a ScaleGestureDetector, whose listener scales zoomMatrix about the
 * pinch focus, and onTouchEvent then pans the same matrix with one-finger moves. Both paths share
 * scale, zoomMatrix and lastX/lastY, and the first zoom step switches the view to a MATRIX scale
 * type.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView the user can pinch to zoom (1x to 4x) and drag while zoomed, used for the
 * approval screens' meter and document photos. Zooming back to 1x restores the layout's scale type.
 */
class ZoomClass @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    /**
     * Read at construction, so it holds the layout's scale type, which is restored at 1x.
     */
    private val fitScaleType = scaleType
    private var scale = MIN_SCALE
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is relative, so it multiplies scale before clamping: at 3.5 with factor
            // 1.5, the 5.25 is cut to 4 and the matrix is scaled by 4/3.5.
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            if (scale == MIN_SCALE) {
                // Zooming starts from the picture as the layout's scale type shows it.
                zoomMatrix.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            zoomMatrix.postScale(newScale / scale, newScale / scale, detector.focusX, detector.focusY)
            scale = newScale
            imageMatrix = zoomMatrix
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // If the first finger lifts, the finger left is index 1 in this event, and keeping
                // its position stops the next drag from jumping.
                val keep = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && scale > MIN_SCALE) {
                    zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = zoomMatrix
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scale == MIN_SCALE) scaleType = fitScaleType
            }
        }
        super.onTouchEvent(event)
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}
