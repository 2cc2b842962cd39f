/*
 * Contract for handing a key and an entered text value to its implementer.
 */
package com.syvoria.upcl.fam.Utils

interface Communicator {
    fun passDataCom(key:String, editTextInput: String)
}
