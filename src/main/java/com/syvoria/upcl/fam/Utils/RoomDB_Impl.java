/*
 * Defines a Room database of five tables at schema version 2 and hands out one lazily built
 * MASTER_DAO. Room calls createOpenHelper and createInvalidationTracker while setting up, and the
 * delegate inside the open helper runs as SQLite creates, upgrades or opens the file. On creation
 * it builds the tables and records an identity hash. On each open it stores the database handle,
 * starts invalidation tracking and then notifies callbacks, and validation compares every table's
 * live shape with the expected one. clearAllTables wipes every row in one transaction and then
 * compacts the file.
 */
package com.syvoria.upcl.fam.Utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvoria.upcl.fam.roomdb.MASTER_DAO;
import com.syvoria.upcl.fam.roomdb.MASTER_DAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
    /**
     * Holds the single DAO built by userDao. It is volatile so that a thread reading it outside
     * the lock sees a fully constructed instance.
     */
    private volatile MASTER_DAO userDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 passed to the delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file to choose between creating and migrating.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each CREATE statement must agree column for column with the TableInfo that
                // onValidateSchema expects, or the open fails validation. Meter_ManufacturerTB is
                // keyed on manufacturerId, while the other four metering tables are keyed on id or
                // reasonId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Meter_ManufacturerTB` (`id` INTEGER NOT NULL, `insertDate` TEXT NOT NULL, `manufacturerId` TEXT NOT NULL, `name` TEXT NOT NULL, `remarks` TEXT NOT NULL, `priority` INTEGER NOT NULL, `rowStatus` INTEGER NOT NULL, PRIMARY KEY(`manufacturerId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Meter_CapacityEntity` (`id` INTEGER NOT NULL, `insertDate` TEXT NOT NULL, `capacityFlag` TEXT NOT NULL, `maxCapacity` REAL NOT NULL, `meterCapacity` TEXT NOT NULL, `meterCapacityId` TEXT NOT NULL, `minCapacity` REAL NOT NULL, `remarks` TEXT NOT NULL, `rowStatus` REAL NOT NULL, `typeFlag` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MeterTypeModelItem` (`id` INTEGER NOT NULL, `insertDate` TEXT NOT NULL, `meterCtType` TEXT NOT NULL, `meterPhase` TEXT NOT NULL, `meterType` TEXT NOT NULL, `meterTypeId` TEXT NOT NULL, `meterWire` TEXT NOT NULL, `rowStatus` INTEGER NOT NULL, `todFlag` TEXT NOT NULL, `typeFlag` TEXT NOT NULL, `typeOfMeter` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MeterVoltageModelItem` (`id` INTEGER NOT NULL, `insertDate` TEXT NOT NULL, `maxCapacity` REAL NOT NULL, `minCapacity` REAL NOT NULL, `rowStatus` INTEGER NOT NULL, `voltageDesc` TEXT NOT NULL, `voltageGroup` TEXT NOT NULL, `voltageUnit` TEXT NOT NULL, `voltageValue` REAL NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DisconnectionModes` (`reasonId` TEXT NOT NULL, `modeDesc` TEXT NOT NULL, PRIMARY KEY(`reasonId`))");
                // room_master_table keeps one row with id 42 holding the identity hash. The same
                // string is passed to RoomOpenHelper below, so any change to the table definitions
                // has to change both together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c09c168fc0fb6b2de2248c826f57e05')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the five tables are dropped; room_master_table is left alone. Callbacks are
                // told about the destructive migration after the tables are gone.
                _db.execSQL("DROP TABLE IF EXISTS `Meter_ManufacturerTB`");
                _db.execSQL("DROP TABLE IF EXISTS `Meter_CapacityEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MeterTypeModelItem`");
                _db.execSQL("DROP TABLE IF EXISTS `MeterVoltageModelItem`");
                _db.execSQL("DROP TABLE IF EXISTS `DisconnectionModes`");
                if (RoomDB_Impl.this.mCallbacks != null) {
                    int size = RoomDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        RoomDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a fresh file. mCallbacks is null when no callback
                // was added, which is why it is checked before looping.
                if (RoomDB_Impl.this.mCallbacks != null) {
                    int size = RoomDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        RoomDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before internalInitInvalidationTracker so that tracker
                // setup and the callbacks below work on this open database.
                RoomDB_Impl.this.mDatabase = _db;
                RoomDB_Impl.this.internalInitInvalidationTracker(_db);
                if (RoomDB_Impl.this.mCallbacks != null) {
                    int size = RoomDB_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < size; _i++) {
                        RoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers before a migration runs. onPostMigrate has no
                // matching work to do afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is checked the same way: build the expected columns with no foreign
                // keys or indices, read the live table, and compare. The method returns a failed
                // result for the first table that differs, so later tables are not checked.
                HashMap<String, TableInfo.Column> _columnsMeterManufacturerTB = new HashMap<>(7);
                _columnsMeterManufacturerTB.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsMeterManufacturerTB.put("insertDate", new TableInfo.Column("insertDate", "TEXT", true, 0, null, 1));
                // The Column arguments are name, declared type, not-null flag, primary-key
                // position, default value and a source flag. Position 0 means the column is not in
                // the key, so manufacturerId with position 1 is the only key column, matching
                // PRIMARY KEY(`manufacturerId`).
                _columnsMeterManufacturerTB.put("manufacturerId", new TableInfo.Column("manufacturerId", "TEXT", true, 1, null, 1));
                _columnsMeterManufacturerTB.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMeterManufacturerTB.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, 1));
                _columnsMeterManufacturerTB.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsMeterManufacturerTB.put("rowStatus", new TableInfo.Column("rowStatus", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMeterManufacturerTB = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMeterManufacturerTB = new HashSet<>(0);
                TableInfo _infoMeterManufacturerTB = new TableInfo("Meter_ManufacturerTB", _columnsMeterManufacturerTB, _foreignKeysMeterManufacturerTB, _indicesMeterManufacturerTB);
                TableInfo _existingMeterManufacturerTB = TableInfo.read(_db, "Meter_ManufacturerTB");
                // A mismatch in any column's name, type, nullability or key position makes the two
                // TableInfo values unequal. The open then fails with both the expected and found
                // shapes in the message.
                if (!_infoMeterManufacturerTB.equals(_existingMeterManufacturerTB)) {
                    return new RoomOpenHelper.ValidationResult(false, "Meter_ManufacturerTB(com.syvoria.fam.Metering.roomdb.Meter_ManufacturerTB).\n Expected:\n" + _infoMeterManufacturerTB + "\n Found:\n" + _existingMeterManufacturerTB);
                }
                HashMap<String, TableInfo.Column> _columnsMeterCapacityEntity = new HashMap<>(10);
                _columnsMeterCapacityEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMeterCapacityEntity.put("insertDate", new TableInfo.Column("insertDate", "TEXT", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("capacityFlag", new TableInfo.Column("capacityFlag", "TEXT", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("maxCapacity", new TableInfo.Column("maxCapacity", "REAL", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("meterCapacity", new TableInfo.Column("meterCapacity", "TEXT", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("meterCapacityId", new TableInfo.Column("meterCapacityId", "TEXT", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("minCapacity", new TableInfo.Column("minCapacity", "REAL", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, 1));
                // rowStatus is expected as REAL here, while the other tables expect INTEGER. The
                // CREATE statement for this table also says REAL, so the two stay consistent.
                _columnsMeterCapacityEntity.put("rowStatus", new TableInfo.Column("rowStatus", "REAL", true, 0, null, 1));
                _columnsMeterCapacityEntity.put("typeFlag", new TableInfo.Column("typeFlag", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMeterCapacityEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMeterCapacityEntity = new HashSet<>(0);
                TableInfo _infoMeterCapacityEntity = new TableInfo("Meter_CapacityEntity", _columnsMeterCapacityEntity, _foreignKeysMeterCapacityEntity, _indicesMeterCapacityEntity);
                TableInfo _existingMeterCapacityEntity = TableInfo.read(_db, "Meter_CapacityEntity");
                if (!_infoMeterCapacityEntity.equals(_existingMeterCapacityEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "Meter_CapacityEntity(com.syvoria.upcl.fam.roomdb.Meter_CapacityEntity).\n Expected:\n" + _infoMeterCapacityEntity + "\n Found:\n" + _existingMeterCapacityEntity);
                }
                HashMap<String, TableInfo.Column> _columnsMeterTypeModelItem = new HashMap<>(11);
                _columnsMeterTypeModelItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMeterTypeModelItem.put("insertDate", new TableInfo.Column("insertDate", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("meterCtType", new TableInfo.Column("meterCtType", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("meterPhase", new TableInfo.Column("meterPhase", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("meterType", new TableInfo.Column("meterType", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("meterTypeId", new TableInfo.Column("meterTypeId", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("meterWire", new TableInfo.Column("meterWire", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("rowStatus", new TableInfo.Column("rowStatus", "INTEGER", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("todFlag", new TableInfo.Column("todFlag", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("typeFlag", new TableInfo.Column("typeFlag", "TEXT", true, 0, null, 1));
                _columnsMeterTypeModelItem.put("typeOfMeter", new TableInfo.Column("typeOfMeter", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMeterTypeModelItem = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMeterTypeModelItem = new HashSet<>(0);
                TableInfo _infoMeterTypeModelItem = new TableInfo("MeterTypeModelItem", _columnsMeterTypeModelItem, _foreignKeysMeterTypeModelItem, _indicesMeterTypeModelItem);
                TableInfo _existingMeterTypeModelItem = TableInfo.read(_db, "MeterTypeModelItem");
                if (!_infoMeterTypeModelItem.equals(_existingMeterTypeModelItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "MeterTypeModelItem(com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem).\n Expected:\n" + _infoMeterTypeModelItem + "\n Found:\n" + _existingMeterTypeModelItem);
                }
                HashMap<String, TableInfo.Column> _columnsMeterVoltageModelItem = new HashMap<>(9);
                _columnsMeterVoltageModelItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMeterVoltageModelItem.put("insertDate", new TableInfo.Column("insertDate", "TEXT", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("maxCapacity", new TableInfo.Column("maxCapacity", "REAL", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("minCapacity", new TableInfo.Column("minCapacity", "REAL", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("rowStatus", new TableInfo.Column("rowStatus", "INTEGER", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("voltageDesc", new TableInfo.Column("voltageDesc", "TEXT", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("voltageGroup", new TableInfo.Column("voltageGroup", "TEXT", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("voltageUnit", new TableInfo.Column("voltageUnit", "TEXT", true, 0, null, 1));
                _columnsMeterVoltageModelItem.put("voltageValue", new TableInfo.Column("voltageValue", "REAL", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMeterVoltageModelItem = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMeterVoltageModelItem = new HashSet<>(0);
                TableInfo _infoMeterVoltageModelItem = new TableInfo("MeterVoltageModelItem", _columnsMeterVoltageModelItem, _foreignKeysMeterVoltageModelItem, _indicesMeterVoltageModelItem);
                TableInfo _existingMeterVoltageModelItem = TableInfo.read(_db, "MeterVoltageModelItem");
                if (!_infoMeterVoltageModelItem.equals(_existingMeterVoltageModelItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "MeterVoltageModelItem(com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem).\n Expected:\n" + _infoMeterVoltageModelItem + "\n Found:\n" + _existingMeterVoltageModelItem);
                }
                HashMap<String, TableInfo.Column> _columnsDisconnectionModes = new HashMap<>(2);
                // reasonId is a TEXT primary key, so each reason can appear in only one row.
                _columnsDisconnectionModes.put("reasonId", new TableInfo.Column("reasonId", "TEXT", true, 1, null, 1));
                _columnsDisconnectionModes.put("modeDesc", new TableInfo.Column("modeDesc", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDisconnectionModes = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDisconnectionModes = new HashSet<>(0);
                TableInfo _infoDisconnectionModes = new TableInfo("DisconnectionModes", _columnsDisconnectionModes, _foreignKeysDisconnectionModes, _indicesDisconnectionModes);
                TableInfo _existingDisconnectionModes = TableInfo.read(_db, "DisconnectionModes");
                if (!_infoDisconnectionModes.equals(_existingDisconnectionModes)) {
                    return new RoomOpenHelper.ValidationResult(false, "DisconnectionModes(com.syvoria.fam.Metering.roomdb.DisconnectionModes).\n Expected:\n" + _infoDisconnectionModes + "\n Found:\n" + _existingDisconnectionModes);
                }
                // Reached only when all five tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4c09c168fc0fb6b2de2248c826f57e05", "6c5febcad389d71f07854002b92165cc");
        // The helper configuration takes the database name from Room's configuration and uses the
        // callback above, which drives creation, migration, opening and validation.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build();
        // The factory carried in the configuration builds the actual SQLite helper, so whatever
        // factory was set when the database was built is used here.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Observers are notified
        // only about writes to these five named tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Meter_ManufacturerTB", "Meter_CapacityEntity", "MeterTypeModelItem", "MeterVoltageModelItem", "DisconnectionModes");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM
        // can block for a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes either commit together or, if one throws, roll back together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Meter_ManufacturerTB`");
            _db.execSQL("DELETE FROM `Meter_CapacityEntity`");
            _db.execSQL("DELETE FROM `MeterTypeModelItem`");
            _db.execSQL("DELETE FROM `MeterVoltageModelItem`");
            _db.execSQL("DELETE FROM `DisconnectionModes`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended first so the checkpoint can move the committed deletions
            // from the write-ahead log into the main file. VACUUM then reclaims the freed pages,
            // but only when no outer transaction is still open, because SQLite rejects VACUUM
            // inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps MASTER_DAO to the converter classes its implementation reports, so Room can check
        // that those converters were supplied.
        _typeConvertersMap.put(MASTER_DAO.class, MASTER_DAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so the set is always empty.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so moving between schema versions gets nothing from this
        // method.
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.syvoria.upcl.fam.Utils.RoomDB
    public MASTER_DAO userDao() {
        MASTER_DAO masterDao;
        // Fast path: once the DAO is built it is returned without taking the lock.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            // The field is checked again under the lock so that two threads that both passed the
            // first check still build only one MASTER_DAO_Impl.
            if (this.userDao == null) {
                this.userDao = new MASTER_DAO_Impl(this);
            }
            masterDao = this.userDao;
        }
        return masterDao;
    }
}
