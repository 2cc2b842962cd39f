/*
 * Returns the wrapped fragment unchanged on every call, acting as an owner producer.
 */
package com.syvoria.upcl.fam

import androidx.fragment.app.Fragment

private class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
