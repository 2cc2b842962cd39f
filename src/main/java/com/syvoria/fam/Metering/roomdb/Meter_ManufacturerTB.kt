/*
 * Room entity for table Meter_ManufacturerTB, one row per meter manufacturer with its name,
 * remarks, priority and row status.
 */
package com.syvoria.fam.Metering.roomdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting a row whose id is 0 makes Room assign the next row id.
 */
@Keep
@Entity(tableName = "Meter_ManufacturerTB")
class Meter_ManufacturerTB constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Int,
    @ColumnInfo(name = "InsertDate")
    val insertDate:String,
    @ColumnInfo(name = "manufacturer_id")
    val manufacturerId:String,
    @ColumnInfo(name = "manufacturer_name")
    val name:String,
    @ColumnInfo(name = "remarks")
    val remarks:String,
    @ColumnInfo(name = "priority")
    val priority:Int,
    @ColumnInfo(name = "row_status")
    val rowStatus:Int
)
