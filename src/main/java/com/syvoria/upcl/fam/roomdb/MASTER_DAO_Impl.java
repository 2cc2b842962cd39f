/*
 * Stores and reads meter master data in a Room database: manufacturers, capacities, meter types,
 * voltages and disconnection modes. The constructor builds one insertion adapter per entity table
 * and one shared delete statement, all tied to the single RoomDatabase held in __db. The insert
 * methods and deleteTable are Kotlin suspend functions that each run one write inside an explicit
 * transaction. Readers come in two kinds: LiveData queries, which re-run whenever a watched table
 * changes, and suspend queries, which run once and return a list. Each query binds its arguments,
 * runs through DBUtil.query, maps cursor columns by name into model objects, and returns its
 * pooled statement to Room afterwards.
 */
package com.syvoria.upcl.fam.roomdb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvoria.fam.Metering.roomdb.DisconnectionModes;
import com.syvoria.fam.Metering.roomdb.Meter_ManufacturerTB;
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModelItem;
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModelItem;
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem;
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The only state is the database handle plus the reusable statements built from it in the
 * constructor. Every field is final and set once, so no method changes what this class holds after
 * construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MASTER_DAO_Impl implements MASTER_DAO {
   // Database that every statement, transaction and invalidation-tracked query in this class runs
   // against. Passed in once by the caller and never replaced.
   private final RoomDatabase __db;

   // Writes one Meter_ManufacturerTB row per insertMtrMan call through a reusable compiled INSERT
   // OR REPLACE statement.
   private final EntityInsertionAdapter<Meter_ManufacturerTB> __insertionAdapterOfMeter_ManufacturerTB;

   // Used only by insertCapacity; holds the ten-column INSERT OR REPLACE for the capacity table
   // and the code that binds one entity into it.
   private final EntityInsertionAdapter<Meter_CapacityEntity> __insertionAdapterOfMeter_CapacityEntity;

   // Used only by insertMtrType; every LiveData query on metertypemodelitem reacts to the rows
   // this adapter writes.
   private final EntityInsertionAdapter<MeterTypeModelItem> __insertionAdapterOfMeterTypeModelItem;

   // Used only by insertMtrVoltage; getVoltageDetails reads back what it writes.
   private final EntityInsertionAdapter<MeterVoltageModelItem> __insertionAdapterOfMeterVoltageModelItem;

   // Used only by insertDisconnectionMode; writes the two-column rows that getDisconnectionModes
   // returns.
   private final EntityInsertionAdapter<DisconnectionModes> __insertionAdapterOfDisconnectionModes;

   // Pooled DELETE statement for the manufacturer table. Each acquire must be paired with a
   // release so the compiled statement can be handed to the next deleteTable call instead of being
   // compiled again.
   private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

   // Builds the five adapters and the delete statement. Each only supplies SQL text and binding
   // code here; the SQL is compiled when a statement is first acquired, so construction itself
   // does no database work.
   public MASTER_DAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // The anonymous subclass supplies the two pieces EntityInsertionAdapter needs: the SQL text
      // and a bind method that copies one entity's fields into the placeholders.
      this.__insertionAdapterOfMeter_ManufacturerTB = new EntityInsertionAdapter<Meter_ManufacturerTB>(__db) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or
            // primary key removes that row first, so inserting the same key twice keeps only the
            // later values. The seven placeholders map in order to the seven listed columns.
            return "INSERT OR REPLACE INTO `Meter_ManufacturerTB` (`id`,`insertDate`,`manufacturerId`,`name`,`remarks`,`priority`,`rowStatus`) VALUES (?,?,?,?,?,?,?)";
         }

         // Placeholder indices start at 1 and must follow the column order in createQuery exactly;
         // shifting one index would store a value in the wrong column without any error. Each
         // nullable String is bound as SQL NULL when null rather than being passed to bindString.
         @Override
         public void bind(SupportSQLiteStatement stmt, Meter_ManufacturerTB value) {
            // id is a primitive and is bound as a number on every call, so this column is never
            // NULL from this path.
            stmt.bindLong(1, value.getId());
            if (value.getInsertDate() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getInsertDate());
            }
            if (value.getManufacturerId() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getManufacturerId());
            }
            if (value.getName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getName());
            }
            if (value.getRemarks() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getRemarks());
            }
            // Priority and rowStatus are widened to long, the integer type SQLite binds.
            // getAllMtrManuf later sorts on the priority column.
            stmt.bindLong(6, (long)value.getPriority());
            stmt.bindLong(7, (long)value.getRowStatus());
         }
      };

      // Capacity adapter: strings use the same null branch as above, while the capacity bounds and
      // the status column are numeric and always bound.
      this.__insertionAdapterOfMeter_CapacityEntity = new EntityInsertionAdapter<Meter_CapacityEntity>(__db) {
         @Override
         public String createQuery() {
            // Ten placeholders for ten columns. A later insert whose key clashes with a stored row
            // replaces that row rather than failing.
            return "INSERT OR REPLACE INTO `Meter_CapacityEntity` (`id`,`insertDate`,`capacityFlag`,`maxCapacity`,`meterCapacity`,`meterCapacityId`,`minCapacity`,`remarks`,`rowStatus`,`typeFlag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Meter_CapacityEntity value) {
            // id is bound unconditionally as a long at index 1.
            stmt.bindLong(1, value.getId());
            if (value.getInsertDate() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getInsertDate());
            }
            if (value.getCapacityFlag() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getCapacityFlag());
            }
            // maxCapacity here and minCapacity at index 7 go in as REAL values through bindDouble,
            // with no null branch, so this path never stores NULL in them.
            stmt.bindDouble(4, value.getMaxCapacity());
            if (value.getMeterCapacity() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getMeterCapacity());
            }
            if (value.getMeterCapacityId() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getMeterCapacityId());
            }
            stmt.bindDouble(7, value.getMinCapacity());
            if (value.getRemarks() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getRemarks());
            }
            // Index 9 is the rowStatus column and is filled from getInt() through bindDouble, so
            // it is stored as a floating value. getMtrCapacity reads the same column back with
            // getDouble, so both sides agree on the type.
            stmt.bindDouble(9, value.getInt());
            if (value.getTypeFlag() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getTypeFlag());
            }
         }
      };

      // Meter type adapter; its column list is the one every MeterTypeModelItem query below maps
      // back from.
      this.__insertionAdapterOfMeterTypeModelItem = new EntityInsertionAdapter<MeterTypeModelItem>(__db) {
         @Override
         public String createQuery() {
            // Eleven columns and eleven placeholders. The read methods rebuild MeterTypeModelItem
            // from these same eleven columns, so adding or renaming a column means changing this
            // SQL, the bind method and each cursor mapping together.
            return "INSERT OR REPLACE INTO `MeterTypeModelItem` (`id`,`insertDate`,`meterCtType`,`meterPhase`,`meterType`,`meterTypeId`,`meterWire`,`rowStatus`,`todFlag`,`typeFlag`,`typeOfMeter`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, MeterTypeModelItem value) {
            stmt.bindLong(1, value.getId());
            if (value.getInsertDate() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getInsertDate());
            }
            if (value.getMeterCtType() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getMeterCtType());
            }
            if (value.getMeterPhase() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getMeterPhase());
            }
            if (value.getMeterType() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getMeterType());
            }
            if (value.getMeterTypeId() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getMeterTypeId());
            }
            if (value.getMeterWire() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getMeterWire());
            }
            // rowStatus is the only non-string field besides id and is bound as an integer, with
            // no null branch.
            stmt.bindLong(8, value.getRowStatus());
            if (value.getTodFlag() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getTodFlag());
            }
            if (value.getTypeFlag() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getTypeFlag());
            }
            if (value.getTypeOfMeter() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getTypeOfMeter());
            }
         }
      };

      // Voltage adapter; its rows are read only by getVoltageDetails, filtered by voltageGroup.
      this.__insertionAdapterOfMeterVoltageModelItem = new EntityInsertionAdapter<MeterVoltageModelItem>(__db) {
         @Override
         public String createQuery() {
            // Nine placeholders, one per listed column, in the same order as the bind calls below.
            return "INSERT OR REPLACE INTO `MeterVoltageModelItem` (`id`,`insertDate`,`maxCapacity`,`minCapacity`,`rowStatus`,`voltageDesc`,`voltageGroup`,`voltageUnit`,`voltageValue`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, MeterVoltageModelItem value) {
            stmt.bindLong(1, value.getId());
            if (value.getInsertDate() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getInsertDate());
            }
            // Both capacity bounds and voltageValue at index 9 are doubles, and rowStatus is an
            // integer; all are bound without a null check.
            stmt.bindDouble(3, value.getMaxCapacity());
            stmt.bindDouble(4, value.getMinCapacity());
            stmt.bindLong(5, value.getRowStatus());
            if (value.getVoltageDesc() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getVoltageDesc());
            }
            if (value.getVoltageGroup() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getVoltageGroup());
            }
            if (value.getVoltageUnit() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getVoltageUnit());
            }
            stmt.bindDouble(9, value.getVoltageValue());
         }
      };

      // Disconnection mode adapter with a two-column row and no id or status fields.
      this.__insertionAdapterOfDisconnectionModes = new EntityInsertionAdapter<DisconnectionModes>(__db) {
         @Override
         public String createQuery() {
            // The property read through getModeId is stored in the reasonId column;
            // getDisconnectionModes reads reasonId back into the first constructor argument, so
            // the pairing holds in both directions.
            return "INSERT OR REPLACE INTO `DisconnectionModes` (`reasonId`,`modeDesc`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DisconnectionModes value) {
            // Both values may be null and are then stored as SQL NULL.
            if (value.getModeId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getModeId());
            }
            if (value.getModeDesc() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getModeDesc());
            }
         }
      };

      // Shared statement with no placeholders, so nothing is bound before executing it.
      this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // SQLite table names are case-insensitive, so meter_manufacturertb names the same
            // table the manufacturer adapter writes as Meter_ManufacturerTB. With no WHERE clause
            // it removes every row, after which checkIfMtrManuf observers see a count of 0 and
            // getAllMtrManuf observers an empty list.
            return "DELETE FROM meter_manufacturertb";
         }
      };
   }

   // A Kotlin suspend function seen from Java: the caller's continuation is passed on and the
   // method returns either the result or a suspension marker. CoroutinesRoom.execute with
   // inTransaction set to true runs the callable on Room's transaction executor, off the caller's
   // thread.
   @Override
   public Object insertMtrMan(Meter_ManufacturerTB metermanufacturer,
       Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // An explicit transaction wraps the single insert. If insert throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // the change back, then the exception surfaces in the calling coroutine.
            __db.beginTransaction();
            try {
               __insertionAdapterOfMeter_ManufacturerTB.insert(metermanufacturer);
               // Marks the work as complete. It must come after the insert and before
               // endTransaction, which is what actually commits.
               __db.setTransactionSuccessful();
               // Unit.INSTANCE is the Kotlin unit value the suspend signature expects; returning
               // from inside try still runs the finally block before the value leaves.
               return Unit.INSTANCE;
            } finally {
               // Runs on success and on failure, so the transaction is never left open once the
               // callable returns or throws.
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   // Same transaction pattern as insertMtrMan, writing one capacity row; a row with a clashing key
   // is replaced in place of an error.
   @Override
   public Object insertCapacity(Meter_CapacityEntity meterCapacityentity,
       Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The transaction makes the insert all-or-nothing; a bind or insert failure leaves the
            // capacity table as it was.
            __db.beginTransaction();
            try {
               __insertionAdapterOfMeter_CapacityEntity.insert(meterCapacityentity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   // Writes one meter type row in its own transaction. Once it commits, the invalidation tracker
   // re-runs every active LiveData query on metertypemodelitem, such as getMtrType and
   // getTodMeterType.
   @Override
   public Object insertMtrType(MeterTypeModelItem meterTypeModelItem,
       Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Begin, mark successful and end follow the same order as the other inserts; the
            // commit happens only when endTransaction runs after setTransactionSuccessful.
            __db.beginTransaction();
            try {
               __insertionAdapterOfMeterTypeModelItem.insert(meterTypeModelItem);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   // Writes one voltage row in a transaction. No LiveData watches metervoltagemodelitem, so the
   // new row is seen only by the next getVoltageDetails call.
   @Override
   public Object insertMtrVoltage(MeterVoltageModelItem meterVoltageModelItem,
       Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // An exception from the insert skips the success mark, and endTransaction then rolls
            // back.
            __db.beginTransaction();
            try {
               __insertionAdapterOfMeterVoltageModelItem.insert(meterVoltageModelItem);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   // Writes one disconnection mode in a transaction; a row clashing on the key is replaced.
   @Override
   public Object insertDisconnectionMode(DisconnectionModes disconnectionModesItem,
       Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The transaction covers a single insert, so a failed bind or write leaves the table
            // unchanged.
            __db.beginTransaction();
            try {
               __insertionAdapterOfDisconnectionModes.insert(disconnectionModesItem);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
          }
      }, continuation);
   }

   // Clears the manufacturer table inside a write transaction, using the shared statement built in
   // the constructor.
   @Override
   public Object deleteTable(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Acquiring hands out the cached compiled statement, or a fresh one if another call
            // currently holds it, so two overlapping deleteTable calls do not share one statement.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
            __db.beginTransaction();
            try {
               // executeUpdateDelete returns the number of rows removed, which is dropped here; on
               // an empty table it deletes 0 rows and still commits normally.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // Release comes after endTransaction and inside finally, so the statement goes back
               // to the pool even when the delete throws. Without it, each later acquire would
               // find the statement still held and compile a new one.
               __preparedStmtOfDeleteTable.release(_stmt);
            }
          }
      }, continuation);
   }

   // Returns meter types matching both a typeFlag and a meterPhase as LiveData. The query runs on
   // a background executor when the LiveData is observed, and again each time metertypemodelitem
   // changes.
   @Override
   public LiveData<List<MeterTypeModelItem>> getMtrType(String selectedItem,
       String selectedMtrPhase) {
      final String _sql = "SELECT * FROM metertypemodelitem WHERE typeFlag=? AND meterPhase=? ";
      // The pooled query is acquired with room for exactly 2 arguments, one per placeholder;
      // binding a third index would fail.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null argument is bound as SQL NULL. Because typeFlag = NULL is never true in SQL,
      // passing null yields an empty list rather than the rows whose typeFlag is NULL.
      if (selectedItem == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedItem);
      }
      _argIndex = 2;
      if (selectedMtrPhase == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedMtrPhase);
      }
      // The table array names what the invalidation tracker watches: any insert, replace or delete
      // on metertypemodelitem makes active observers receive a freshly queried list. The false
      // flag means the query runs without a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<MeterTypeModelItem>>() {
        @Override
        public List<MeterTypeModelItem> call() throws Exception {
          // Runs the already bound statement. The same RoomSQLiteQuery is reused on every re-run
          // after a table change, which is why it is released only in finalize and not after each
          // run.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if
            // a name is absent from the result, so a renamed column surfaces here as an exception.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfMeterCtType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCtType");
            final int _cursorIndexOfMeterPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "meterPhase");
            final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
            final int _cursorIndexOfMeterTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterTypeId");
            final int _cursorIndexOfMeterWire = CursorUtil.getColumnIndexOrThrow(_cursor, "meterWire");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final int _cursorIndexOfTodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "todFlag");
            final int _cursorIndexOfTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "typeFlag");
            final int _cursorIndexOfTypeOfMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfMeter");
            // Presizing with getCount avoids regrowth; no matching rows gives an empty list, never
            // null.
            final List<MeterTypeModelItem> _result = new ArrayList<MeterTypeModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterTypeModelItem _item;
              final long _tmpId;
              // id is read as a primitive long without an isNull check, so a NULL in that column
              // would come back as 0.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInsertDate;
              // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
              // null rather than being read through getString.
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final String _tmpMeterCtType;
              if (_cursor.isNull(_cursorIndexOfMeterCtType)) {
                _tmpMeterCtType = null;
              } else {
                _tmpMeterCtType = _cursor.getString(_cursorIndexOfMeterCtType);
              }
              final String _tmpMeterPhase;
              if (_cursor.isNull(_cursorIndexOfMeterPhase)) {
                _tmpMeterPhase = null;
              } else {
                _tmpMeterPhase = _cursor.getString(_cursorIndexOfMeterPhase);
              }
              final String _tmpMeterType;
              if (_cursor.isNull(_cursorIndexOfMeterType)) {
                _tmpMeterType = null;
              } else {
                _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
              }
              final String _tmpMeterTypeId;
              if (_cursor.isNull(_cursorIndexOfMeterTypeId)) {
                _tmpMeterTypeId = null;
              } else {
                _tmpMeterTypeId = _cursor.getString(_cursorIndexOfMeterTypeId);
              }
              final String _tmpMeterWire;
              if (_cursor.isNull(_cursorIndexOfMeterWire)) {
                _tmpMeterWire = null;
              } else {
                _tmpMeterWire = _cursor.getString(_cursorIndexOfMeterWire);
              }
              final int _tmpRowStatus;
              // rowStatus is a primitive int with no null branch.
              _tmpRowStatus = _cursor.getInt(_cursorIndexOfRowStatus);
              final String _tmpTodFlag;
              if (_cursor.isNull(_cursorIndexOfTodFlag)) {
                _tmpTodFlag = null;
              } else {
                _tmpTodFlag = _cursor.getString(_cursorIndexOfTodFlag);
              }
              final String _tmpTypeFlag;
              if (_cursor.isNull(_cursorIndexOfTypeFlag)) {
                _tmpTypeFlag = null;
              } else {
                _tmpTypeFlag = _cursor.getString(_cursorIndexOfTypeFlag);
              }
              final String _tmpTypeOfMeter;
              if (_cursor.isNull(_cursorIndexOfTypeOfMeter)) {
                _tmpTypeOfMeter = null;
              } else {
                _tmpTypeOfMeter = _cursor.getString(_cursorIndexOfTypeOfMeter);
              }
              // Constructor arguments follow the insert's column order, id first and typeOfMeter
              // last, so any change to MeterTypeModelItem's constructor order must be mirrored in
              // every mapping like this one.
              _item = new MeterTypeModelItem(_tmpId,_tmpInsertDate,_tmpMeterCtType,_tmpMeterPhase,_tmpMeterType,_tmpMeterTypeId,_tmpMeterWire,_tmpRowStatus,_tmpTodFlag,_tmpTypeFlag,_tmpTypeOfMeter);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally frees the cursor even when mapping throws; the statement stays
            // bound and open for the next re-run.
            _cursor.close();
          }
        }

        // The query object lives as long as the Callable that captures it, so it goes back to
        // Room's pool only when this Callable is finalized after the LiveData is no longer
        // reachable.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Lists all manufacturers, highest priority first, as LiveData that re-queries after any change
   // to meter_manufacturertb, including insertMtrMan and deleteTable.
   @Override
   public LiveData<List<MeterManufacturerModelItem>> getAllMtrManuf() {
      // Descending sort: stored priorities 2, 9 and 5 come back in the order 9, 5, 2. Rows with
      // equal priority have no defined order among themselves. With no placeholders, nothing is
      // bound and the argument count is 0.
      final String _sql = "SELECT *  FROM meter_manufacturertb order by priority desc";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return __db.getInvalidationTracker().createLiveData(new String[]{"meter_manufacturertb"}, false, new Callable<List<MeterManufacturerModelItem>>() {
        @Override
        public List<MeterManufacturerModelItem> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Only six columns are mapped; priority decides the sort order but is not read into
            // MeterManufacturerModelItem.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final List<MeterManufacturerModelItem> _result = new ArrayList<MeterManufacturerModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterManufacturerModelItem _item;
              final int _tmpId;
              // id is read as an int here, while the adapter writes it with bindLong from getId.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpInsertDate;
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final String _tmpManufacturerId;
              if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
                _tmpManufacturerId = null;
              } else {
                _tmpManufacturerId = _cursor.getString(_cursorIndexOfManufacturerId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpRowStatus;
              _tmpRowStatus = _cursor.getInt(_cursorIndexOfRowStatus);
              // The six values go to the constructor in column order, with rowStatus last.
              _item = new MeterManufacturerModelItem(_tmpId,_tmpInsertDate,_tmpManufacturerId,_tmpName,_tmpRemarks,_tmpRowStatus);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Emits the distinct typeFlag values of meter types whose meterWire is not 'TOD'.
   @Override
   public LiveData<List<String>> getNonTodMeterType() {
      // Comparisons with NULL are unknown in SQL, so a row whose meterWire is NULL matches neither
      // this query nor getTodMeterType. DISTINCT keeps each typeFlag once, and a NULL typeFlag can
      // appear once as a null entry. Example: rows (A, 2W), (A, 3W), (B, TOD) give [A].
      final String _sql = "SELECT distinct typeFlag FROM metertypemodelitem where meterWire != 'TOD'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<String>>() {
        @Override
        public List<String> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              // Column 0 is the only selected column; a NULL there becomes a null list element.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Returns full meter type rows for one typeFlag, excluding those whose meterWire is 'TOD'; it
   // updates after any change to metertypemodelitem.
   @Override
   public LiveData<List<MeterTypeModelItem>> getNonTodConnectionType(String selectedValue) {
      // The literal 'TOD' sits inside the SQL, so only typeFlag is bound and the argument count is
      // 1. Rows whose meterWire is NULL are left out as well, since != against NULL is never true.
      final String _sql = "SELECT * FROM metertypemodelitem WHERE  typeFlag= ? AND meterWire != 'TOD'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null selectedValue is bound as NULL and matches no row, so the LiveData emits an empty
      // list.
      if (selectedValue == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedValue);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<MeterTypeModelItem>>() {
        @Override
        public List<MeterTypeModelItem> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfMeterCtType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCtType");
            final int _cursorIndexOfMeterPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "meterPhase");
            final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
            final int _cursorIndexOfMeterTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterTypeId");
            final int _cursorIndexOfMeterWire = CursorUtil.getColumnIndexOrThrow(_cursor, "meterWire");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final int _cursorIndexOfTodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "todFlag");
            final int _cursorIndexOfTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "typeFlag");
            final int _cursorIndexOfTypeOfMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfMeter");
            final List<MeterTypeModelItem> _result = new ArrayList<MeterTypeModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterTypeModelItem _item;
              final long _tmpId;
              // Same eleven-column mapping as getMtrType; id is read as a long without a null
              // check.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInsertDate;
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final String _tmpMeterCtType;
              if (_cursor.isNull(_cursorIndexOfMeterCtType)) {
                _tmpMeterCtType = null;
              } else {
                _tmpMeterCtType = _cursor.getString(_cursorIndexOfMeterCtType);
              }
              final String _tmpMeterPhase;
              if (_cursor.isNull(_cursorIndexOfMeterPhase)) {
                _tmpMeterPhase = null;
              } else {
                _tmpMeterPhase = _cursor.getString(_cursorIndexOfMeterPhase);
              }
              final String _tmpMeterType;
              if (_cursor.isNull(_cursorIndexOfMeterType)) {
                _tmpMeterType = null;
              } else {
                _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
              }
              final String _tmpMeterTypeId;
              if (_cursor.isNull(_cursorIndexOfMeterTypeId)) {
                _tmpMeterTypeId = null;
              } else {
                _tmpMeterTypeId = _cursor.getString(_cursorIndexOfMeterTypeId);
              }
              final String _tmpMeterWire;
              if (_cursor.isNull(_cursorIndexOfMeterWire)) {
                _tmpMeterWire = null;
              } else {
                _tmpMeterWire = _cursor.getString(_cursorIndexOfMeterWire);
              }
              final int _tmpRowStatus;
              _tmpRowStatus = _cursor.getInt(_cursorIndexOfRowStatus);
              final String _tmpTodFlag;
              if (_cursor.isNull(_cursorIndexOfTodFlag)) {
                _tmpTodFlag = null;
              } else {
                _tmpTodFlag = _cursor.getString(_cursorIndexOfTodFlag);
              }
              final String _tmpTypeFlag;
              if (_cursor.isNull(_cursorIndexOfTypeFlag)) {
                _tmpTypeFlag = null;
              } else {
                _tmpTypeFlag = _cursor.getString(_cursorIndexOfTypeFlag);
              }
              final String _tmpTypeOfMeter;
              if (_cursor.isNull(_cursorIndexOfTypeOfMeter)) {
                _tmpTypeOfMeter = null;
              } else {
                _tmpTypeOfMeter = _cursor.getString(_cursorIndexOfTypeOfMeter);
              }
              // Arguments are passed in the same order as in getMtrType; a change to the model's
              // constructor affects both.
              _item = new MeterTypeModelItem(_tmpId,_tmpInsertDate,_tmpMeterCtType,_tmpMeterPhase,_tmpMeterType,_tmpMeterTypeId,_tmpMeterWire,_tmpRowStatus,_tmpTodFlag,_tmpTypeFlag,_tmpTypeOfMeter);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Every meter type row, unfiltered and in no defined order, re-emitted after each change to
   // metertypemodelitem.
   @Override
   public LiveData<List<MeterTypeModelItem>> getMtrTypeNSC() {
      final String _sql = "SELECT * FROM metertypemodelitem";
      // No placeholders, so the argument count is 0 and nothing is bound before the LiveData is
      // built.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<MeterTypeModelItem>>() {
        @Override
        public List<MeterTypeModelItem> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfMeterCtType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCtType");
            final int _cursorIndexOfMeterPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "meterPhase");
            final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
            final int _cursorIndexOfMeterTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterTypeId");
            final int _cursorIndexOfMeterWire = CursorUtil.getColumnIndexOrThrow(_cursor, "meterWire");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final int _cursorIndexOfTodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "todFlag");
            final int _cursorIndexOfTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "typeFlag");
            final int _cursorIndexOfTypeOfMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfMeter");
            final List<MeterTypeModelItem> _result = new ArrayList<MeterTypeModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterTypeModelItem _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInsertDate;
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final String _tmpMeterCtType;
              if (_cursor.isNull(_cursorIndexOfMeterCtType)) {
                _tmpMeterCtType = null;
              } else {
                _tmpMeterCtType = _cursor.getString(_cursorIndexOfMeterCtType);
              }
              final String _tmpMeterPhase;
              if (_cursor.isNull(_cursorIndexOfMeterPhase)) {
                _tmpMeterPhase = null;
              } else {
                _tmpMeterPhase = _cursor.getString(_cursorIndexOfMeterPhase);
              }
              final String _tmpMeterType;
              if (_cursor.isNull(_cursorIndexOfMeterType)) {
                _tmpMeterType = null;
              } else {
                _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
              }
              final String _tmpMeterTypeId;
              if (_cursor.isNull(_cursorIndexOfMeterTypeId)) {
                _tmpMeterTypeId = null;
              } else {
                _tmpMeterTypeId = _cursor.getString(_cursorIndexOfMeterTypeId);
              }
              final String _tmpMeterWire;
              if (_cursor.isNull(_cursorIndexOfMeterWire)) {
                _tmpMeterWire = null;
              } else {
                _tmpMeterWire = _cursor.getString(_cursorIndexOfMeterWire);
              }
              final int _tmpRowStatus;
              _tmpRowStatus = _cursor.getInt(_cursorIndexOfRowStatus);
              final String _tmpTodFlag;
              if (_cursor.isNull(_cursorIndexOfTodFlag)) {
                _tmpTodFlag = null;
              } else {
                _tmpTodFlag = _cursor.getString(_cursorIndexOfTodFlag);
              }
              final String _tmpTypeFlag;
              if (_cursor.isNull(_cursorIndexOfTypeFlag)) {
                _tmpTypeFlag = null;
              } else {
                _tmpTypeFlag = _cursor.getString(_cursorIndexOfTypeFlag);
              }
              final String _tmpTypeOfMeter;
              if (_cursor.isNull(_cursorIndexOfTypeOfMeter)) {
                _tmpTypeOfMeter = null;
              } else {
                _tmpTypeOfMeter = _cursor.getString(_cursorIndexOfTypeOfMeter);
              }
              // Each row becomes one MeterTypeModelItem; an empty table gives an empty list.
              _item = new MeterTypeModelItem(_tmpId,_tmpInsertDate,_tmpMeterCtType,_tmpMeterPhase,_tmpMeterType,_tmpMeterTypeId,_tmpMeterWire,_tmpRowStatus,_tmpTodFlag,_tmpTypeFlag,_tmpTypeOfMeter);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // The counterpart of getNonTodMeterType: distinct typeFlag values of rows whose meterWire
   // equals 'TOD'.
   @Override
   public LiveData<List<String>> getTodMeterType() {
      // Equality to the fixed literal 'TOD'; rows with any other meterWire, or NULL, are excluded.
      // Example: rows (A, TOD), (B, TOD), (B, TOD) give [A, B] in whatever order SQLite returns
      // them, since there is no ORDER BY.
      final String _sql = "SELECT distinct typeFlag FROM metertypemodelitem where meterWire = 'TOD'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<String>>() {
        @Override
        public List<String> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Full meter type rows for one typeFlag restricted to meterWire 'TOD'; the counterpart of
   // getNonTodConnectionType.
   @Override
   public LiveData<List<MeterTypeModelItem>> getTodConnectionType(String selectedValue) {
      // Only typeFlag is a placeholder; the 'TOD' literal is fixed in the SQL text, so one
      // argument is bound.
      final String _sql = "SELECT * FROM metertypemodelitem WHERE  typeFlag= ? AND meterWire = 'TOD'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // As elsewhere, a null argument matches nothing and the result is an empty list.
      if (selectedValue == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedValue);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<MeterTypeModelItem>>() {
        @Override
        public List<MeterTypeModelItem> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfMeterCtType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCtType");
            final int _cursorIndexOfMeterPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "meterPhase");
            final int _cursorIndexOfMeterType = CursorUtil.getColumnIndexOrThrow(_cursor, "meterType");
            final int _cursorIndexOfMeterTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterTypeId");
            final int _cursorIndexOfMeterWire = CursorUtil.getColumnIndexOrThrow(_cursor, "meterWire");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final int _cursorIndexOfTodFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "todFlag");
            final int _cursorIndexOfTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "typeFlag");
            final int _cursorIndexOfTypeOfMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfMeter");
            final List<MeterTypeModelItem> _result = new ArrayList<MeterTypeModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterTypeModelItem _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInsertDate;
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final String _tmpMeterCtType;
              if (_cursor.isNull(_cursorIndexOfMeterCtType)) {
                _tmpMeterCtType = null;
              } else {
                _tmpMeterCtType = _cursor.getString(_cursorIndexOfMeterCtType);
              }
              final String _tmpMeterPhase;
              if (_cursor.isNull(_cursorIndexOfMeterPhase)) {
                _tmpMeterPhase = null;
              } else {
                _tmpMeterPhase = _cursor.getString(_cursorIndexOfMeterPhase);
              }
              final String _tmpMeterType;
              if (_cursor.isNull(_cursorIndexOfMeterType)) {
                _tmpMeterType = null;
              } else {
                _tmpMeterType = _cursor.getString(_cursorIndexOfMeterType);
              }
              final String _tmpMeterTypeId;
              if (_cursor.isNull(_cursorIndexOfMeterTypeId)) {
                _tmpMeterTypeId = null;
              } else {
                _tmpMeterTypeId = _cursor.getString(_cursorIndexOfMeterTypeId);
              }
              final String _tmpMeterWire;
              if (_cursor.isNull(_cursorIndexOfMeterWire)) {
                _tmpMeterWire = null;
              } else {
                _tmpMeterWire = _cursor.getString(_cursorIndexOfMeterWire);
              }
              final int _tmpRowStatus;
              _tmpRowStatus = _cursor.getInt(_cursorIndexOfRowStatus);
              final String _tmpTodFlag;
              if (_cursor.isNull(_cursorIndexOfTodFlag)) {
                _tmpTodFlag = null;
              } else {
                _tmpTodFlag = _cursor.getString(_cursorIndexOfTodFlag);
              }
              final String _tmpTypeFlag;
              if (_cursor.isNull(_cursorIndexOfTypeFlag)) {
                _tmpTypeFlag = null;
              } else {
                _tmpTypeFlag = _cursor.getString(_cursorIndexOfTypeFlag);
              }
              final String _tmpTypeOfMeter;
              if (_cursor.isNull(_cursorIndexOfTypeOfMeter)) {
                _tmpTypeOfMeter = null;
              } else {
                _tmpTypeOfMeter = _cursor.getString(_cursorIndexOfTypeOfMeter);
              }
              // Same column-to-constructor order as the other meter type mappings.
              _item = new MeterTypeModelItem(_tmpId,_tmpInsertDate,_tmpMeterCtType,_tmpMeterPhase,_tmpMeterType,_tmpMeterTypeId,_tmpMeterWire,_tmpRowStatus,_tmpTodFlag,_tmpTypeFlag,_tmpTypeOfMeter);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Looks up a single meterCtType for a typeFlag and meterWire pair. The second argument is
   // compared against the meterWire column.
   @Override
   public LiveData<String> getCTType(String selectedMtrType, String selectedConnType) {
      // Two placeholders in order: typeFlag first, meterWire second, matching the bind indices 1
      // and 2 below.
      final String _sql = "SELECT meterCtType FROM metertypemodelitem WHERE typeFlag= ? AND meterWire= ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (selectedMtrType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedMtrType);
      }
      _argIndex = 2;
      if (selectedConnType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedConnType);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<String>() {
        @Override
        public String call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // Only the first row is used. With no match the LiveData emits null, and if several
            // rows match, which one comes first is not fixed because the query has no ORDER BY.
            if(_cursor.moveToFirst()) {
              // A matching row whose meterCtType is NULL also yields null, so a caller cannot tell
              // that case apart from no match.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Returns each meterPhase for the given typeFlag and meterWire. Without DISTINCT, two rows with
   // the same phase produce two equal entries, for example [X, X].
   @Override
   public LiveData<List<String>> getMtrPhase(String selectedMtrType, String selectedConnType) {
      final String _sql = "SELECT meterPhase FROM metertypemodelitem WHERE typeFlag= ? AND meterWire= ? ";
      // Two placeholders and two bound arguments, in the same order as in getCTType.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (selectedMtrType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedMtrType);
      }
      _argIndex = 2;
      if (selectedConnType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedConnType);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"metertypemodelitem"}, false, new Callable<List<String>>() {
        @Override
        public List<String> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            // One list entry per matching row, in the order SQLite returns them.
            while(_cursor.moveToNext()) {
              final String _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Suspend query, not LiveData: it runs once for the current contents of metervoltagemodelitem
   // and does not update later.
   @Override
   public Object getVoltageDetails(String selectedValue,
       Continuation<? super List<MeterVoltageModelItem>> continuation) {
      // Filters voltages by voltageGroup; a null argument matches no row and gives an empty list.
      final String _sql = "SELECT * FROM metervoltagemodelitem WHERE  voltageGroup= ? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (selectedValue == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedValue);
      }
      // The cancellation signal is handed to CoroutinesRoom.execute, which ties it to cancellation
      // of the calling coroutine.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // inTransaction is false, so this read runs on Room's query executor without opening a
      // transaction.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeterVoltageModelItem>>() {
        @Override
        public List<MeterVoltageModelItem> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
            final int _cursorIndexOfMinCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "minCapacity");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final int _cursorIndexOfVoltageDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "voltageDesc");
            final int _cursorIndexOfVoltageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "voltageGroup");
            final int _cursorIndexOfVoltageUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "voltageUnit");
            final int _cursorIndexOfVoltageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "voltageValue");
            final List<MeterVoltageModelItem> _result = new ArrayList<MeterVoltageModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterVoltageModelItem _item;
              final long _tmpId;
              // id is read as a long, matching the bindLong the voltage adapter uses.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpInsertDate;
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final double _tmpMaxCapacity;
              // Capacity bounds come straight from getDouble; a NULL would read as 0.0.
              _tmpMaxCapacity = _cursor.getDouble(_cursorIndexOfMaxCapacity);
              final double _tmpMinCapacity;
              _tmpMinCapacity = _cursor.getDouble(_cursorIndexOfMinCapacity);
              final int _tmpRowStatus;
              _tmpRowStatus = _cursor.getInt(_cursorIndexOfRowStatus);
              final String _tmpVoltageDesc;
              if (_cursor.isNull(_cursorIndexOfVoltageDesc)) {
                _tmpVoltageDesc = null;
              } else {
                _tmpVoltageDesc = _cursor.getString(_cursorIndexOfVoltageDesc);
              }
              final String _tmpVoltageGroup;
              if (_cursor.isNull(_cursorIndexOfVoltageGroup)) {
                _tmpVoltageGroup = null;
              } else {
                _tmpVoltageGroup = _cursor.getString(_cursorIndexOfVoltageGroup);
              }
              final String _tmpVoltageUnit;
              if (_cursor.isNull(_cursorIndexOfVoltageUnit)) {
                _tmpVoltageUnit = null;
              } else {
                _tmpVoltageUnit = _cursor.getString(_cursorIndexOfVoltageUnit);
              }
              final double _tmpVoltageValue;
              _tmpVoltageValue = _cursor.getDouble(_cursorIndexOfVoltageValue);
              // The nine values go to the constructor in the insert's column order.
              _item = new MeterVoltageModelItem(_tmpId,_tmpInsertDate,_tmpMaxCapacity,_tmpMinCapacity,_tmpRowStatus,_tmpVoltageDesc,_tmpVoltageGroup,_tmpVoltageUnit,_tmpVoltageValue);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            // The query runs only once, so its statement is released right after the cursor
            // closes, in finally so it returns to the pool even when mapping fails.
            _statement.release();
          }
        }
      }, continuation);
   }

   // Suspend query returning capacity rows for one typeFlag, as a one-time snapshot without later
   // updates.
   @Override
   public Object getMtrCapacity(String selectedValue,
       Continuation<? super List<MeterCapacityModelItem>> continuation) {
      // One placeholder for typeFlag; a null argument is bound as NULL and matches no row.
      final String _sql = "SELECT * FROM meter_capacityentity WHERE  typeFlag= ? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (selectedValue == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, selectedValue);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MeterCapacityModelItem>>() {
        @Override
        public List<MeterCapacityModelItem> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertDate");
            final int _cursorIndexOfCapacityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "capacityFlag");
            final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
            final int _cursorIndexOfMeterCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCapacity");
            final int _cursorIndexOfMeterCapacityId = CursorUtil.getColumnIndexOrThrow(_cursor, "meterCapacityId");
            final int _cursorIndexOfMinCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "minCapacity");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final int _cursorIndexOfRowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rowStatus");
            final int _cursorIndexOfTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "typeFlag");
            final List<MeterCapacityModelItem> _result = new ArrayList<MeterCapacityModelItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MeterCapacityModelItem _item;
              final int _tmpId;
              // id is read as an int, although the adapter writes it with bindLong.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpInsertDate;
              if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                _tmpInsertDate = null;
              } else {
                _tmpInsertDate = _cursor.getString(_cursorIndexOfInsertDate);
              }
              final String _tmpCapacityFlag;
              if (_cursor.isNull(_cursorIndexOfCapacityFlag)) {
                _tmpCapacityFlag = null;
              } else {
                _tmpCapacityFlag = _cursor.getString(_cursorIndexOfCapacityFlag);
              }
              final double _tmpMaxCapacity;
              // Capacity bounds are read with getDouble, the same type the adapter binds them
              // with.
              _tmpMaxCapacity = _cursor.getDouble(_cursorIndexOfMaxCapacity);
              final String _tmpMeterCapacity;
              if (_cursor.isNull(_cursorIndexOfMeterCapacity)) {
                _tmpMeterCapacity = null;
              } else {
                _tmpMeterCapacity = _cursor.getString(_cursorIndexOfMeterCapacity);
              }
              final String _tmpMeterCapacityId;
              if (_cursor.isNull(_cursorIndexOfMeterCapacityId)) {
                _tmpMeterCapacityId = null;
              } else {
                _tmpMeterCapacityId = _cursor.getString(_cursorIndexOfMeterCapacityId);
              }
              final double _tmpMinCapacity;
              _tmpMinCapacity = _cursor.getDouble(_cursorIndexOfMinCapacity);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final double _tmpRowStatus;
              // rowStatus is read with getDouble, matching the double the capacity adapter binds
              // for this column.
              _tmpRowStatus = _cursor.getDouble(_cursorIndexOfRowStatus);
              final String _tmpTypeFlag;
              if (_cursor.isNull(_cursorIndexOfTypeFlag)) {
                _tmpTypeFlag = null;
              } else {
                _tmpTypeFlag = _cursor.getString(_cursorIndexOfTypeFlag);
              }
              // The MeterCapacityModelItem constructor takes capacityFlag first and id second,
              // unlike the column order, so each argument is placed by position with that order in
              // mind.
              _item = new MeterCapacityModelItem(_tmpCapacityFlag,_tmpId,_tmpInsertDate,_tmpMaxCapacity,_tmpMeterCapacity,_tmpMeterCapacityId,_tmpMinCapacity,_tmpRemarks,_tmpRowStatus,_tmpTypeFlag);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            // Released in finally after the single run, the same as in getVoltageDetails.
            _statement.release();
          }
        }
      }, continuation);
   }

   // count(*) without GROUP BY always returns exactly one row, so the emitted list has one
   // element: [0] for an empty table, [3] after three distinct manufacturers are inserted. It
   // updates after inserts and after deleteTable.
   @Override
   public LiveData<List<Integer>> checkIfMtrManuf() {
      final String _sql = "SELECT count(*) from meter_manufacturertb";
      // No arguments; the statement is released in finalize like the other LiveData queries.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return __db.getInvalidationTracker().createLiveData(new String[]{"meter_manufacturertb"}, false, new Callable<List<Integer>>() {
        @Override
        public List<Integer> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Integer _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                // count(*) is never NULL, so in practice this branch always runs and reads an int.
                _item = _cursor.getInt(0);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Maps a manufacturerId to its name, emitting null when no row matches and re-querying whenever
   // meter_manufacturertb changes.
   @Override
   public LiveData<String> getManufName(String manufacturerId) {
      // One placeholder for the id; a null argument matches no row, so the result is null.
      final String _sql = "SELECT name FROM meter_manufacturertb WHERE manufacturerId= ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (manufacturerId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, manufacturerId);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"meter_manufacturertb"}, false, new Callable<String>() {
        @Override
        public String call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // Only the first matching row counts; if several rows share the id, which one is first
            // is not fixed, since there is no ORDER BY.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // The reverse of getManufName: maps a manufacturer name to its manufacturerId.
   @Override
   public LiveData<String> getManufId(String manufacturerName) {
      // If two manufacturers share a name, the first row found is used and the others are ignored.
      final String _sql = "SELECT manufacturerId FROM meter_manufacturertb WHERE name= ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (manufacturerName == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, manufacturerName);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"meter_manufacturertb"}, false, new Callable<String>() {
        @Override
        public String call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // No match and a NULL manufacturerId both produce null.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Looks up the typeFlag of one capacity by meterCapacityId, watching meter_capacityentity for
   // changes.
   @Override
   public LiveData<String> getTypeflag(String mtrCapacityId) {
      // A single placeholder bound from mtrCapacityId; null matches nothing and yields null.
      final String _sql = "SELECT typeFlag FROM meter_capacityentity WHERE meterCapacityId= ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (mtrCapacityId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, mtrCapacityId);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"meter_capacityentity"}, false, new Callable<String>() {
        @Override
        public String call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // First row only, or null when the id is unknown.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Looks up the meterCapacity text for one meterCapacityId, with the same single-row rules as
   // getTypeflag.
   @Override
   public LiveData<String> getMeterCapacity(String mtrCapacityId) {
      // meterCapacity is a text column, so it is read with getString rather than as a number.
      final String _sql = "SELECT meterCapacity FROM meter_capacityentity WHERE meterCapacityId= ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (mtrCapacityId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, mtrCapacityId);
      }
      return __db.getInvalidationTracker().createLiveData(new String[]{"meter_capacityentity"}, false, new Callable<String>() {
        @Override
        public String call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // Null is emitted both when no capacity has this id and when its meterCapacity is
            // NULL.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }

        @Override
        protected void finalize() {
          _statement.release();
        }
      });
   }

   // Suspend query returning every disconnection mode once, in no defined order.
   @Override
   public Object getDisconnectionModes(Continuation<? super List<DisconnectionModes>> continuation) {
      final String _sql = "SELECT * FROM disconnectionmodes";
      // No placeholders, so nothing is bound and the argument count is 0.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DisconnectionModes>>() {
        @Override
        public List<DisconnectionModes> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // reasonId is the column the adapter fills from getModeId, so its value is read back
            // into the first constructor argument, the mode id.
            final int _cursorIndexOfModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonId");
            final int _cursorIndexOfModeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "modeDesc");
            final List<DisconnectionModes> _result = new ArrayList<DisconnectionModes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DisconnectionModes _item;
              final String _tmpModeId;
              if (_cursor.isNull(_cursorIndexOfModeId)) {
                _tmpModeId = null;
              } else {
                _tmpModeId = _cursor.getString(_cursorIndexOfModeId);
              }
              final String _tmpModeDesc;
              if (_cursor.isNull(_cursorIndexOfModeDesc)) {
                _tmpModeDesc = null;
              } else {
                _tmpModeDesc = _cursor.getString(_cursorIndexOfModeDesc);
              }
              // The mode id and description go to the constructor in that order; either may be
              // null.
              _item = new DisconnectionModes(_tmpModeId,_tmpModeDesc);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            // Released right after the single run, in finally so a mapping failure still returns
            // the statement to the pool.
            _statement.release();
          }
        }
      }, continuation);
   }

   // Returns an empty list: none of the columns here need a Room type converter, since every value
   // is bound and read directly as a string, integer or double.
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
