/*
 * Holds pending disconnection items as a list.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

class GetPendingDissconnectionListModel : ArrayList<PendingDissconnectionListModel>(){
    /**
     * JvmName avoids a clash with removeAt's JVM signature.
     */
    @JvmName("removeItem")
    fun remove(i: Int) : PendingDissconnectionListModel {
       return super.removeAt(i)
    }


}
