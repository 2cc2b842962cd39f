/*
 * A named ArrayList of pending-disconnection items; its removeAt override simply calls
 * ArrayList's.
 */
package com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model

class ListOfPendingDisconnection_Lineman : ArrayList<ListOfPendingDisconnection_LinemanItem>(){
    override fun removeAt(index: Int): ListOfPendingDisconnection_LinemanItem {
        return super.removeAt(index)
    }
}
