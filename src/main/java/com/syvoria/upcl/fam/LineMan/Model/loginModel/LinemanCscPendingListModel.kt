/*
 * Extends ArrayList so a list of LinemanCscPendingListModelItem gets a named class of its own.
 */
package com.syvoria.upcl.fam.LineMan.Model.loginModel

import java.util.ArrayList

class LinemanCscPendingListModel : ArrayList<LinemanCscPendingListModelItem>()
