/*
 * A named list type for SolarTodLinemanPendingListModelItem entries that adds no members.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model

class SolarTodLinemanPendingListModel : ArrayList<SolarTodLinemanPendingListModelItem>()
