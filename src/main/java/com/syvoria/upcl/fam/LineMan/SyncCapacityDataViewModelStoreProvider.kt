/*
 * Supplies a ViewModelStore by calling ownerProducer on every invocation and returning that
 * owner's viewModelStore.
 */
package com.syvoria.upcl.fam.LineMan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SyncCapacityDataViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
