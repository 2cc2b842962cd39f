/*
 * Supplies a ViewModelStore by calling the owner producer anew on each invocation.
 */
package com.syvoria.upcl.fam

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved at call time, not at construction.
        return ownerProducer().viewModelStore
    }
}
