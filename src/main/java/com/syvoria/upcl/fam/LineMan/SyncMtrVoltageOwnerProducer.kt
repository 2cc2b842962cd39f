package com.syvoria.upcl.fam.LineMan

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for the view model lookup.
class SyncMtrVoltageOwnerProducer
constructor(
 private val fragment: Fragment,
) : () -> Fragment {
    // Always returns the fragment given at construction, so view models are scoped to it.
    override fun invoke(): Fragment {
        return fragment;
    }
}
