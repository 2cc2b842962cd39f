/*
 * Gives an ArrayList of SolarLinemanPendingListModelItem entries its own type name.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Solar.Model

class SolarLinemanPendingListModel : ArrayList<SolarLinemanPendingListModelItem>()
