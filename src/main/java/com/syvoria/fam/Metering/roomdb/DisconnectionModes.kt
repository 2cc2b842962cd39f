/*
 * Room result row of mode_id and mode_desc; lacking @Entity, it defines no table.
 */
package com.syvoria.fam.Metering.roomdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
class DisconnectionModes constructor(
    @ColumnInfo(name = "mode_id")
    val modeId:String,
    @ColumnInfo(name = "mode_desc")
    val modeDesc:String
)
