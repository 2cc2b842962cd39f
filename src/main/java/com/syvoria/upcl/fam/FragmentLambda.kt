/*
 * Wraps one fixed Fragment as a function that returns it each call.
 */
package com.syvoria.upcl.fam

import androidx.fragment.app.Fragment

internal class FragmentLambda(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
