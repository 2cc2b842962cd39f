/*
 * Holds one Fragment and returns that same instance each time it is invoked.
 */
package com.syvoria.upcl.fam.LineMan

import androidx.fragment.app.Fragment

class SyncCapacityDataFragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
