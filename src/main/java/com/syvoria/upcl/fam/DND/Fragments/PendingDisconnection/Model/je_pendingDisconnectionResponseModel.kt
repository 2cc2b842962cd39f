/*
 * A typed ArrayList, so Gson can fill it straight from a top-level JSON array.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

class je_pendingDisconnectionResponseModel : ArrayList<je_pendingDisconnectionResponseModelItem>(){
    /**
     * JvmName keeps this clear of ArrayList.remove(int); it calls removeAt, which throws for an
     * index outside 0 until size.
     */
    @JvmName("removeItem")
    fun remove(index: Int): je_pendingDisconnectionResponseModelItem {
        return removeAt(index)
    }

}
