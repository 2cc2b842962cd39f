/*
 * Room data access for the locally stored meter master data: capacities, meter types, voltages,
 * manufacturers and disconnection modes. Each insert uses REPLACE, so a row whose primary key is
 * already stored overwrites the old row. Queries returning LiveData are run by Room off the main
 * thread and emit again whenever a table they read changes. Suspend methods return one snapshot
 * and must be called from a coroutine.
 */
package com.syvoria.upcl.fam.roomdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.fam.Metering.roomdb.Meter_ManufacturerTB
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem

@Dao
interface MASTER_DAO {

    /**
     * Empties only the capacity table. Rows stored through the other insert methods are kept.
     */
    @Query("DELETE FROM Meter_CapacityEntity")
    suspend fun deleteTable()

    /**
     * A null selectedValue becomes "= NULL" in SQL, which matches no row, so the result is an
     * empty list. Room fills each MeterCapacityModelItem from the capacity table's columns by
     * name.
     */
    @Query("SELECT * FROM Meter_CapacityEntity WHERE mtrcapacity_lowVoltage =:selectedValue")
    suspend fun getMtrCapacity(selectedValue: String?):List<MeterCapacityModelItem>


    /**
     * The voltage rows stored by insertMtrVoltage whose voltageGroup is selectedValue.
     */
    @Query("SELECT * FROM MeterVoltageModelItem WHERE voltageGroup =:selectedValue")
    suspend fun getVoltageDetails(selectedValue: String?):List<MeterVoltageModelItem>

    /**
     * Limited to category 'IE', unlike getNonTodMeterType below, which returns distinct values
     * from every category.
     */
    @Query("SELECT DISTINCT mtrType_tod FROM meter_Types Where mtrType_mtrCatg ='IE'")
    @JvmSuppressWildcards
    fun getTodMeterType(): LiveData<List<String>>

    @Query("SELECT DISTINCT mtrType_nonTod FROM meter_Types")
    @JvmSuppressWildcards
    fun getNonTodMeterType(): LiveData<List<String>>


    /**
     * A single String result takes the first matching row. If no row matches, the LiveData emits
     * null.
     */
    @Query("SELECT meterCtType FROM MeterTypeModelItem WHERE typeFlag =:selectedMtrType AND meterWire =:selectedConnType")
    @JvmSuppressWildcards
    fun getCTType(selectedMtrType: String?, selectedConnType: String?): LiveData<String>

    /**
     * Both conditions must hold. The mtrType_capacity column is compared with selectedMtrPhase.
     */
    @Query("SELECT * FROM meter_Types WHERE  mtrType_tod =:selectedItem AND mtrType_capacity = :selectedMtrPhase")
    @JvmSuppressWildcards
    fun getMtrType(selectedItem: String?, selectedMtrPhase: String?): LiveData<List<MeterTypeModelItem>>

    /**
     * Yields values from the same mtrType_capacity column that getMtrType compares with its
     * selectedMtrPhase argument.
     */
    @Query("SELECT DISTINCT mtrType_capacity FROM meter_Types WHERE  mtrType_tod = :selectedMtrType AND mtrType_nonTod = :selectedConnType")
    @JvmSuppressWildcards
    fun getMtrPhase(selectedMtrType: String?, selectedConnType: String?): LiveData<List<String>>

    @Query("SELECT * FROM meter_Types WHERE mtrType_mtrCatg = 'IE'")
    @JvmSuppressWildcards
    fun getMtrTypeNSC(): LiveData<List<MeterTypeModelItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMtrType(meterTypeModelItem: MeterTypeModelItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCapacity(meterCapacityentity: Meter_CapacityEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMtrVoltage(meterVoltageModelItem: MeterVoltageModelItem)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMtrMan(metermanufacturer: Meter_ManufacturerTB?)

    @Query("SELECT DISTINCT mtrType_nonTod FROM meter_Types WHERE mtrType_tod =:selectedValue")
    @JvmSuppressWildcards
    fun getNonTodConnectionType(selectedValue: String?): LiveData<List<MeterTypeModelItem>>

    @Query("SELECT DISTINCT mtrType_tod FROM meter_Types WHERE mtrType_nonTod =:selectedValue")
    @JvmSuppressWildcards
    fun getTodConnectionType(selectedValue: String?): LiveData<List<MeterTypeModelItem>>


    @Query("SELECT * FROM meter_ManufacturerTB")
    @JvmSuppressWildcards
    fun getAllMtrManuf(): LiveData<List<MeterManufacturerModelItem>>


    /**
     * mtrcapacity_id is an ordinary column, not the primary key. If several rows share a value,
     * the LiveData carries the first one, or null when none match. getMeterCapacity below behaves
     * the same way.
     */
    @Query("SELECT mtrcapacity_typeFlag FROM Meter_CapacityEntity WHERE mtrcapacity_id =:mtrCapacityId ")
    @JvmSuppressWildcards
    fun getTypeflag(mtrCapacityId: String?):LiveData<String>


    @Query("SELECT mtrcapacity_lowVoltage FROM Meter_CapacityEntity WHERE mtrcapacity_id =:mtrCapacityId ")
    @JvmSuppressWildcards
    fun getMeterCapacity(mtrCapacityId: String?):LiveData<String>


    /**
     * This and getManufName are inverse lookups between name and id. SQLite column names ignore
     * case, so man_Id and man_id name the same column.
     */
    @Query("SELECT man_Id FROM meter_ManufacturerTB WHERE man_Name =:manufacturerName")
    @JvmSuppressWildcards
    fun getManufId(manufacturerName: String?):LiveData<String>

    @Query("SELECT man_Name FROM meter_ManufacturerTB WHERE man_id =:manufacturerId")
    @JvmSuppressWildcards
    fun getManufName(manufacturerId: String?):LiveData<String>

    /**
     * count(*) always returns exactly one row, so the list holds one element, and it is 0 when the
     * manufacturer table is empty.
     */
    @Query("SELECT count(*) FROM meter_ManufacturerTB")
    @JvmSuppressWildcards
    fun checkIfMtrManuf():LiveData<List<Int>>

//--------------------------------Disconnection Modes

    @Query("SELECT * FROM metermasterdata2table")
    suspend fun getDisconnectionModes() : List<DisconnectionModes>

    /**
     * A mode whose primary key is already stored replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDisconnectionMode(disconnectionModesItem: DisconnectionModes)

}
