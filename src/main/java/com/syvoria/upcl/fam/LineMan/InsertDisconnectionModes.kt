/*
 * Reads a disconnection modes CSV and inserts each row into Room as a DisconnectionModes built
 * from its first two columns.
 */
package com.syvoria.upcl.fam.LineMan

import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.Utils.RoomDB
import com.opencsv.CSVReader

suspend fun LinemanDashboardFragment.insertDisconnectionModes(csvReader: CSVReader) {

    var row: Array<String>? = null
    // readNext returns null at end of input, which ends the loop. Each row must have at least two
    // columns.
    while (csvReader.readNext().also { row = it } != null) {
        RoomDB.myroomDb(this.context as LineManActivity).userDao().insertDisconnectionMode(
            DisconnectionModes(
                row!![0], row!![1])
        )

    }
}

/** LinemanDashboardFragment's loader of the disconnection modes CSV: insertDisconnectionModes above. */
internal suspend fun loadDisconnectionModes(csvReader: CSVReader, fragment: LinemanDashboardFragment, nextLine: Array<String>?) = fragment.insertDisconnectionModes(csvReader)
