package com.syvoria.upcl.fam.testutil

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

/** Whether the controls of a screen can be used by touch: seen whole enough to touch, with a word or picture, not covered. */
object Fit {
    private fun name(v: View) = "${v.javaClass.simpleName} " + if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}") else "(no id)"

    /** A view the user works: one with a click listener, an edit field or a check box. */
    fun isControl(v: View) = v.hasOnClickListeners() || v is EditText || v is CompoundButton

    private fun hasWord(v: View): Boolean = v.visibility == View.VISIBLE && when {
        v is TextView && (!v.text.isNullOrBlank() || !v.hint.isNullOrBlank() || v is CompoundButton || v.compoundDrawables.any { it != null }) -> true
        v is ImageView && v.drawable != null -> true
        v is ViewGroup -> (0 until v.childCount).any { hasWord(v.getChildAt(it)) }
        else -> false
    }

    /** The view that a touch at ([x], [y]) on the screen goes to under [v] (the last drawn that takes touches), or null. */
    fun hit(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        val r = Rect()
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun inside(v: View?, of: View): Boolean = v != null && (v === of || inside(v.parent as? View, of))

    /** What is wrong with control [v] in window [root]: "" if nothing (it is scrolled into view first). */
    fun fault(root: View, v: View): String {
        if (v.width == 0 || v.height == 0) return "0 px: ${name(v)}"
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val r = Rect()
        if (!v.getGlobalVisibleRect(r) || r.width() < minOf(v.width, 24) || r.height() < minOf(v.height, 24)) return "off the screen: ${name(v)}"
        if (v !is EditText && !hasWord(v)) return "no word or picture: ${name(v)}"
        val got = hit(root, r.centerX(), r.centerY())
        if (!inside(got, v)) return "covered by ${got?.let { name(it) }}: ${name(v)}"
        return ""
    }

    /** The faults of every visible control in [within] (by default all of [root]'s window). */
    fun faults(root: View, within: View = root): List<String> {
        val all = mutableListOf<View>()
        fun walk(v: View) { if (v.visibility != View.VISIBLE) return; if (isControl(v)) all += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(within)
        return all.map { fault(root, it) }.filter { it.isNotEmpty() }
    }

    /** Touches [v] at its centre through its window, as a finger would; fails if it can't be reached. */
    fun tap(v: View) {
        val root = v.rootView
        fault(root, v).let { check(it.isEmpty()) { it } }
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        AppFlow.waitUntil(1) { false }
    }
}
