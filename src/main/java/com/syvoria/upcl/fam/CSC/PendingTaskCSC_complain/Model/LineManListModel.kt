/*
 * An ArrayList of LineManListModelItem entries, given its own named type.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model

class LineManListModel : ArrayList<LineManListModelItem>()
