/*
 * Single-method callback interface that receives an Int position on removal.
 */
package com.syvoria.upcl.fam.listener

interface OnRemovedListener {
    fun onRemoved(position: Int)
}
