package com.utility

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object MyNavigation {

    /**
     * Goes back one step from the screen that holds the view: pops the back stack of the
     * fragment's manager. The view must belong to a fragment's layout.
     */
    fun navigateUp(view: View) {
        FragmentManager.findFragment<Fragment>(view).parentFragmentManager.popBackStack()
    }
}
