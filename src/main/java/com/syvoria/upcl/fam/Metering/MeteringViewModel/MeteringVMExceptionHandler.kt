/*
 * A coroutine exception handler for MeteringVM that reports any exception reaching it to
 * vm.onError, with an "Exception: " prefix on the message.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MeteringVMExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val vm: MeteringVM
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null localizedMessage yields the text "Exception: null".
        vm.onError("Exception: " + exception.localizedMessage)
    }
}
