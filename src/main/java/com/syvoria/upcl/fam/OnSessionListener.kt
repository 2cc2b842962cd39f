/*
 * Callback contract for passing a single string of session data.
 */
package com.syvoria.upcl.fam

interface OnSessionListener{
    fun onSessionListener(data:String)
}
