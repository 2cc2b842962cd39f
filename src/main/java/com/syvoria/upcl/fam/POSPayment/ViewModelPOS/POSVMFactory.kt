/*
 * create builds POSViewModel only when it fits the requested class, and any other class throws.
 */
package com.syvoria.upcl.fam.POSPayment.ViewModelPOS

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Creates POSViewModel with the repository the caller passes.
class POSVMFactory(private val repository: RepoPOS) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds since the check below passes only when POSViewModel fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(POSViewModel::class.java)) {
            POSViewModel(this.repository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
