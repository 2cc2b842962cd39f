/*
 * The provider calls create with the requested class, and only MeteringVM or a supertype of it
 * passes, while every other class throws.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo

// Creates MeteringVM with the repository the caller passes.
class MyViewModelFactory(private val repository: MetringRepo) : ViewModelProvider.Factory {
    /**
     * The cast holds because the check below passes only when MeteringVM fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MeteringVM::class.java)) {
            MeteringVM(this.repository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
