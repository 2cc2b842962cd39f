/*
 * A typed list of pending items, letting Gson read a JSON array into it.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Model

class LinemanNonTodPendingListModel : ArrayList<LinemanNonTodPendingListModelItem>()
