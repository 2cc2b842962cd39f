/*
 * Names a list of ReconnectionAllocatedListItem so that a top-level JSON array can be read into
 * it.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

class ReconnectionAllocatedListResponse : ArrayList<ReconnectionAllocatedListItem>()
