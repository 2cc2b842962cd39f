/*
 * A LiveData observer that passes each emitted Retrofit Response to
 * NSCPendingListFragment.handleResponse, together with the five references, fragment and view it
 * was built with.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import retrofit2.Response

class NSCPendingListObserver(
    val ref0: Ref.ObjectRef<*>,
    val ref1: Ref.ObjectRef<*>,
    val ref2: Ref.ObjectRef<*>,
    val ref3: Ref.ObjectRef<*>,
    val ref4: Ref.ObjectRef<*>,
    val fragment: NSCPendingListFragment,
    val view: View
) : Observer<Response<*>> {
    override fun onChanged(it: Response<*>) {
        NSCPendingListFragment.handleResponse(ref0, ref1, ref2, ref3, ref4, fragment, view, it)
    }
}
