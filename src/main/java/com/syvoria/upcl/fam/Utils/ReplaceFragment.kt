package com.syvoria.upcl.fam.Utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syvoria.upcl.fam.R

class ReplaceFragment {
    companion object {

        /**
         * Puts the fragment into the activity's frag_container. The step goes on the back stack,
         * so Back (the activities pop it) returns to the screen it replaced.
         */
        fun replace(fragmentManager: FragmentManager, fragment: Fragment) {
            fragmentManager.beginTransaction()
                .replace(R.id.frag_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }
}
