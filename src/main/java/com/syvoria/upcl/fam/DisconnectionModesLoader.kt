/*
 * Reads the remaining rows of an already opened CSV reader and inserts each row as a disconnection
 * mode built from its first two columns. The reader and the current record sit in Ref.ObjectRef
 * boxes, so the loop keeps overwriting one shared record cell.
 */
package com.syvoria.upcl.fam

import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.Utils.RoomDB
import com.opencsv.CSVReader
import kotlin.jvm.internal.Ref

        class DisconnectionModesLoader(
            private val csvReader: Ref.ObjectRef<CSVReader>,
            private val fragment: DashboardFragment,
            private val record: Ref.ObjectRef<Array<String>>
        ) {
            suspend fun load() {
                // readNext returns null at end of input, which ends the loop; the record passed in
                // is replaced before it is ever used.
                while (csvReader.element.readNext().also { record.element = it } != null) {
                    val roomDb = (fragment.context2 as HomePageActivity).let { RoomDB.myroomDb(it) }
                    // Each row needs at least two columns, otherwise get(1) throws.
                    roomDb.userDao().insertDisconnectionMode(DisconnectionModes(record.element!!.get(0), record.element!!.get(1)))
                }
            }
        }

/** DashboardFragment's loader of the disconnection modes CSV: the loader above. */
internal suspend fun processDisconnectionModes(csvReader: CSVReader, fragment: DashboardFragment, record: Array<String>?) =
    DisconnectionModesLoader(Ref.ObjectRef<CSVReader>().also { it.element = csvReader }, fragment, Ref.ObjectRef<Array<String>>().also { it.element = record }).load()
