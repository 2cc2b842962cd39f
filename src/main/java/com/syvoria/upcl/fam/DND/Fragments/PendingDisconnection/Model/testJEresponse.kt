/*
 * Same list pattern, filled from a JSON array of testJEresponseItem entries.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

class testJEresponse : ArrayList<testJEresponseItem>(){
    /**
     * Renamed on the JVM for the same reason as the other list's remove.
     */
    @JvmName("removeItem")
    fun remove(index: Int): testJEresponseItem {
        return removeAt(index)
    }

}
