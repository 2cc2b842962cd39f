package com.syvoria.upcl.fam.LineMan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the owner returned by the producer.
class SyncMtrVoltageStoreProducer
constructor(
 private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    // Calls the owner producer on every invoke, so the store is fetched when requested.
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
