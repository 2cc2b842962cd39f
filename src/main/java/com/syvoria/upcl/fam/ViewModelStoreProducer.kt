/*
 * Resolves the owner anew on each call and returns its ViewModelStore; an owner that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.syvoria.upcl.fam

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
