package com.syvoria.upcl.fam.Utils

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.fam.Metering.roomdb.Meter_ManufacturerTB
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem
import com.syvoria.upcl.fam.roomdb.MASTER_DAO
import com.syvoria.upcl.fam.roomdb.Meter_CapacityEntity

/**
 * The local master-data cache (manufacturers, capacities, meter types, voltages, disconnection
 * modes). RoomDB_Impl is its implementation; the builder finds it by name.
 */
@Database(
    entities = [Meter_ManufacturerTB::class, Meter_CapacityEntity::class, MeterTypeModelItem::class,
        MeterVoltageModelItem::class, DisconnectionModes::class],
    version = 2,
    exportSchema = false
)
abstract class RoomDB : RoomDatabase() {

    abstract fun userDao(): MASTER_DAO

    companion object {
        @Volatile
        private var instance: RoomDB? = null

        /**
         * One database per process, opened on the application context. The cache is refilled by
         * the master-data sync, so a schema change drops it instead of migrating.
         */
        fun myroomDb(context: Context?): RoomDB =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context!!.applicationContext, RoomDB::class.java, "FAM_DB")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
