/*
 * Subclasses ArrayList so a list of LinemanTodPendingListModelItem has its own named, non-generic
 * type.
 */
package com.syvoria.upcl.fam.LineMan.Metering.TOD.Model

import java.util.ArrayList

class LinemanTodPendingListModel : ArrayList<LinemanTodPendingListModelItem>()
