package com.syvoria.upcl.fam.LineMan.Inspection

import android.view.ViewGroup
import android.widget.EditText

/**
 * Written from its one caller (nothing declared it): empties every text field under a view group,
 * so a form is refilled from a clean state.
 */
object widgets {
    fun emptyWidget(root: ViewGroup) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is EditText) child.setText("")
            else if (child is ViewGroup) emptyWidget(child)
        }
    }
}
