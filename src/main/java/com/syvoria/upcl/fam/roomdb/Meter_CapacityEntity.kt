/*
 * Maps one row of the Meter_CapacityEntity table that MASTER_DAO reads, inserts and clears,
 * storing each property in its prefixed column.
 */
package com.syvoria.upcl.fam.roomdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Meter_CapacityEntity")
class Meter_CapacityEntity (

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "mtrcapacity_insertDate")
    val insertDate: String,

    @ColumnInfo(name = "mtrcapacity_capacityFlag")
    val capacityFlag: String,

    @ColumnInfo(name = "mtrcapacity_max")
    val maxCapacity: Double,

    @ColumnInfo(name = "mtrcapacity_lowVoltage")
    val meterCapacity: String,

    @ColumnInfo(name = "mtrcapacity_id")
    val meterCapacityId: String,

    @ColumnInfo(name = "mtrcapacity_min")
    val minCapacity: Double,

    @ColumnInfo(name = "mtrcapacity_remarks")
    val remarks: String,

    @ColumnInfo(name = "mtrcapacity_value")
    val Int: Double,

    @ColumnInfo(name = "mtrcapacity_typeFlag")
    val typeFlag: String
)
