package com.syvoria.upcl.fam.LineMan.Reconnection.Model

/**
 * Concrete ArrayList subtype naming a list of forwarded reconnection items.
 */
class FrwdedReconnectionList : ArrayList<FrwdedReconnectionListItem>()
